package io.helidon.integrations.oci.tls.certificates;

import io.helidon.builder.api.RuntimeType;
import io.helidon.common.config.Config;
import io.helidon.common.tls.TlsManager;

import java.util.function.Consumer;

/**
 * OCI Certificates based {@link io.helidon.common.tls.TlsManager}.
 *
 * @see io.helidon.common.tls.TlsManager
 */
public interface OciCertificatesTlsManager extends TlsManager, RuntimeType.Api<OciCertificatesTlsManagerConfig> {

    /**
     * Create a new TLS manager instance with default configuration.
     *
     * @return a new TLS manager
     */
    static OciCertificatesTlsManager create() {
        // With no config applied, only the builder defaults are used.
        return builder().build();
    }

    /**
     * Create an instance of this TLS manager from existing configuration.
     *
     * @param config configuration to load from
     * @return a new manager configured from config
     * @deprecated please use {@link #create(io.helidon.config.Config)}
     */
    @Deprecated(forRemoval = true, since = "4.4.0")
    static OciCertificatesTlsManager create(Config config) {
        // Goes through the same builder path as the non-deprecated overload, so both give the same
        // result for the same settings.
        return builder()
                .config(config)
                .build();
    }

    /**
     * Create an instance of this TLS manager from existing configuration.
     *
     * @param config configuration to load from
     * @return a new manager configured from config
     */
    static OciCertificatesTlsManager create(io.helidon.config.Config config) {
        return builder()
                .config(config)
                .build();
    }

    /**
     * Create an instance of this TLS manager from an existing configuration instance.
     *
     * @param cfg the configuration to use
     * @return a new manager configured from the given configuration
     */
    static OciCertificatesTlsManager create(OciCertificatesTlsManagerConfig cfg) {
        // Unlike the other factories, this one skips the builder and wraps the given configuration
        // directly.
        return new DefaultOciCertificatesTlsManager(cfg);
    }

    /**
     * Obtain a configuration builder for this TLS manager.
     *
     * @return configuration builder for this TLS manager
     */
    static OciCertificatesTlsManagerConfig.Builder builder() {
        return OciCertificatesTlsManagerConfig.builder();
    }

    /**
     * Create a new manager with customized configuration.
     *
     * @param consumer consumer of configuration options, modifying defaults or configured values
     * @return a new manager
     */
    static OciCertificatesTlsManager create(Consumer<OciCertificatesTlsManagerConfig.Builder> consumer) {
        OciCertificatesTlsManagerConfig.Builder builder = OciCertificatesTlsManagerConfig.builder();
        // The consumer gets a fresh builder, so it sees only defaults and can override any of them
        // before the build.
        consumer.accept(builder);
        return builder.build();
    }
}
