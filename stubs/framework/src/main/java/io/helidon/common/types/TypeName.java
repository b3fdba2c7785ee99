// Stand-in for the host framework: a type's name, with its type arguments as text.
package io.helidon.common.types;

import java.util.Objects;

/**
 * Name of a type, such as {@code java.util.List<java.lang.String>}.
 */
public final class TypeName implements Comparable<TypeName> {
    private final String name;

    private TypeName(String name) {
        this.name = name;
    }

    /**
     * Type name from its text.
     *
     * @param name fully qualified name, with type arguments if any
     * @return type name
     */
    public static TypeName create(String name) {
        return new TypeName(name.replace(" ", ""));
    }

    /**
     * Type name of a class (nested classes use dots).
     *
     * @param type class
     * @return type name
     */
    public static TypeName create(Class<?> type) {
        return new TypeName(type.getCanonicalName());
    }

    /**
     * Name without type arguments.
     *
     * @return raw name
     */
    public String fqName() {
        int generic = name.indexOf('<');
        return generic < 0 ? name : name.substring(0, generic);
    }

    /**
     * Full name with type arguments.
     *
     * @return resolved name
     */
    public String resolvedName() {
        return name;
    }

    @Override
    public int compareTo(TypeName o) {
        return name.compareTo(o.name);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TypeName other && name.equals(other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
