package io.helidon.integrations.oci.tls.certificates;

import io.helidon.builder.api.Option;
import io.helidon.builder.api.Prototype;

import java.net.URI;
import java.time.Duration;
import java.util.Optional;

/**
 * Blueprint for the configuration of {@link OciCertificatesTlsManager}.
 */
@Prototype.Blueprint
@Prototype.Configured
interface OciCertificatesTlsManagerConfigBlueprint {

    /**
     * The certificate OCID.
     *
     * @return the certificate OCID
     */
    @Option.Configured
    String certOcid();

    /**
     * The certificate authority OCID.
     *
     * @return the CA OCID
     */
    @Option.Configured
    String caOcid();

    /**
     * The OCID of the Vault key that is the certificate's private key.
     *
     * @return the key OCID
     */
    @Option.Configured
    String keyOcid();

    /**
     * The crypto endpoint of the vault holding the private key.
     *
     * @return the vault crypto endpoint
     */
    @Option.Configured
    URI vaultCryptoEndpoint();

    /**
     * The OCI Certificates endpoint; when not set, the one of the authentication provider's region is used.
     *
     * @return the OCI Certificates endpoint
     */
    @Option.Configured
    Optional<URI> certificatesEndpoint();

    /**
     * Period of the scheduled reload; the key and trust material is reloaded when the certificate's version changes.
     *
     * @return the reload period
     */
    @Option.Configured
    @Option.Default("PT1H")
    Duration schedule();
}
