// Stand-in for the host framework: a qualifier (such as a name) of a service or dependency.
package io.helidon.service.registry;

import java.util.Objects;
import java.util.Optional;

import io.helidon.common.types.TypeName;

/**
 * A qualifier of a service or a dependency.
 */
public final class Qualifier {
    private final TypeName typeName;
    private final String value;

    private Qualifier(TypeName typeName, String value) {
        this.typeName = typeName;
        this.value = value;
    }

    /**
     * A qualifier.
     *
     * @param typeName qualifier annotation
     * @param value    value
     * @return qualifier
     */
    public static Qualifier create(TypeName typeName, String value) {
        return new Qualifier(typeName, value);
    }

    /**
     * A {@link Service.Named} qualifier.
     *
     * @param name name
     * @return qualifier
     */
    public static Qualifier createNamed(String name) {
        return new Qualifier(Service.Named.TYPE, name);
    }

    /**
     * Qualifier annotation.
     *
     * @return type name
     */
    public TypeName typeName() {
        return typeName;
    }

    /**
     * Value.
     *
     * @return value, if any
     */
    public Optional<String> value() {
        return Optional.ofNullable(value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Qualifier other && typeName.equals(other.typeName) && Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(typeName, value);
    }

    @Override
    public String toString() {
        return "@" + typeName + "(" + value + ")";
    }

    /**
     * Builder of {@link Qualifier}.
     */
    public static final class Builder {
        private TypeName typeName;
        private String value;

        Builder() {
        }

        /**
         * Qualifier annotation.
         *
         * @param typeName type
         * @return this builder
         */
        public Builder typeName(TypeName typeName) {
            this.typeName = typeName;
            return this;
        }

        /**
         * Set a property; {@code value} is the qualifier's value.
         *
         * @param name  property name
         * @param value value
         * @return this builder
         */
        public Builder putValue(String name, Object value) {
            if ("value".equals(name)) {
                this.value = String.valueOf(value);
            }
            return this;
        }

        Qualifier build() {
            return new Qualifier(typeName, value);
        }
    }
}
