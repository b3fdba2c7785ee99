package io.helidon.integrations.oci;

import io.helidon.common.Generated;
import io.helidon.config.Config;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;

/**
 * Configuration for OCI SDK config file integration.
 */
@Generated(value = "io.helidon.builder.codegen.BuilderCodegen", trigger = "io.helidon.integrations.oci.ConfigFileMethodConfigBlueprint")
public interface ConfigFileMethodConfig extends ConfigFileMethodConfigBlueprint, io.helidon.builder.api.Prototype.Api {

    /**
     * Create a new fluent API builder for {@link io.helidon.integrations.oci.ConfigFileMethodConfig}.
     *
     * @return a new builder
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * Create a fluent API builder from an existing instance.
     *
     * @param instance an existing instance used as a base for the builder
     * @return a builder based on an instance
     */
    static Builder builder(ConfigFileMethodConfig instance) {
        return builder().from(instance);
    }

    /**
     * Create an instance providing a {@link Config}.
     * It is suggested to use {@link #builder()} for additional configuration options.
     *
     * @param config configuration to read configuration from
     * @return a new instance configured from configuration
     */
    static ConfigFileMethodConfig create(Config config) {
        return ConfigFileMethodConfig.builder().config(config).buildPrototype();
    }

    /**
     * Create an instance providing a backing config instance.
     * It is suggested to use {@link #builder()} for additional configuration options.
     *
     * @param config configuration to read configuration from
     * @return a new instance configured from configuration
     */
    @Deprecated
    static ConfigFileMethodConfig create(io.helidon.common.config.Config config) {
        return create(Config.config(config));
    }

    /**
     * Create a new instance with default values.
     *
     * @return a new instance
     */
    static ConfigFileMethodConfig create() {
        return ConfigFileMethodConfig.builder().buildPrototype();
    }

    /**
     * Path to the config file.
     *
     * @return the path
     */
    @Override
    Optional<String> path();

    /**
     * Profile within the config file.
     *
     * @return the profile
     */
    @Override
    String profile();

    /**
     * Fluent API builder base for {@link io.helidon.integrations.oci.ConfigFileMethodConfig}.
     */
    abstract class BuilderBase<BUILDER extends BuilderBase<BUILDER, PROTOTYPE>, PROTOTYPE extends ConfigFileMethodConfig>
            implements io.helidon.config.ConfigBuilderSupport.ConfiguredBuilder<BUILDER, PROTOTYPE> {
        private Config config;
        private String path;
        private String profile = "DEFAULT";

        protected BuilderBase() {
        }

        /**
         * Fill properties from a prototype instance.
         *
         * @param prototype prototype of {@link io.helidon.integrations.oci.ConfigFileMethodConfig}. instance
         * @return updated builder
         */
        @SuppressWarnings("unchecked")
        public BUILDER from(ConfigFileMethodConfig prototype) {
            path(prototype.path());
            profile(prototype.profile());
            return (BUILDER) self();

        }

        /**
         * Fill properties from another builder.
         *
         * @param builder builder to update this builder from
         * @return updated builder
         */
        @SuppressWarnings("unchecked")
        public BUILDER from(BuilderBase<?, ?> builder) {
            builder.path().ifPresent(this::path);
            profile(builder.profile());
            this.config = builder.config().map(Config::config).orElse(this.config);
            return (BUILDER) self();

        }

        /**
         * Deprecated, use {@link #config(io.helidon.config.Config)} instead.
         *
         * @param config configuration
         * @return update builder instance
         */
        @Deprecated
        @SuppressWarnings("unchecked")
        @Override
        public BUILDER config(io.helidon.common.config.Config config) {
            return config(Config.config(config));
        }

        /**
         * Update builder properties from configuration.
         * Configuration is kept but not exposed.
         *
         * @param config configuration
         * @return updated builder instance
         */
        @SuppressWarnings("unchecked")
        @Override
        public BUILDER config(Config config) {
            Objects.requireNonNull(config);
            this.config = config;
            config.get("path").asString().ifPresent(this::path);
            config.get("profile").asString().ifPresent(this::profile);
            return (BUILDER) self();

        }

        /**
         * Clear property.
         *
         * @return updated builder instance
         * @see #path()
         */
        @SuppressWarnings("unchecked")
        public BUILDER clearPath() {
            this.path = null;
            return (BUILDER) self();
        }

        /**
         * Explicitly configured path.
         *
         * @param path Path to the config file.
         * @return updated builder instance
         * @see #path()
         */
        @SuppressWarnings("unchecked")
        public BUILDER path(String path) {
            Objects.requireNonNull(path);
            this.path = path;
            return (BUILDER) self();
        }

        /**
         * Explicitly configured profile.
         *
         * @param profile Profile within the config file.
         * @return updated builder instance
         * @see #profile()
         */
        @SuppressWarnings("unchecked")
        public BUILDER profile(String profile) {
            Objects.requireNonNull(profile);
            this.profile = profile;
            return (BUILDER) self();
        }

        /**
         * Path to the config file.
         *
         * @return the path
         */
        public Optional<String> path() {
            return Optional.ofNullable(path);
        }

        /**
         * Profile within the config file.
         *
         * @return the profile
         */
        public String profile() {
            return profile;
        }

        @Override
        public String toString() {
            return "ConfigFileMethodConfigBuilder{path=" + path + ",profile=" + profile + "}";
        }

        /**
         * This method is invoked as the first step in the {@link #buildPrototype()} method.
         * This implementation is a no-op, but subclasses may override.
         */
        protected void preBuildPrototype() {
        }

        /**
         * This method is invoked after {@link #preBuildPrototype()}, but before the prototype has been finalized.
         * This is a good place to perform any additional validation on the builder state.
         */
        protected void validatePrototype() {
        }

        protected Optional<io.helidon.common.config.Config> config() {
            return Optional.ofNullable(config);
        }

        BUILDER path(Optional<String> path) {
            Objects.requireNonNull(path);
            this.path = path.orElse(this.path);
            return (BUILDER) self();
        }

        /**
         * Generated implementation of {@link io.helidon.integrations.oci.ConfigFileMethodConfig}.
         */
        protected static class ConfigFileMethodConfigImpl implements ConfigFileMethodConfig {

            private final Optional<String> path;
            private final String profile;

            /**
             * Create an instance providing values set in a builder.
             */
            protected ConfigFileMethodConfigImpl(ConfigFileMethodConfig.BuilderBase<?, ?> builder) {
                this.path = builder.path().map(Function.identity());
                this.profile = builder.profile();
            }

            /**
             * Path to the config file.
             *
             * @return the path
             */
            @Override
            public Optional<String> path() {
                return path;
            }

            /**
             * Profile within the config file.
             *
             * @return the profile
             */
            @Override
            public String profile() {
                return profile;
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder();
                builder.append("ConfigFileMethodConfig{");
                builder.append("path=").append(this.path).append(",");
                builder.append("profile=").append(this.profile);
                builder.append("}");
                return builder.toString();
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof ConfigFileMethodConfig)) {
                    return false;
                }
                ConfigFileMethodConfig other = (ConfigFileMethodConfig) o;
                return Objects.equals(this.path, other.path())
                        && Objects.equals(this.profile, other.profile());
            }

            @Override
            public int hashCode() {
                return Objects.hash(path, profile);
            }

        }

    }

    /**
     * Fluent API builder for {@link io.helidon.integrations.oci.ConfigFileMethodConfig}.
     */
    class Builder extends BuilderBase<Builder, ConfigFileMethodConfig> implements io.helidon.common.Builder<Builder, ConfigFileMethodConfig> {

        private Builder() {
        }

        @Override
        public ConfigFileMethodConfig buildPrototype() {
            preBuildPrototype();
            validatePrototype();
            return new ConfigFileMethodConfig.BuilderBase.ConfigFileMethodConfigImpl(this);
        }

        @Override
        public ConfigFileMethodConfig build() {
            return buildPrototype();
        }

    }

}
