// Stand-in for the host framework: a fluent builder.
package io.helidon.common;

/**
 * A builder of an instance.
 *
 * @param <B> type of the builder
 * @param <T> type built
 */
public interface Builder<B extends Builder<B, T>, T> {
    /**
     * Build the instance.
     *
     * @return built instance
     */
    T build();
}
