// Stand-in for the host framework: what the registry knows of a service, implemented by generated descriptors.
package io.helidon.service.registry;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import io.helidon.common.types.ResolvedType;
import io.helidon.common.types.TypeName;

/**
 * Describes a service to the registry.
 *
 * @param <T> type of the service
 */
public interface ServiceDescriptor<T> {
    /**
     * Default weight of a service.
     */
    double DEFAULT_WEIGHT = 100;

    /**
     * Service class.
     *
     * @return type
     */
    TypeName serviceType();

    /**
     * Descriptor class.
     *
     * @return type
     */
    TypeName descriptorType();

    /**
     * Scope, {@link Service.Singleton#TYPE} or {@link Service.PerLookup#TYPE}.
     *
     * @return scope
     */
    TypeName scope();

    /**
     * Contracts of the instances.
     *
     * @return contracts
     */
    Set<ResolvedType> contracts();

    /**
     * Create the service.
     *
     * @param ctx                  dependencies
     * @param interceptionMetadata interception support
     * @return service
     */
    Object instantiate(DependencyContext ctx, InterceptionMetadata interceptionMetadata);

    /**
     * Dependencies.
     *
     * @return dependencies
     */
    default List<Dependency> dependencies() {
        return List.of();
    }

    /**
     * Types a contract stands for.
     *
     * @param contract contract
     * @return types
     */
    default Set<ResolvedType> typeSet(ResolvedType contract) {
        return Set.of(contract);
    }

    /**
     * Weight; higher first.
     *
     * @return weight
     */
    default double weight() {
        return DEFAULT_WEIGHT;
    }

    /**
     * Type of the instances.
     *
     * @return type
     */
    default TypeName providedType() {
        return serviceType();
    }

    /**
     * Contracts of the service itself, when it is a factory.
     *
     * @return contracts
     */
    default Set<ResolvedType> factoryContracts() {
        return Set.of();
    }

    /**
     * How the service yields its instances.
     *
     * @return factory type
     */
    default FactoryType factoryType() {
        return FactoryType.SERVICE;
    }

    /**
     * Qualifiers.
     *
     * @return qualifiers
     */
    default Set<Qualifier> qualifiers() {
        return Set.of();
    }

    /**
     * Run level.
     *
     * @return run level, if any
     */
    default Optional<Double> runLevel() {
        return Optional.empty();
    }
}
