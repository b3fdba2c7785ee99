// Stand-in for the host framework: a type token, made as an anonymous subclass.
package io.helidon.common;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures a (generic) type, {@code new GenericType<List<String>>() {}}.
 *
 * @param <T> captured type
 */
public class GenericType<T> {
    private final Type type;

    /**
     * Captures the type argument of the anonymous subclass.
     */
    protected GenericType() {
        Type superType = getClass().getGenericSuperclass();
        this.type = superType instanceof ParameterizedType p ? p.getActualTypeArguments()[0] : Object.class;
    }

    /**
     * Captured type.
     *
     * @return type
     */
    public Type type() {
        return type;
    }

    @Override
    public String toString() {
        return type.getTypeName();
    }
}
