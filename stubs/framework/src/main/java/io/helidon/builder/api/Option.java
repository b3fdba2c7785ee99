// Stand-in for the host framework: markers of prototype options.
package io.helidon.builder.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Option markers.
 */
public final class Option {
    private Option() {
    }

    /**
     * The option is read from config.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Configured {
    }

    /**
     * The option may be discovered in the service registry.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RegistryService {
    }

    /**
     * A collection option with single-value setters.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Singular {
    }

    /**
     * The option is a secret, hidden in {@code toString}.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Confidential {
    }

    /**
     * Default value.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Default {
        /**
         * Default value.
         *
         * @return value
         */
        String[] value();
    }

    /**
     * Default boolean value.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DefaultBoolean {
        /**
         * Default value.
         *
         * @return value
         */
        boolean value();
    }
}
