// Stand-in for the host framework: an annotation as data.
package io.helidon.common.types;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An annotation: its type, properties and meta-annotations.
 */
public final class Annotation {
    private final TypeName typeName;
    private final Map<String, Object> values;
    private final List<Annotation> metaAnnotations;

    private Annotation(Builder builder) {
        this.typeName = builder.typeName;
        this.values = Map.copyOf(builder.values);
        this.metaAnnotations = List.copyOf(builder.metaAnnotations);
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
     * Annotation with no properties.
     *
     * @param typeName annotation type
     * @return annotation
     */
    public static Annotation create(TypeName typeName) {
        return builder().typeName(typeName).build();
    }

    /**
     * Annotation type.
     *
     * @return type name
     */
    public TypeName typeName() {
        return typeName;
    }

    @Override
    public String toString() {
        return "@" + typeName + values;
    }

    /**
     * Builder of {@link Annotation}.
     */
    public static final class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();
        private final List<Annotation> metaAnnotations = new ArrayList<>();
        private TypeName typeName;

        private Builder() {
        }

        /**
         * Annotation type.
         *
         * @param typeName type
         * @return this builder
         */
        public Builder typeName(TypeName typeName) {
            this.typeName = typeName;
            return this;
        }

        /**
         * Set a property.
         *
         * @param name  property name
         * @param value value
         * @return this builder
         */
        public Builder property(String name, Object value) {
            values.put(name, value);
            return this;
        }

        /**
         * Set a property.
         *
         * @param name  property name
         * @param value value
         * @return this builder
         */
        public Builder putValue(String name, Object value) {
            return property(name, value);
        }

        /**
         * Add a meta-annotation.
         *
         * @param annotation meta-annotation
         * @return this builder
         */
        public Builder addMetaAnnotation(Annotation annotation) {
            metaAnnotations.add(annotation);
            return this;
        }

        /**
         * Build the annotation.
         *
         * @return annotation
         */
        public Annotation build() {
            return new Annotation(this);
        }
    }
}
