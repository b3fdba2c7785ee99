// Stand-in for the host framework: one dependency of a service, as its descriptor states it.
package io.helidon.service.registry;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

import io.helidon.common.GenericType;
import io.helidon.common.types.TypeName;

/**
 * A dependency of a service.
 */
public final class Dependency {
    private final String name;
    private final TypeName service;
    private final TypeName contract;
    private final DependencyCardinality cardinality;
    private final boolean isSupplier;
    private final Set<Qualifier> qualifiers;

    private Dependency(Builder builder) {
        this.name = builder.name;
        this.service = builder.service;
        this.contract = builder.contract;
        this.cardinality = builder.cardinality;
        this.isSupplier = builder.isSupplier;
        this.qualifiers = Set.copyOf(builder.qualifiers);
    }

    /**
     * A new builder.
     *
     * @return builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Name (the constructor parameter).
     *
     * @return name
     */
    public String name() {
        return name;
    }

    /**
     * Service that has this dependency.
     *
     * @return service type
     */
    public TypeName service() {
        return service;
    }

    /**
     * Contract looked up.
     *
     * @return contract
     */
    public TypeName contract() {
        return contract;
    }

    /**
     * Cardinality.
     *
     * @return cardinality
     */
    public DependencyCardinality cardinality() {
        return cardinality;
    }

    /**
     * Whether the value is handed over as a {@link java.util.function.Supplier}.
     *
     * @return whether a supplier
     */
    public boolean isSupplier() {
        return isSupplier;
    }

    /**
     * Qualifiers.
     *
     * @return qualifiers
     */
    public Set<Qualifier> qualifiers() {
        return qualifiers;
    }

    @Override
    public String toString() {
        return service + "(" + name + ": " + contract + ", " + cardinality + ")";
    }

    /**
     * Builder of {@link Dependency}.
     */
    public static final class Builder {
        private final Set<Qualifier> qualifiers = new HashSet<>();
        private String name;
        private TypeName service;
        private TypeName contract;
        private DependencyCardinality cardinality = DependencyCardinality.REQUIRED;
        private boolean isSupplier;

        private Builder() {
        }

        /**
         * Type of the injected value.
         *
         * @param typeName type
         * @return this builder
         */
        public Builder typeName(TypeName typeName) {
            return this;
        }

        /**
         * Name.
         *
         * @param name name
         * @return this builder
         */
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * Service that has the dependency.
         *
         * @param service service type
         * @return this builder
         */
        public Builder service(TypeName service) {
            this.service = service;
            return this;
        }

        /**
         * Descriptor of the service.
         *
         * @param descriptor descriptor type
         * @return this builder
         */
        public Builder descriptor(TypeName descriptor) {
            return this;
        }

        /**
         * Constant in the descriptor.
         *
         * @param constant constant name
         * @return this builder
         */
        public Builder descriptorConstant(String constant) {
            return this;
        }

        /**
         * Contract looked up.
         *
         * @param contract contract
         * @return this builder
         */
        public Builder contract(TypeName contract) {
            this.contract = contract;
            return this;
        }

        /**
         * Generic type of the contract.
         *
         * @param contractType type
         * @return this builder
         */
        public Builder contractType(GenericType<?> contractType) {
            return this;
        }

        /**
         * Cardinality.
         *
         * @param cardinality cardinality
         * @return this builder
         */
        public Builder cardinality(DependencyCardinality cardinality) {
            this.cardinality = cardinality;
            return this;
        }

        /**
         * Whether the value is handed over as a supplier.
         *
         * @param isSupplier whether a supplier
         * @return this builder
         */
        public Builder isSupplier(boolean isSupplier) {
            this.isSupplier = isSupplier;
            return this;
        }

        /**
         * Add a qualifier.
         *
         * @param consumer updates the qualifier's builder
         * @return this builder
         */
        public Builder addQualifier(Consumer<Qualifier.Builder> consumer) {
            Qualifier.Builder builder = new Qualifier.Builder();
            consumer.accept(builder);
            qualifiers.add(builder.build());
            return this;
        }

        /**
         * Build the dependency.
         *
         * @return dependency
         */
        public Dependency build() {
            return new Dependency(this);
        }
    }
}
