// Stand-in for the host framework: registry lookups made by generated builders.
package io.helidon.service.registry;

import java.util.List;
import java.util.Optional;

import io.helidon.common.types.TypeName;

/**
 * Registry lookups of generated builders; without a registry of their own they use the global one.
 */
public final class RegistryBuilderSupport {
    private RegistryBuilderSupport() {
    }

    /**
     * An option's value: the configured one, else a service from the registry.
     *
     * @param registry          registry of the builder
     * @param contract          contract of the option
     * @param configured        configured value
     * @param discoverServices  whether to look in the registry
     * @param named             name of the service
     * @param <T>               type
     * @return value, if any
     */
    public static <T> Optional<T> service(Optional<ServiceRegistry> registry,
                                          TypeName contract,
                                          Optional<T> configured,
                                          boolean discoverServices,
                                          Optional<String> named) {
        if (configured.isPresent() || !discoverServices) {
            return configured;
        }
        return registry.or(ServiceRegistry::global).flatMap(r -> r.first(contract, named));
    }

    /**
     * A list option's services from the registry.
     *
     * @param registry          registry of the builder
     * @param contract          contract of the option
     * @param discoverServices  whether to look in the registry
     * @param named             name of the services
     * @param <T>               type
     * @return services
     */
    public static <T> List<T> serviceList(Optional<ServiceRegistry> registry,
                                          TypeName contract,
                                          boolean discoverServices,
                                          Optional<String> named) {
        if (!discoverServices) {
            return List.of();
        }
        return registry.or(ServiceRegistry::global).map(r -> r.<T>all(contract, named)).orElseGet(List::of);
    }
}
