// Stand-in for the host framework: markers of prototypes (configuration types) and their blueprints.
package io.helidon.builder.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Prototype markers.
 */
public final class Prototype {
    private Prototype() {
    }

    /**
     * Implemented by every prototype.
     */
    public interface Api {
    }

    /**
     * Updates a builder before it is validated.
     *
     * @param <T> type of the builder
     */
    @FunctionalInterface
    public interface BuilderDecorator<T> {
        /**
         * Update the builder.
         *
         * @param builder builder
         */
        void decorate(T builder);
    }

    /**
     * A blueprint that a prototype is generated from.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Blueprint {
        /**
         * Decorator of the builder.
         *
         * @return decorator type
         */
        Class<?> decorator() default BuilderDecorator.class;
    }

    /**
     * The prototype's builder discovers options from the service registry.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RegistrySupport {
    }

    /**
     * The prototype can be read from config.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Configured {
        /**
         * Root key.
         *
         * @return root key
         */
        String value() default "";
    }

    /**
     * Type holding factory methods of the prototype.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CustomMethods {
        /**
         * Type with the methods.
         *
         * @return type
         */
        Class<?> value();
    }

    /**
     * Static method creating an option's value from its config node.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ConfigFactoryMethod {
        /**
         * Option name.
         *
         * @return option name
         */
        String value() default "";
    }
}
