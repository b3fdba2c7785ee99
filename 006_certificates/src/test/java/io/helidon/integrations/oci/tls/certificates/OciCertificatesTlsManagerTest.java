package io.helidon.integrations.oci.tls.certificates;

import integrations.servers.CertificatesServer;

import io.helidon.config.Config;
import io.helidon.service.registry.ServiceRegistry;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.URI;
import java.security.KeyPairGenerator;
import java.security.cert.X509Certificate;
import java.time.Duration;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class OciCertificatesTlsManagerTest {
    private static CertificatesServer server;
    private static URI endpoint;
    private static Config config;

    @BeforeAll
    static void start() throws Exception {
        server = CertificatesServer.start(0);
        endpoint = URI.create("http://localhost:" + server.port());
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        String apiKey = "-----BEGIN PRIVATE KEY-----\n"
                + Base64.getMimeEncoder().encodeToString(generator.generateKeyPair().getPrivate().getEncoded())
                + "\n-----END PRIVATE KEY-----\n";
        config = Config.create(Map.ofEntries(
                Map.entry("oci.authentication-method", "config"),
                Map.entry("oci.authentication.config.region", "us-phoenix-1"),
                Map.entry("oci.authentication.config.fingerprint", "12:34"),
                Map.entry("oci.authentication.config.tenant-id", "ocid1.tenancy.oc1..test"),
                Map.entry("oci.authentication.config.user-id", "ocid1.user.oc1..test"),
                Map.entry("oci.authentication.config.private-key.content-plain", apiKey),
                Map.entry("tls.cert-ocid", CertificatesServer.CERTIFICATE_ID),
                Map.entry("tls.ca-ocid", CertificatesServer.CA_ID),
                Map.entry("tls.key-ocid", CertificatesServer.KEY_ID),
                Map.entry("tls.vault-crypto-endpoint", endpoint.toString()),
                Map.entry("tls.certificates-endpoint", endpoint.toString())));
        ServiceRegistry.create(config);
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    @Test
    void testHandshakeWithOciMaterial() throws Exception {
        OciCertificatesTlsManager manager = OciCertificatesTlsManager.create(config.get("tls"));
        assertEquals(server.certificate(), handshake(manager.sslContext()));

        OciCertificatesTlsManager programmatic = OciCertificatesTlsManager.create(builder -> builder
                .certOcid(CertificatesServer.CERTIFICATE_ID)
                .caOcid(CertificatesServer.CA_ID)
                .keyOcid(CertificatesServer.KEY_ID)
                .vaultCryptoEndpoint(endpoint)
                .certificatesEndpoint(endpoint));
        assertEquals(server.certificate(), handshake(programmatic.sslContext()));
    }

    @Test
    void testScheduledReloadOnNewVersion() throws Exception {
        OciCertificatesTlsManager manager = OciCertificatesTlsManager.builder()
                .config(config.get("tls"))
                .schedule(Duration.ofMillis(100))
                .build();
        SSLContext first = manager.sslContext();
        Thread.sleep(500);
        assertSame(first, manager.sslContext(), "same version, nothing reloaded");

        X509Certificate old = server.certificate();
        server.rotate();
        long deadline = System.currentTimeMillis() + 10_000;
        while (manager.sslContext() == first && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        X509Certificate served = handshake(manager.sslContext());
        assertNotEquals(old, served);
        assertEquals(server.certificate(), served);
    }

    @Test
    void testMissingIdsFailValidation() {
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> OciCertificatesTlsManager.create(Config.create(Map.of("cert-ocid", "ocid1.certificate.oc1..x"))));
        assertEquals("Validation failed: Property \"caOcid\" must not be null, but not set, "
                             + "Property \"keyOcid\" must not be null, but not set, "
                             + "Property \"vaultCryptoEndpoint\" must not be null, but not set",
                     e.getMessage());
    }

    private static X509Certificate handshake(SSLContext context) throws Exception {
        try (SSLServerSocket listener = (SSLServerSocket) context.getServerSocketFactory()
                .createServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            CompletableFuture<Void> accepted = CompletableFuture.runAsync(() -> {
                try (SSLSocket socket = (SSLSocket) listener.accept()) {
                    socket.getOutputStream().write(1);
                    socket.getOutputStream().flush();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
            try (SSLSocket client = (SSLSocket) context.getSocketFactory().createSocket("localhost", listener.getLocalPort())) {
                SSLParameters parameters = client.getSSLParameters();
                parameters.setEndpointIdentificationAlgorithm("HTTPS");
                client.setSSLParameters(parameters);
                assertEquals(1, client.getInputStream().read());
                accepted.get(10, TimeUnit.SECONDS);
                return (X509Certificate) client.getSession().getPeerCertificates()[0];
            }
        }
    }
}
