// Stand-in for the host framework: validation messages gathered before failing.
package io.helidon.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Validation errors.
 */
public final class Errors {
    private final List<String> fatal;

    private Errors(List<String> fatal) {
        this.fatal = List.copyOf(fatal);
    }

    /**
     * A new collector of messages.
     *
     * @return collector
     */
    public static Collector collector() {
        return new Collector();
    }

    /**
     * Throws when any fatal message was collected.
     *
     * @throws IllegalStateException with all fatal messages
     */
    public void checkValid() {
        if (!fatal.isEmpty()) {
            throw new IllegalStateException("Validation failed: " + String.join(", ", fatal));
        }
    }

    /**
     * Fatal messages.
     *
     * @return messages
     */
    public List<String> fatalMessages() {
        return fatal;
    }

    @Override
    public String toString() {
        return fatal.toString();
    }

    /**
     * Collects validation messages.
     */
    public static final class Collector {
        private final List<String> fatal = new ArrayList<>();

        private Collector() {
        }

        /**
         * Add a fatal message.
         *
         * @param source  source of the message
         * @param message message
         * @return this collector
         */
        public Collector fatal(Object source, String message) {
            fatal.add(message);
            return this;
        }

        /**
         * The collected errors.
         *
         * @return errors
         */
        public Errors collect() {
            return new Errors(fatal);
        }
    }
}
