// Stand-in for the host framework: how many instances a dependency takes.
package io.helidon.service.registry;

/**
 * How many instances a dependency takes.
 */
public enum DependencyCardinality {
    /**
     * Exactly one; it fails when there is none.
     */
    REQUIRED,
    /**
     * Zero or one, as an {@link java.util.Optional}.
     */
    OPTIONAL,
    /**
     * All, as a {@link java.util.List}.
     */
    LIST
}
