// Stand-in for the host framework: the service registry over a root config.
package io.helidon.service.registry;

import java.util.List;
import java.util.Optional;

import io.helidon.common.types.TypeName;
import io.helidon.config.Config;

/**
 * Finds services by contract and name. Descriptors are listed, one class a line, in the
 * {@value #DESCRIPTORS} resource of each module.
 */
public interface ServiceRegistry {
    /**
     * Resource listing a module's descriptor classes.
     */
    String DESCRIPTORS = "META-INF/service-descriptors";

    /**
     * Create a registry of all listed descriptors over a root config, which it offers as a service.
     * It becomes the global registry.
     *
     * @param config root config
     * @return registry
     */
    static ServiceRegistry create(Config config) {
        return Registry.create(config);
    }

    /**
     * The last registry created.
     *
     * @return registry, if any
     */
    static Optional<ServiceRegistry> global() {
        return Optional.ofNullable(Registry.global);
    }

    /**
     * All instances of a contract, higher weight first.
     *
     * @param contract contract
     * @param name     the name asked for; without it only unnamed instances match
     * @param <T>      type
     * @return instances
     */
    <T> List<T> all(TypeName contract, Optional<String> name);

    /**
     * The first instance of a contract.
     *
     * @param contract contract
     * @param name     the name asked for; without it only unnamed instances match
     * @param <T>      type
     * @return instance, if any
     */
    default <T> Optional<T> first(TypeName contract, Optional<String> name) {
        List<T> all = all(contract, name);
        return all.isEmpty() ? Optional.empty() : Optional.of(all.get(0));
    }

    /**
     * The first unnamed instance of a contract.
     *
     * @param contract contract
     * @param <T>      type
     * @return instance, if any
     */
    default <T> Optional<T> first(Class<T> contract) {
        return first(TypeName.create(contract), Optional.empty());
    }

    /**
     * The first instance of a contract with a name.
     *
     * @param contract contract
     * @param name     name
     * @param <T>      type
     * @return instance, if any
     */
    default <T> Optional<T> first(Class<T> contract, String name) {
        return first(TypeName.create(contract), Optional.of(name));
    }

    /**
     * All unnamed instances of a contract.
     *
     * @param contract contract
     * @param <T>      type
     * @return instances
     */
    default <T> List<T> all(Class<T> contract) {
        return all(TypeName.create(contract), Optional.empty());
    }
}
