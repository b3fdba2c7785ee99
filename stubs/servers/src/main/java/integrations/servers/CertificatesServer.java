/*
 * Serves three JSON routes on the loopback address through the JDK HTTP server, each passed
 * through handle, which turns a null result into 404 and a runtime exception into 400; no request
 * signature is checked here, unlike OCI, which rejects unsigned requests with 401.
 */
package integrations.servers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import jakarta.json.Json;
import jakarta.json.JsonObject;
import jakarta.json.JsonObjectBuilder;

/**
 * Stand-in for OCI Certificates (certificate and CA bundles) and the Vault crypto endpoint ({@code exportKey}).
 * It makes a CA and a leaf certificate for localhost at start; the leaf's private key is the Vault key it exports,
 * wrapped with the caller's public key. {@link #rotate()} issues a new leaf with the next version number.
 */
public final class CertificatesServer {
    /**
     * Id of the certificate.
     */
    public static final String CERTIFICATE_ID = "ocid1.certificate.oc1..standin";
    /**
     * Id of the certificate authority.
     */
    public static final String CA_ID = "ocid1.certificateauthority.oc1..standin";
    /**
     * Id of the Vault key (the leaf's private key).
     */
    public static final String KEY_ID = "ocid1.key.oc1..standin";

    private final HttpServer server;
    private final StandInCa ca = new StandInCa("Stand-in CA");
    private final KeyPair leafKeys = StandInCa.rsaKeys();
    private volatile X509Certificate leaf;
    private volatile long version = 1;

    private CertificatesServer(HttpServer server) {
        this.server = server;
        this.leaf = ca.issue("localhost", leafKeys.getPublic());
        server.createContext("/20210224/certificateBundles/", ex -> handle(ex, this::certificateBundle));
        server.createContext("/20210224/certificateAuthorityBundles/", ex -> handle(ex, this::caBundle));
        server.createContext("/20180608/exportKey", ex -> handle(ex, this::exportKey));
        server.start();
    }

    /**
     * Start the server.
     *
     * @param port port, 0 for any free port
     * @return started server
     * @throws IOException when the port cannot be bound
     */
    public static CertificatesServer start(int port) throws IOException {
        return new CertificatesServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
    }

    /**
     * Start the server from the command line.
     *
     * @param args the port as the first argument
     * @throws IOException when the port cannot be bound
     */
    public static void main(String[] args) throws IOException {
        CertificatesServer server = start(Integer.parseInt(args[0]));
        System.out.println("CertificatesServer listening on http://localhost:" + server.port());
    }

    /**
     * Port the server listens on.
     *
     * @return port
     */
    public int port() {
        return server.getAddress().getPort();
    }

    /**
     * Stop the server.
     */
    public void stop() {
        server.stop(0);
    }

    /**
     * Issue a new leaf certificate for the same key, with the next version number.
     */
    public synchronized void rotate() {
        leaf = ca.issue("localhost", leafKeys.getPublic());
        version++;
    }

    /**
     * The current leaf certificate.
     *
     * @return certificate
     */
    public X509Certificate certificate() {
        return leaf;
    }

    /**
     * Query parameters such as a version number or stage are ignored, so the current leaf is
     * always returned, unlike OCI Certificates, which can return a chosen version of a
     * certificate.
     */
    private JsonObject certificateBundle(String id, JsonObject request) {
        if (!id.equals(CERTIFICATE_ID)) {
            return null;
        }
        X509Certificate current;
        long number;
        synchronized (this) {
            current = leaf;
            number = version;
        }
        return bundle(current, number)
                .add("certificateBundleType", "CERTIFICATE_CONTENT_PUBLIC_ONLY")
                .add("certificateId", id)
                .add("certificateName", "stand-in")
                .build();
    }

    private JsonObject caBundle(String id, JsonObject request) {
        if (!id.equals(CA_ID)) {
            return null;
        }
        return bundle(ca.certificate(), 1)
                .add("certificateAuthorityId", id)
                .add("certificateAuthorityName", "stand-in")
                .build();
    }

    private JsonObject exportKey(String path, JsonObject request) {
        if (!KEY_ID.equals(request.getString("keyId", null))) {
            return null;
        }
        if (!"RSA_OAEP_AES_SHA256".equals(request.getString("algorithm", null))) {
            throw new IllegalArgumentException("Unsupported algorithm " + request.getString("algorithm", null));
        }
        try {
            String pem = request.getString("publicKey").replaceAll("-----[A-Z ]+-----|\\s", "");
            PublicKey wrapping = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(pem)));
            KeyGenerator aes = KeyGenerator.getInstance("AES");
            aes.init(256);
            SecretKey temporary = aes.generateKey();
            Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPPadding");
            rsa.init(Cipher.ENCRYPT_MODE, wrapping, new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256,
                                                                           PSource.PSpecified.DEFAULT));
            byte[] wrappedAes = rsa.doFinal(temporary.getEncoded());
            Cipher kwp = Cipher.getInstance("AES/KWP/NoPadding");
            kwp.init(Cipher.ENCRYPT_MODE, temporary);
            byte[] wrappedKey = kwp.doFinal(leafKeys.getPrivate().getEncoded());
            byte[] blob = new byte[wrappedAes.length + wrappedKey.length];
            System.arraycopy(wrappedAes, 0, blob, 0, wrappedAes.length);
            System.arraycopy(wrappedKey, 0, blob, wrappedAes.length, wrappedKey.length);
            // The key version id is always the key id plus ".1" and any requested key version is
            // ignored, unlike Vault, which reports the version it actually exported.
            return Json.createObjectBuilder()
                    .add("keyId", KEY_ID)
                    .add("keyVersionId", KEY_ID + ".1")
                    .add("vaultId", "ocid1.vault.oc1..standin")
                    .add("timeCreated", Instant.now().truncatedTo(ChronoUnit.MILLIS).toString())
                    .add("encryptedKey", Base64.getEncoder().encodeToString(blob))
                    .add("algorithm", "RSA_OAEP_AES_SHA256")
                    .build();
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    private JsonObjectBuilder bundle(X509Certificate certificate, long number) {
        return Json.createObjectBuilder()
                .add("versionNumber", number)
                .add("serialNumber", certificate.getSerialNumber().toString(16))
                .add("certificatePem", StandInCa.pem(certificate))
                .add("certChainPem", StandInCa.pem(ca.certificate()))
                .add("timeCreated", certificate.getNotBefore().toInstant().toString())
                .add("validity", Json.createObjectBuilder()
                        .add("timeOfValidityNotBefore", certificate.getNotBefore().toInstant().toString())
                        .add("timeOfValidityNotAfter", certificate.getNotAfter().toInstant().toString()))
                .add("stages", Json.createArrayBuilder().add("CURRENT").add("LATEST"));
    }

    private void handle(HttpExchange exchange, Handler handler) throws IOException {
        try (exchange; InputStream in = exchange.getRequestBody()) {
            String path = exchange.getRequestURI().getPath();
            JsonObject request = "POST".equals(exchange.getRequestMethod())
                    ? Json.createReader(in).readObject()
                    : Json.createObjectBuilder().build();
            int status = 200;
            JsonObject body;
            try {
                body = handler.handle(path.substring(path.lastIndexOf('/') + 1), request);
                if (body == null) {
                    status = 404;
                    body = error("NotAuthorizedOrNotFound", "Not found");
                }
            } catch (RuntimeException e) {
                status = 400;
                body = error("InvalidParameter", e.getMessage());
            }
            byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static JsonObject error(String code, String message) {
        return Json.createObjectBuilder().add("code", code).add("message", String.valueOf(message)).build();
    }

    @FunctionalInterface
    private interface Handler {
        JsonObject handle(String id, JsonObject request);
    }
}
