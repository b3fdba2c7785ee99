// Stand-in for the host framework: how a service yields its instances.
package io.helidon.service.registry;

/**
 * How a service yields its instances.
 */
public enum FactoryType {
    /**
     * The service is the instance.
     */
    SERVICE,
    /**
     * The service is a {@link java.util.function.Supplier} of the instance, or of an {@link java.util.Optional} of it.
     */
    SUPPLIER,
    /**
     * The service is a {@link Service.ServicesFactory} of named instances.
     */
    SERVICES
}
