// Stand-in for the host framework: resolves a service's dependencies.
package io.helidon.service.registry;

/**
 * Resolves a service's dependencies.
 */
public interface DependencyContext {
    /**
     * The value of a dependency.
     *
     * @param dependency dependency
     * @param <T>        type of the value
     * @return value
     */
    <T> T dependency(Dependency dependency);
}
