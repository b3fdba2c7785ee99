/*
 * Fetches a certificate bundle or a CA bundle from OCI Certificates and parses its PEM text into
 * X.509 certificates. Each call builds its own client, aimed at the given endpoint when one is
 * present and authenticated with the injected provider, and closes it when done.
 */
package io.helidon.integrations.oci.tls.certificates;

import com.oracle.bmc.auth.AbstractAuthenticationDetailsProvider;
import com.oracle.bmc.certificates.CertificatesClient;
import com.oracle.bmc.certificates.model.CertificateBundle;
import com.oracle.bmc.certificates.requests.GetCertificateAuthorityBundleRequest;
import com.oracle.bmc.certificates.requests.GetCertificateBundleRequest;

import io.helidon.common.Weight;
import io.helidon.integrations.oci.tls.certificates.spi.OciCertificatesDownloader;
import io.helidon.service.registry.Service;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Downloads certificates from OCI Certificates with the OCI SDK.
 */
@Service.Provider
@Weight(90)
class DefaultOciCertificatesDownloader implements OciCertificatesDownloader {
    private final AbstractAuthenticationDetailsProvider authProvider;

    DefaultOciCertificatesDownloader(AbstractAuthenticationDetailsProvider authProvider) {
        this.authProvider = authProvider;
    }

    @Override
    public Certificates loadCertificates(String certOcid, Optional<URI> endpoint) {
        // try-with-resources closes the client on every path, including when the request or the
        // parsing throws.
        try (CertificatesClient client = client(endpoint)) {
            CertificateBundle bundle = client.getCertificateBundle(GetCertificateBundleRequest.builder()
                                                                           .certificateId(certOcid)
                                                                           .build())
                    .getCertificateBundle();
            // The leaf certificate goes first and the chain after it, the order a key entry's
            // certificate chain expects.
            List<X509Certificate> certificates = new ArrayList<>(toCertificates(bundle.getCertificatePem()));
            certificates.addAll(toCertificates(bundle.getCertChainPem()));
            // The bundle's version number becomes a string that the TLS manager compares to decide
            // whether to rebuild.
            return new Certificates(String.valueOf(bundle.getVersionNumber()), certificates);
        }
    }

    @Override
    public X509Certificate loadCACertificate(String caCertOcid, Optional<URI> endpoint) {
        try (CertificatesClient client = client(endpoint)) {
            String pem = client.getCertificateAuthorityBundle(GetCertificateAuthorityBundleRequest.builder()
                                                                      .certificateAuthorityId(caCertOcid)
                                                                      .build())
                    .getCertificateAuthorityBundle()
                    .getCertificatePem();
            // Only the first certificate parsed from the CA bundle's PEM is returned; if none is
            // parsed, get(0) throws.
            return toCertificates(pem).get(0);
        }
    }

    private CertificatesClient client(Optional<URI> endpoint) {
        CertificatesClient.Builder builder = CertificatesClient.builder();
        // Without an endpoint the builder keeps its default.
        endpoint.ifPresent(it -> builder.endpoint(it.toString()));
        return builder.build(authProvider);
    }

    private static List<X509Certificate> toCertificates(String pem) {
        try {
            List<X509Certificate> certificates = new ArrayList<>();
            // generateCertificates reads every PEM block in the text, so a leaf-plus-two chain
            // text yields three entries.
            CertificateFactory.getInstance("X.509")
                    .generateCertificates(new ByteArrayInputStream(pem.getBytes(StandardCharsets.US_ASCII)))
                    .forEach(it -> certificates.add((X509Certificate) it));
            return certificates;
        } catch (CertificateException e) {
            // The checked parse failure becomes unchecked, which the TLS manager's scheduled
            // reload catches and logs.
            throw new IllegalStateException("Cannot read certificates from OCI Certificates", e);
        }
    }
}
