// Stand-in for the host framework: helpers of generated builders.
package io.helidon.builder.api;

import java.util.Arrays;
import java.util.Optional;

/**
 * Helpers of generated builders.
 */
public final class GeneratedBuilder {
    private GeneratedBuilder() {
    }

    /**
     * Equality of values that {@code equals} does not compare by content.
     */
    public static final class EqualityUtil {
        private EqualityUtil() {
        }

        /**
         * Compares char arrays by content.
         *
         * @param first  first
         * @param second second
         * @return whether equal
         */
        public static boolean optionalCharArrayEquals(Optional<char[]> first, Optional<char[]> second) {
            if (first.isPresent() && second.isPresent()) {
                return Arrays.equals(first.get(), second.get());
            }
            return first.isEmpty() && second.isEmpty();
        }

        /**
         * Hash of a char array's content.
         *
         * @param value value
         * @return hash
         */
        public static int optionalCharArrayHash(Optional<char[]> value) {
            return value.map(Arrays::hashCode).orElse(0);
        }
    }
}
