// Stand-in for the host framework: a type with its type arguments; equal only on the full generic text.
package io.helidon.common.types;

/**
 * A resolved type, such as {@code java.util.function.Supplier<?>}.
 */
public final class ResolvedType {
    private final TypeName type;

    private ResolvedType(TypeName type) {
        this.type = type;
    }

    /**
     * Resolved type from its text.
     *
     * @param type type text
     * @return resolved type
     */
    public static ResolvedType create(String type) {
        return new ResolvedType(TypeName.create(type));
    }

    /**
     * Resolved type of a type name.
     *
     * @param type type name
     * @return resolved type
     */
    public static ResolvedType create(TypeName type) {
        return new ResolvedType(type);
    }

    /**
     * The type name.
     *
     * @return type name
     */
    public TypeName type() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResolvedType other && type.resolvedName().equals(other.type.resolvedName());
    }

    @Override
    public int hashCode() {
        return type.resolvedName().hashCode();
    }

    @Override
    public String toString() {
        return type.resolvedName();
    }
}
