// Stand-in for the host framework: the contract of generated builders that read configuration.
package io.helidon.config;

/**
 * Support types for builders configured from config.
 */
public final class ConfigBuilderSupport {
    private ConfigBuilderSupport() {
    }

    /**
     * A builder that can be updated from config and build its prototype.
     *
     * @param <BUILDER>   type of the builder
     * @param <PROTOTYPE> type of the prototype
     */
    public interface ConfiguredBuilder<BUILDER, PROTOTYPE> {
        /**
         * Build the prototype, after validation.
         *
         * @return prototype
         */
        PROTOTYPE buildPrototype();

        /**
         * Update the builder from config.
         *
         * @param config config node
         * @return this builder
         */
        BUILDER config(Config config);

        /**
         * Update the builder from config.
         *
         * @param config config node
         * @return this builder
         */
        BUILDER config(io.helidon.common.config.Config config);

        /**
         * This builder as its own type.
         *
         * @return this builder
         */
        @SuppressWarnings("unchecked")
        default BUILDER self() {
            return (BUILDER) this;
        }
    }
}
