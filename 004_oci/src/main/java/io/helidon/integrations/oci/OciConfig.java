package io.helidon.integrations.oci;

import com.oracle.bmc.Region;

import io.helidon.builder.api.Prototype;
import io.helidon.common.Errors;
import io.helidon.common.Generated;
import io.helidon.config.Config;
import io.helidon.config.ConfigBuilderSupport;

import java.net.URI;
import java.time.Duration;
import java.util.Objects;
import java.util.Optional;

/**
 * OCI configuration: region, authentication and instance metadata access, read from the {@code oci} config key.
 *
 * @see #builder()
 * @see #create()
 */
@Generated(value = "io.helidon.builder.codegen.BuilderCodegen", trigger = "io.helidon.integrations.oci.OciConfigBlueprint")
public interface OciConfig extends OciConfigBlueprint, Prototype.Api {

    /**
     * Create a new fluent API builder for {@link io.helidon.integrations.oci.OciConfig}.
     *
     * @return a new builder
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * Create a new instance from configuration.
     *
     * @param config used to configure the new instance (the {@code oci} node)
     * @return a new instance configured from configuration
     */
    static OciConfig create(Config config) {
        return builder().config(config).buildPrototype();
    }

    /**
     * Create a new instance with default values.
     *
     * @return a new instance
     */
    static OciConfig create() {
        return builder().buildPrototype();
    }

    /**
     * Explicit region; when not set, the region of the authentication method or of the instance metadata is used.
     *
     * @return region
     */
    @Override
    Optional<Region> region();

    /**
     * Authentication method to use, or {@code auto} for the first usable one.
     *
     * @return authentication method name
     */
    @Override
    String authenticationMethod();

    /**
     * The {@code config} method's settings.
     *
     * @return config method configuration
     */
    @Override
    Optional<ConfigMethodConfig> configMethodConfig();

    /**
     * The {@code config-file} method's settings.
     *
     * @return config file method configuration
     */
    @Override
    Optional<ConfigFileMethodConfig> configFileMethodConfig();

    /**
     * The {@code session-token} method's settings.
     *
     * @return session token method configuration
     */
    @Override
    Optional<SessionTokenMethodConfig> sessionTokenMethodConfig();

    /**
     * Base URI of the instance metadata service (IMDS).
     *
     * @return IMDS base URI
     */
    @Override
    URI imdsBaseUri();

    /**
     * How long to wait for a connection to the instance metadata service.
     *
     * @return IMDS timeout
     */
    @Override
    Duration imdsTimeout();

    /**
     * Fluent API builder base for {@link io.helidon.integrations.oci.OciConfig}.
     *
     * @param <BUILDER>   type of the builder extending this abstract builder
     * @param <PROTOTYPE> type of the prototype interface that would be built by {@link #buildPrototype()}
     */
    abstract class BuilderBase<BUILDER extends BuilderBase<BUILDER, PROTOTYPE>, PROTOTYPE extends OciConfig>
            implements ConfigBuilderSupport.ConfiguredBuilder<BUILDER, PROTOTYPE> {

        private ConfigFileMethodConfig configFileMethodConfig;
        private ConfigMethodConfig configMethodConfig;
        private Duration imdsTimeout = Duration.parse("PT1S");
        private Region region;
        private SessionTokenMethodConfig sessionTokenMethodConfig;
        private String authenticationMethod = "auto";
        private URI imdsBaseUri = OciConfigSupport.IMDS_URI;

        protected BuilderBase() {
        }

        /**
         * Update builder from configuration (node of this type).
         *
         * @param config configuration instance used to obtain values to update this builder
         * @return updated builder instance
         * @deprecated use {@link #config(io.helidon.config.Config)}
         */
        @Override
        @Deprecated
        public BUILDER config(io.helidon.common.config.Config config) {
            return config(Config.config(config));
        }

        /**
         * Update builder from configuration (node of this type).
         *
         * @param config configuration instance used to obtain values to update this builder
         * @return updated builder instance
         */
        @Override
        public BUILDER config(Config config) {
            Objects.requireNonNull(config);
            config.get("region").as(OciConfigSupport::createRegion).ifPresent(this::region);
            config.get("authentication-method").as(String.class).ifPresent(this::authenticationMethod);
            config.get("authentication.config").as(ConfigMethodConfig::create).ifPresent(this::configMethodConfig);
            config.get("authentication.config-file").as(ConfigFileMethodConfig::create).ifPresent(this::configFileMethodConfig);
            config.get("authentication.session-token").as(SessionTokenMethodConfig::create)
                    .ifPresent(this::sessionTokenMethodConfig);
            config.get("imds-base-uri").as(URI.class).ifPresent(this::imdsBaseUri);
            config.get("imds-timeout").as(Duration.class).ifPresent(this::imdsTimeout);
            return self();
        }

        /**
         * Explicit region.
         *
         * @param region region
         * @return updated builder instance
         */
        public BUILDER region(Region region) {
            Objects.requireNonNull(region);
            this.region = region;
            return self();
        }

        /**
         * Authentication method to use, or {@code auto}.
         *
         * @param authenticationMethod authentication method name
         * @return updated builder instance
         */
        public BUILDER authenticationMethod(String authenticationMethod) {
            Objects.requireNonNull(authenticationMethod);
            this.authenticationMethod = authenticationMethod;
            return self();
        }

        /**
         * The {@code config} method's settings.
         *
         * @param configMethodConfig config method configuration
         * @return updated builder instance
         */
        public BUILDER configMethodConfig(ConfigMethodConfig configMethodConfig) {
            Objects.requireNonNull(configMethodConfig);
            this.configMethodConfig = configMethodConfig;
            return self();
        }

        /**
         * The {@code config-file} method's settings.
         *
         * @param configFileMethodConfig config file method configuration
         * @return updated builder instance
         */
        public BUILDER configFileMethodConfig(ConfigFileMethodConfig configFileMethodConfig) {
            Objects.requireNonNull(configFileMethodConfig);
            this.configFileMethodConfig = configFileMethodConfig;
            return self();
        }

        /**
         * The {@code session-token} method's settings.
         *
         * @param sessionTokenMethodConfig session token method configuration
         * @return updated builder instance
         */
        public BUILDER sessionTokenMethodConfig(SessionTokenMethodConfig sessionTokenMethodConfig) {
            Objects.requireNonNull(sessionTokenMethodConfig);
            this.sessionTokenMethodConfig = sessionTokenMethodConfig;
            return self();
        }

        /**
         * Base URI of the instance metadata service.
         *
         * @param imdsBaseUri IMDS base URI
         * @return updated builder instance
         */
        public BUILDER imdsBaseUri(URI imdsBaseUri) {
            Objects.requireNonNull(imdsBaseUri);
            this.imdsBaseUri = imdsBaseUri;
            return self();
        }

        /**
         * How long to wait for a connection to the instance metadata service.
         *
         * @param imdsTimeout IMDS timeout
         * @return updated builder instance
         */
        public BUILDER imdsTimeout(Duration imdsTimeout) {
            Objects.requireNonNull(imdsTimeout);
            this.imdsTimeout = imdsTimeout;
            return self();
        }

        /**
         * Explicit region.
         *
         * @return region
         */
        public Optional<Region> region() {
            return Optional.ofNullable(region);
        }

        /**
         * Authentication method.
         *
         * @return authentication method name
         */
        public Optional<String> authenticationMethod() {
            return Optional.ofNullable(authenticationMethod);
        }

        /**
         * The {@code config} method's settings.
         *
         * @return config method configuration
         */
        public Optional<ConfigMethodConfig> configMethodConfig() {
            return Optional.ofNullable(configMethodConfig);
        }

        /**
         * The {@code config-file} method's settings.
         *
         * @return config file method configuration
         */
        public Optional<ConfigFileMethodConfig> configFileMethodConfig() {
            return Optional.ofNullable(configFileMethodConfig);
        }

        /**
         * The {@code session-token} method's settings.
         *
         * @return session token method configuration
         */
        public Optional<SessionTokenMethodConfig> sessionTokenMethodConfig() {
            return Optional.ofNullable(sessionTokenMethodConfig);
        }

        /**
         * Base URI of the instance metadata service.
         *
         * @return IMDS base URI
         */
        public Optional<URI> imdsBaseUri() {
            return Optional.ofNullable(imdsBaseUri);
        }

        /**
         * How long to wait for a connection to the instance metadata service.
         *
         * @return IMDS timeout
         */
        public Optional<Duration> imdsTimeout() {
            return Optional.ofNullable(imdsTimeout);
        }

        /**
         * Validates required properties.
         */
        protected void validatePrototype() {
            Errors.Collector collector = Errors.collector();
            if (authenticationMethod == null) {
                collector.fatal(getClass(), "Property \"authentication-method\" must not be null, but not set");
            }
            if (imdsBaseUri == null) {
                collector.fatal(getClass(), "Property \"imds-base-uri\" must not be null, but not set");
            }
            if (imdsTimeout == null) {
                collector.fatal(getClass(), "Property \"imds-timeout\" must not be null, but not set");
            }
            collector.collect().checkValid();
        }

        /**
         * Generated implementation of the prototype, can be extended by descendant prototype implementations.
         */
        protected static class OciConfigImpl implements OciConfig {

            private final Duration imdsTimeout;
            private final Optional<ConfigFileMethodConfig> configFileMethodConfig;
            private final Optional<ConfigMethodConfig> configMethodConfig;
            private final Optional<Region> region;
            private final Optional<SessionTokenMethodConfig> sessionTokenMethodConfig;
            private final String authenticationMethod;
            private final URI imdsBaseUri;

            /**
             * Create an instance providing a builder.
             *
             * @param builder extending builder base of this prototype
             */
            protected OciConfigImpl(OciConfig.BuilderBase<?, ?> builder) {
                this.region = builder.region();
                this.authenticationMethod = builder.authenticationMethod().get();
                this.configMethodConfig = builder.configMethodConfig();
                this.configFileMethodConfig = builder.configFileMethodConfig();
                this.sessionTokenMethodConfig = builder.sessionTokenMethodConfig();
                this.imdsBaseUri = builder.imdsBaseUri().get();
                this.imdsTimeout = builder.imdsTimeout().get();
            }

            @Override
            public Optional<Region> region() {
                return region;
            }

            @Override
            public String authenticationMethod() {
                return authenticationMethod;
            }

            @Override
            public Optional<ConfigMethodConfig> configMethodConfig() {
                return configMethodConfig;
            }

            @Override
            public Optional<ConfigFileMethodConfig> configFileMethodConfig() {
                return configFileMethodConfig;
            }

            @Override
            public Optional<SessionTokenMethodConfig> sessionTokenMethodConfig() {
                return sessionTokenMethodConfig;
            }

            @Override
            public URI imdsBaseUri() {
                return imdsBaseUri;
            }

            @Override
            public Duration imdsTimeout() {
                return imdsTimeout;
            }

        }

    }

    /**
     * Fluent API builder for {@link io.helidon.integrations.oci.OciConfig}.
     */
    class Builder extends BuilderBase<Builder, OciConfig> implements io.helidon.common.Builder<Builder, OciConfig> {

        private Builder() {
        }

        @Override
        public OciConfig buildPrototype() {
            validatePrototype();
            return new OciConfigImpl(this);
        }

        @Override
        public OciConfig build() {
            return buildPrototype();
        }

    }

}
