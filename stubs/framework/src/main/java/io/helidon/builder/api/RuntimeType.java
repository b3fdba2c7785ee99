// Stand-in for the host framework: a runtime type built from a prototype.
package io.helidon.builder.api;

/**
 * Runtime types.
 */
public final class RuntimeType {
    private RuntimeType() {
    }

    /**
     * A runtime type created from its prototype.
     *
     * @param <T> prototype type
     */
    public interface Api<T> {
        /**
         * The prototype this instance was created from.
         *
         * @return prototype
         */
        T prototype();
    }
}
