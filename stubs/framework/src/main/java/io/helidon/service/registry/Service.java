// Stand-in for the host framework: service markers and the factory contracts of the registry.
package io.helidon.service.registry;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Set;

import io.helidon.common.types.TypeName;

/**
 * Service markers and factory contracts.
 */
public final class Service {
    private Service() {
    }

    /**
     * A service (its scope is stated by its descriptor).
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Provider {
    }

    /**
     * One instance for the registry.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Singleton {
        /**
         * Scope type.
         */
        TypeName TYPE = TypeName.create("io.helidon.service.registry.Service.Singleton");
    }

    /**
     * A new instance for each lookup.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PerLookup {
        /**
         * Scope type.
         */
        TypeName TYPE = TypeName.create("io.helidon.service.registry.Service.PerLookup");
    }

    /**
     * A named service; {@code "*"} marks a factory that names its instances.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Named {
        /**
         * Qualifier type.
         */
        TypeName TYPE = TypeName.create("io.helidon.service.registry.Service.Named");

        /**
         * Name.
         *
         * @return name
         */
        String value();
    }

    /**
     * A service that creates several qualified instances.
     *
     * @param <T> type of the instances
     */
    public interface ServicesFactory<T> {
        /**
         * The instances.
         *
         * @return qualified instances
         */
        List<QualifiedInstance<T>> services();
    }

    /**
     * An instance with its qualifiers.
     *
     * @param <T> type of the instance
     */
    public interface QualifiedInstance<T> {
        /**
         * An instance with qualifiers.
         *
         * @param instance   instance
         * @param qualifiers qualifiers
         * @param <T>        type
         * @return qualified instance
         */
        static <T> QualifiedInstance<T> create(T instance, Qualifier... qualifiers) {
            Set<Qualifier> set = Set.of(qualifiers);
            return new QualifiedInstance<>() {
                @Override
                public T get() {
                    return instance;
                }

                @Override
                public Set<Qualifier> qualifiers() {
                    return set;
                }
            };
        }

        /**
         * The instance.
         *
         * @return instance
         */
        T get();

        /**
         * Qualifiers.
         *
         * @return qualifiers
         */
        Set<Qualifier> qualifiers();
    }
}
