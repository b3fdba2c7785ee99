package io.helidon.integrations.oci;

import io.helidon.builder.api.GeneratedBuilder;
import io.helidon.builder.api.Prototype;
import io.helidon.common.Errors;
import io.helidon.common.Generated;
import io.helidon.common.configurable.Resource;
import io.helidon.common.configurable.ResourceConfig;
import io.helidon.config.Config;
import io.helidon.config.ConfigBuilderSupport;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Prototyped implementation of {@link io.helidon.integrations.oci.ConfigMethodConfigBlueprint}.
 */
@Generated(value = "io.helidon.builder.codegen.BuilderCodegen", trigger = "io.helidon.integrations.oci.ConfigMethodConfigBlueprint")
public interface ConfigMethodConfig extends ConfigMethodConfigBlueprint, Prototype.Api {

    /**
     * Create a new fluent API builder for {@link io.helidon.integrations.oci.ConfigMethodConfig}.
     *
     * @return a new builder
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * Create a new fluent API builder for {@link io.helidon.integrations.oci.ConfigMethodConfig} as a copy of existing instance.
     * @param instance existing instance used as a base for the builder
     * @return a new builder
     */
    static Builder builder(ConfigMethodConfig instance) {
        return builder().from(instance);
    }

    /**
     * Create a new instance from configuration.
     *
     * @param config used to configure the new instance
     * @return a new instance
     */
    static ConfigMethodConfig create(Config config) {
        return builder().config(config).buildPrototype();
    }

    /**
     * Create a new instance from configuration.
     *
     * @param config used to configure the new instance
     * @return a new instance
     * @deprecated use {@link #create(io.helidon.config.Config)}
     */
    @Deprecated
    static ConfigMethodConfig create(io.helidon.common.config.Config config) {
        return create(Config.config(config));
    }

    /**
     * Get OCI Region.
     *
     * @return region with which you are communicating
     */
    @Override
    String region();

    /**
     * Get the API Key fingerprint.
     *
     * @return finger print
     */
    @Override
    String fingerprint();

    /**
     * Get Private Key Path Resource.
     *
     * @return path to encoded private key
     */
    @Override
    Optional<Resource> privateKey();

    /**
     * Get passphrase for the encoded private key file.
     *
     * @return passphrase
     */
    @Override
    Optional<char[]> passphrase();

    /**
     * Get the tenant ID.
     *
     * @return tenant ID
     */
    @Override
    String tenantId();

    /**
     * Get the user ID.
     *
     * @return user ID
     */
    @Override
    String userId();

    /**
     * Fluent API builder base for {@link io.helidon.integrations.oci.ConfigMethodConfig}.
     *
     * @param <BUILDER>   type of the builder extending this abstract builder
     * @param <PROTOTYPE> type of the prototype interface that would be built by {@link #buildPrototype()} by this builder
     */
    abstract class BuilderBase<BUILDER extends BuilderBase<BUILDER, PROTOTYPE>, PROTOTYPE extends ConfigMethodConfig> implements ConfigBuilderSupport.ConfiguredBuilder<BUILDER, PROTOTYPE> {

        private char[] passphrase;
        private Config config;
        private Resource privateKey;
        private String fingerprint;
        private String region;
        private String tenantId;
        private String userId;

        protected BuilderBase() {
        }

        /**
         * Update builder from prototype, to continue building it.
         * @param prototype existing prototype to update this builder from
         * @return updated builder instance
         */
        public BUILDER from(ConfigMethodConfig prototype) {
            region(prototype.region());
            fingerprint(prototype.fingerprint());
            privateKey(prototype.privateKey());
            passphrase(prototype.passphrase());
            tenantId(prototype.tenantId());
            userId(prototype.userId());
            return self();
        }

        /**
         * Update builder from another builder, to continue building it.
         * @param builder existing builder prototype to update this builder from
         * @return updated builder instance
         */
        public BUILDER from(BuilderBase<?, ?> builder) {
            builder.region().ifPresent(this::region);
            builder.fingerprint().ifPresent(this::fingerprint);
            builder.privateKey().ifPresent(this::privateKey);
            builder.passphrase().ifPresent(this::passphrase);
            builder.tenantId().ifPresent(this::tenantId);
            builder.userId().ifPresent(this::userId);
            this.config = builder.config().map(Config::config).orElse(config);
            return self();
        }

        /**
         * Updates builder from configuration.
         * Builder configuration supports all custom values and lists.
         *
         * @param config helidon configuration of this builder
         * @return updated builder instance
         */
        @Override
        @Deprecated
        public BUILDER config(io.helidon.common.config.Config config) {
            return config(Config.config(config));
        }

        /**
         * Updates builder from configuration.
         * Builder configuration supports all custom values and lists.
         *
         * @param config helidon configuration of this builder
         * @return updated builder instance
         */
        @Override
        public BUILDER config(Config config) {
            Objects.requireNonNull(config);
            this.config = config;
            config.get("region")
                    .asString()
                    .ifPresent(this::region);
            config.get("fingerprint")
                    .asString()
                    .ifPresent(this::fingerprint);
            config.get("private-key")
                    .as(Resource::create)
                    .ifPresent(this::privateKey);
            config.get("passphrase")
                    .asString()
                    .as(String::toCharArray)
                    .ifPresent(this::passphrase);
            config.get("tenant-id")
                    .asString()
                    .ifPresent(this::tenantId);
            config.get("user-id")
                    .asString()
                    .ifPresent(this::userId);
            return self();
        }

        /**
         * Set OCI Region.
         *
         * @param region region with which you are communicating
         * @return updated builder instance
         */
        public BUILDER region(String region) {
            Objects.requireNonNull(region);
            this.region = region;
            return self();
        }

        /**
         * Set the API Key fingerprint.
         *
         * @param fingerprint finger print
         * @return updated builder instance
         */
        public BUILDER fingerprint(String fingerprint) {
            Objects.requireNonNull(fingerprint);
            this.fingerprint = fingerprint;
            return self();
        }

        /**
         * Clear existing value of Private Key Path Resource.
         *
         * @return updated builder instance
         * @see #privateKey()
         */
        public BUILDER clearPrivateKey() {
            this.privateKey = null;
            return self();
        }

        /**
         * Set Private Key Path Resource.
         *
         * @param privateKey path to encoded private key
         * @return updated builder instance
         */
        public BUILDER privateKey(Resource privateKey) {
            Objects.requireNonNull(privateKey);
            this.privateKey = privateKey;
            return self();
        }

        /**
         * Set Private Key Path Resource.
         *
         * @param privateKey path to encoded private key
         * @return updated builder instance
         * @see #privateKey()
         */
        public BUILDER privateKey(ResourceConfig privateKey) {
            Objects.requireNonNull(privateKey);
            privateKey(privateKey.build());
            return self();
        }

        /**
         * Set Private Key Path Resource.
         *
         * @param consumer config consumer updating an existing builder
         * @return updated builder instance
         * @see #privateKey()
         */
        public BUILDER privateKey(Consumer<ResourceConfig.Builder> consumer) {
            Objects.requireNonNull(consumer);
            var builder = ResourceConfig.builder();
            consumer.accept(builder);
            privateKey(builder.build());
            return self();
        }

        /**
         * Set Private Key Path Resource.
         *
         * @param supplier supplier of path to encoded private key
         * @return updated builder instance
         * @see #privateKey()
         */
        public BUILDER privateKey(Supplier<? extends Resource> supplier) {
            Objects.requireNonNull(supplier);
            privateKey(supplier.get());
            return self();
        }

        /**
         * Clear existing value of passphrase for the encoded private key file.
         *
         * @return updated builder instance
         * @see #passphrase()
         */
        public BUILDER clearPassphrase() {
            this.passphrase = null;
            return self();
        }

        /**
         * Set passphrase for the encoded private key file.
         *
         * @param passphrase passphrase
         * @return updated builder instance
         * @see #passphrase()
         */
        public BUILDER passphrase(String passphrase) {
            Objects.requireNonNull(passphrase);
            passphrase(passphrase.toCharArray());
            return self();
        }

        /**
         * Set passphrase for the encoded private key file.
         *
         * @param passphrase passphrase
         * @return updated builder instance
         */
        public BUILDER passphrase(char[] passphrase) {
            this.passphrase = passphrase;
            return self();
        }

        /**
         * Set the tenant ID.
         *
         * @param tenantId tenant ID
         * @return updated builder instance
         */
        public BUILDER tenantId(String tenantId) {
            Objects.requireNonNull(tenantId);
            this.tenantId = tenantId;
            return self();
        }

        /**
         * Set the user ID.
         *
         * @param userId user ID
         * @return updated builder instance
         */
        public BUILDER userId(String userId) {
            Objects.requireNonNull(userId);
            this.userId = userId;
            return self();
        }

        /**
         * OCI Region.
         *
         * @return region
         */
        public Optional<String> region() {
            return Optional.ofNullable(region);
        }

        /**
         * OCI API Key Fingerprint.
         *
         * @return fingerprint
         */
        public Optional<String> fingerprint() {
            return Optional.ofNullable(fingerprint);
        }

        /**
         * Private Key Resource Path.
         *
         * @return path
         */
        public Optional<Resource> privateKey() {
            return Optional.ofNullable(privateKey);
        }

        /**
         * Passphrase for the encoded private key file.
         *
         * @return passphrase
         */
        public Optional<char[]> passphrase() {
            return Optional.ofNullable(passphrase);
        }

        /**
         * OCI Tenant ID.
         *
         * @return tenantId
         */
        public Optional<String> tenantId() {
            return Optional.ofNullable(tenantId);
        }

        /**
         * OCI User ID.
         *
         * @return userId
         */
        public Optional<String> userId() {
            return Optional.ofNullable(userId);
        }

        /**
         * This methods prints builder property values, except for sensitive data which is redacted.
         * @return string representation of this builder
         */
        @Override
        public String toString() {
            return "ConfigMethodConfigBuilder{" + "region=" + region + "," + "fingerprint=" + fingerprint + "," + "privateKey=" + privateKey + "," + "passphrase=" + (passphrase == null ? "null" : "****") + "," + "tenantId=" + tenantId + "," + "userId=" + userId + "}";
        }

        /**
         * Method that can be overridden by a builder extension to modify this builder before {@link #buildPrototype()} is called.
         */
        protected void preBuildPrototype() {
            // to be overridden
        }

        /**
         * This method can be overridden by a builder extension to perform custom validation of the whole prototype.
         * This method SHOULD end with {@code super.validatePrototype()} to validate all properties on inheritance hierarchy are true.
         * This method is also exposed to be used from tests of builder extensions to validate that the setup of an instance
         * can lead to a valid prototype.
         * For each validation error, this methods call {@link io.helidon.common.Errors.Collector#fatal(Object, String)}.
         * After all validations in this and super methods are finished, it is expected that the implementation calls
         * {@link io.helidon.common.Errors.Collector#collect()} and {@link io.helidon.common.Errors#checkValid()} method.
         */
        protected void validatePrototype() {
            var collector = Errors.collector();
            if (region == null) {
                collector.fatal(getClass(), "Property \"region\" must not be null, but not set");
            }
            if (fingerprint == null) {
                collector.fatal(getClass(), "Property \"fingerprint\" must not be null, but not set");
            }
            if (tenantId == null) {
                collector.fatal(getClass(), "Property \"tenantId\" must not be null, but not set");
            }
            if (userId == null) {
                collector.fatal(getClass(), "Property \"userId\" must not be null, but not set");
            }
            collector.collect().checkValid();
        }

        /**
         * Return configuration used to configure this builder.
         * @return configuration, or empty if not configured by config
         */
        protected Optional<io.helidon.common.config.Config> config() {
            return Optional.ofNullable(config);
        }

        BUILDER privateKey(Optional<? extends Resource> privateKey) {
            Objects.requireNonNull(privateKey);
            this.privateKey = (Resource) privateKey.map(Resource.class::cast).orElse(this.privateKey);
            return self();
        }

        BUILDER passphrase(Optional<char[]> passphrase) {
            Objects.requireNonNull(passphrase);
            this.passphrase = passphrase.orElse(this.passphrase);
            return self();
        }

        protected static class ConfigMethodConfigImpl implements ConfigMethodConfig {

            private final Optional<char[]> passphrase;
            private final Optional<Resource> privateKey;
            private final String fingerprint;
            private final String region;
            private final String tenantId;
            private final String userId;

            /**
             * Create a new instance, updating all fields that have a value to be used in this prototype implementation.
             * @param builder from which to build the prototype
             */
            protected ConfigMethodConfigImpl(BuilderBase<?, ?> builder) {
                this.region = builder.region().get();
                this.fingerprint = builder.fingerprint().get();
                this.privateKey = builder.privateKey()
                        .map(Function.identity());
                this.passphrase = builder.passphrase()
                        .map(Function.identity());
                this.tenantId = builder.tenantId().get();
                this.userId = builder.userId().get();
            }

            @Override
            public String region() {
                return region;
            }

            @Override
            public String fingerprint() {
                return fingerprint;
            }

            @Override
            public Optional<Resource> privateKey() {
                return privateKey;
            }

            @Override
            public Optional<char[]> passphrase() {
                return passphrase;
            }

            @Override
            public String tenantId() {
                return tenantId;
            }

            @Override
            public String userId() {
                return userId;
            }

            @Override
            public String toString() {
                return "ConfigMethodConfig{" + "region=" + region + "," + "fingerprint=" + fingerprint + "," + "privateKey=" + privateKey + "," + "passphrase=" + (passphrase.isPresent() ? "****" : "null") + "," + "tenantId=" + tenantId + "," + "userId=" + userId + "}";
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof ConfigMethodConfig)) {
                    return false;
                }
                ConfigMethodConfig other = (ConfigMethodConfig) o;
                return Objects.equals(region, other.region())
                        && Objects.equals(fingerprint, other.fingerprint())
                        && Objects.equals(privateKey, other.privateKey())
                        && GeneratedBuilder.EqualityUtil.optionalCharArrayEquals(passphrase, other.passphrase())
                        && Objects.equals(tenantId, other.tenantId())
                        && Objects.equals(userId, other.userId());
            }

            @Override
            public int hashCode() {
                return Objects.hash(region, fingerprint, privateKey, tenantId, userId) +
                        31 * GeneratedBuilder.EqualityUtil.optionalCharArrayHash(passphrase);
            }
        }

    }

    /**
     * Fluent API builder for {@link io.helidon.integrations.oci.ConfigMethodConfig}.
     */
    class Builder extends BuilderBase<Builder, ConfigMethodConfig> implements io.helidon.common.Builder<Builder, ConfigMethodConfig> {

        private Builder() {
        }

        @Override
        public ConfigMethodConfig buildPrototype() {
            preBuildPrototype();
            validatePrototype();
            return new ConfigMethodConfigImpl(this);
        }

        @Override
        public ConfigMethodConfig build() {
            return buildPrototype();
        }

    }

}
