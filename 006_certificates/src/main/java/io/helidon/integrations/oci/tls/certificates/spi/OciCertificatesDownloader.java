package io.helidon.integrations.oci.tls.certificates.spi;

import java.net.URI;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Optional;

/**
 * Downloads certificates from OCI Certificates. A service of this contract with a higher weight replaces
 * the default one.
 */
public interface OciCertificatesDownloader {

    /**
     * Load the certificate with its chain.
     *
     * @param certOcid the certificate OCID
     * @param endpoint the OCI Certificates endpoint; when empty, the one of the authentication provider's region
     * @return the certificate chain and its version
     */
    Certificates loadCertificates(String certOcid, Optional<URI> endpoint);

    /**
     * Load the certificate of a certificate authority.
     *
     * @param caCertOcid the certificate authority OCID
     * @param endpoint the OCI Certificates endpoint; when empty, the one of the authentication provider's region
     * @return the CA certificate
     */
    X509Certificate loadCACertificate(String caCertOcid, Optional<URI> endpoint);

    /**
     * A certificate chain and the version of the certificate.
     *
     * @param version the version of the certificate, changed when the certificate is rotated
     * @param certificates the certificate first, followed by its chain
     */
    record Certificates(String version, List<X509Certificate> certificates) {
    }
}
