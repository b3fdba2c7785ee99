package io.helidon.integrations.oci.tls.certificates;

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
 * Prototyped implementation of {@link io.helidon.integrations.oci.tls.certificates.OciCertificatesTlsManagerConfigBlueprint}.
 *
 * @see #builder()
 */
@Generated(value = "io.helidon.builder.codegen.BuilderCodegen", trigger = "io.helidon.integrations.oci.tls.certificates.OciCertificatesTlsManagerConfigBlueprint")
public interface OciCertificatesTlsManagerConfig extends OciCertificatesTlsManagerConfigBlueprint, Prototype.Api {

    /**
     * Create a new fluent API builder to customize configuration.
     *
     * @return a new builder
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * Create a new instance from configuration.
     *
     * @param config used to configure the new instance
     * @return a new instance
     */
    static OciCertificatesTlsManagerConfig create(Config config) {
        return builder().config(config).buildPrototype();
    }

    /**
     * Fluent API builder base for {@link OciCertificatesTlsManager}.
     *
     * @param <BUILDER>   type of the builder extending this abstract builder
     * @param <PROTOTYPE> type of the prototype interface that would be built by {@link #buildPrototype()}
     */
    abstract class BuilderBase<BUILDER extends BuilderBase<BUILDER, PROTOTYPE>, PROTOTYPE extends OciCertificatesTlsManagerConfig> implements ConfigBuilderSupport.ConfiguredBuilder<BUILDER, PROTOTYPE> {

        private Duration schedule = Duration.parse("PT1H");
        private String caOcid;
        private String certOcid;
        private String keyOcid;
        private URI certificatesEndpoint;
        private URI vaultCryptoEndpoint;

        protected BuilderBase() {
        }

        /**
         * Updates builder from configuration.
         *
         * @param config configuration of this builder
         * @return updated builder instance
         */
        @Override
        @Deprecated
        public BUILDER config(io.helidon.common.config.Config config) {
            return config(Config.config(config));
        }

        /**
         * Updates builder from configuration.
         *
         * @param config configuration of this builder
         * @return updated builder instance
         */
        @Override
        public BUILDER config(Config config) {
            Objects.requireNonNull(config);
            config.get("cert-ocid")
                    .asString()
                    .ifPresent(this::certOcid);
            config.get("ca-ocid")
                    .asString()
                    .ifPresent(this::caOcid);
            config.get("key-ocid")
                    .asString()
                    .ifPresent(this::keyOcid);
            config.get("vault-crypto-endpoint")
                    .as(URI.class)
                    .ifPresent(this::vaultCryptoEndpoint);
            config.get("certificates-endpoint")
                    .as(URI.class)
                    .ifPresent(this::certificatesEndpoint);
            config.get("schedule")
                    .as(Duration.class)
                    .ifPresent(this::schedule);
            return self();
        }

        /**
         * Set the certificate OCID.
         *
         * @param certOcid the certificate OCID
         * @return updated builder instance
         */
        public BUILDER certOcid(String certOcid) {
            Objects.requireNonNull(certOcid);
            this.certOcid = certOcid;
            return self();
        }

        /**
         * Set the certificate authority OCID.
         *
         * @param caOcid the CA OCID
         * @return updated builder instance
         */
        public BUILDER caOcid(String caOcid) {
            Objects.requireNonNull(caOcid);
            this.caOcid = caOcid;
            return self();
        }

        /**
         * Set the OCID of the Vault key that is the certificate's private key.
         *
         * @param keyOcid the key OCID
         * @return updated builder instance
         */
        public BUILDER keyOcid(String keyOcid) {
            Objects.requireNonNull(keyOcid);
            this.keyOcid = keyOcid;
            return self();
        }

        /**
         * Set the crypto endpoint of the vault holding the private key.
         *
         * @param vaultCryptoEndpoint the vault crypto endpoint
         * @return updated builder instance
         */
        public BUILDER vaultCryptoEndpoint(URI vaultCryptoEndpoint) {
            Objects.requireNonNull(vaultCryptoEndpoint);
            this.vaultCryptoEndpoint = vaultCryptoEndpoint;
            return self();
        }

        /**
         * Set the OCI Certificates endpoint.
         *
         * @param certificatesEndpoint the OCI Certificates endpoint
         * @return updated builder instance
         */
        public BUILDER certificatesEndpoint(URI certificatesEndpoint) {
            Objects.requireNonNull(certificatesEndpoint);
            this.certificatesEndpoint = certificatesEndpoint;
            return self();
        }

        /**
         * Set the period of the scheduled reload.
         *
         * @param schedule the reload period
         * @return updated builder instance
         */
        public BUILDER schedule(Duration schedule) {
            Objects.requireNonNull(schedule);
            this.schedule = schedule;
            return self();
        }

        /**
         * The certificate OCID.
         *
         * @return the certificate OCID
         */
        public Optional<String> certOcid() {
            return Optional.ofNullable(certOcid);
        }

        /**
         * The certificate authority OCID.
         *
         * @return the CA OCID
         */
        public Optional<String> caOcid() {
            return Optional.ofNullable(caOcid);
        }

        /**
         * The OCID of the Vault key.
         *
         * @return the key OCID
         */
        public Optional<String> keyOcid() {
            return Optional.ofNullable(keyOcid);
        }

        /**
         * The crypto endpoint of the vault.
         *
         * @return the vault crypto endpoint
         */
        public Optional<URI> vaultCryptoEndpoint() {
            return Optional.ofNullable(vaultCryptoEndpoint);
        }

        /**
         * The OCI Certificates endpoint.
         *
         * @return the OCI Certificates endpoint
         */
        public Optional<URI> certificatesEndpoint() {
            return Optional.ofNullable(certificatesEndpoint);
        }

        /**
         * The period of the scheduled reload.
         *
         * @return the reload period
         */
        public Duration schedule() {
            return schedule;
        }

        /**
         * Validates the whole prototype; each missing required option is a fatal error.
         */
        protected void validatePrototype() {
            var collector = Errors.collector();
            if (certOcid == null) {
                collector.fatal(getClass(), "Property \"certOcid\" must not be null, but not set");
            }
            if (caOcid == null) {
                collector.fatal(getClass(), "Property \"caOcid\" must not be null, but not set");
            }
            if (keyOcid == null) {
                collector.fatal(getClass(), "Property \"keyOcid\" must not be null, but not set");
            }
            if (vaultCryptoEndpoint == null) {
                collector.fatal(getClass(), "Property \"vaultCryptoEndpoint\" must not be null, but not set");
            }
            collector.collect().checkValid();
        }

        protected static class OciCertificatesTlsManagerConfigImpl implements OciCertificatesTlsManagerConfig {

            private final Duration schedule;
            private final Optional<URI> certificatesEndpoint;
            private final String caOcid;
            private final String certOcid;
            private final String keyOcid;
            private final URI vaultCryptoEndpoint;

            /**
             * Create a new instance, updating all fields that have a value to be used in this prototype implementation.
             * @param builder from which to build the prototype
             */
            protected OciCertificatesTlsManagerConfigImpl(BuilderBase<?, ?> builder) {
                this.certOcid = builder.certOcid().get();
                this.caOcid = builder.caOcid().get();
                this.keyOcid = builder.keyOcid().get();
                this.vaultCryptoEndpoint = builder.vaultCryptoEndpoint().get();
                this.certificatesEndpoint = builder.certificatesEndpoint();
                this.schedule = builder.schedule();
            }

            @Override
            public String certOcid() {
                return certOcid;
            }

            @Override
            public String caOcid() {
                return caOcid;
            }

            @Override
            public String keyOcid() {
                return keyOcid;
            }

            @Override
            public URI vaultCryptoEndpoint() {
                return vaultCryptoEndpoint;
            }

            @Override
            public Optional<URI> certificatesEndpoint() {
                return certificatesEndpoint;
            }

            @Override
            public Duration schedule() {
                return schedule;
            }
        }

    }

    /**
     * Fluent API builder for {@link OciCertificatesTlsManager}.
     */
    class Builder extends BuilderBase<Builder, OciCertificatesTlsManagerConfig> implements io.helidon.common.Builder<Builder, OciCertificatesTlsManager> {

        private Builder() {
        }

        @Override
        public OciCertificatesTlsManagerConfig buildPrototype() {
            validatePrototype();
            return new OciCertificatesTlsManagerConfigImpl(this);
        }

        @Override
        public OciCertificatesTlsManager build() {
            return OciCertificatesTlsManager.create(buildPrototype());
        }

    }

}
