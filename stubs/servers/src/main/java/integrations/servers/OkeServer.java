package integrations.servers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.Date;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import jakarta.json.Json;
import jakarta.json.JsonObject;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

/**
 * Stand-in for the token endpoint an OKE pod reaches on its Kubernetes service host (HTTPS, port 12250 in a pod).
 * It makes a CA and a certificate for 127.0.0.1 at start. {@code POST /resourcePrincipalSessionTokens} with a
 * service account token as bearer and the pod's public key ({@code podKey}) answers a session token (a JWT for
 * the service account's subject, holding the pod key as {@code jwk}, signed by the CA key), wrapped as the SDK expects.
 */
public final class OkeServer {
    private final HttpsServer server;
    private final KeyPair caKeys = rsaKeys();
    private final X509Certificate ca;

    private OkeServer(HttpsServer server) throws GeneralSecurityException, IOException {
        this.server = server;
        this.ca = issue(new X500Name("CN=Stand-in Kubernetes CA"), caKeys.getPublic(), true);
        KeyPair serverKeys = rsaKeys();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(null, null);
        keyStore.setKeyEntry("server", serverKeys.getPrivate(), new char[0], new Certificate[] {
                issue(new X500Name("CN=127.0.0.1"), serverKeys.getPublic(), false), ca});
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, new char[0]);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/resourcePrincipalSessionTokens", this::token);
        server.start();
    }

    /**
     * Start the server.
     *
     * @param port port, 0 for any free port
     * @return started server
     * @throws IOException when the port cannot be bound
     */
    public static OkeServer start(int port) throws IOException {
        try {
            return new OkeServer(HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Start the server from the command line.
     *
     * @param args the port as the first argument, optionally a file to write the CA certificate to as the second
     * @throws IOException when the port cannot be bound or the file written
     */
    public static void main(String[] args) throws IOException {
        OkeServer server = start(Integer.parseInt(args[0]));
        if (args.length > 1) {
            Files.writeString(Path.of(args[1]), server.caPem());
        }
        System.out.println("OkeServer listening on https://localhost:" + server.port());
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
     * The CA certificate that signed the server's certificate, in PEM.
     *
     * @return PEM text
     */
    public String caPem() {
        try {
            return "-----BEGIN CERTIFICATE-----\n"
                    + Base64.getMimeEncoder(64, new byte[] {'\n'}).encodeToString(ca.getEncoded())
                    + "\n-----END CERTIFICATE-----\n";
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private void token(HttpExchange exchange) throws IOException {
        try (exchange; InputStream in = exchange.getRequestBody()) {
            String bearer = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
            int status = 200;
            String body;
            if (!"POST".equals(exchange.getRequestMethod())) {
                status = 405;
                body = error("Only POST");
            } else if (!bearer.startsWith("Bearer ")) {
                status = 401;
                body = error("No service account token");
            } else {
                try {
                    String subject = claims(bearer.substring(7)).getString("sub");
                    String podKey = Json.createReader(in).readObject().getString("podKey");
                    String inner = Json.createObjectBuilder().add("token", "ST$" + sessionToken(subject, podKey))
                            .build().toString();
                    body = Json.createObjectBuilder()
                            .add("token", Base64.getEncoder().encodeToString(inner.getBytes(StandardCharsets.UTF_8)))
                            .build().toString();
                } catch (RuntimeException | GeneralSecurityException e) {
                    status = 400;
                    body = error(String.valueOf(e.getMessage()));
                }
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private String sessionToken(String subject, String podKey) throws GeneralSecurityException {
        RSAPublicKey key = (RSAPublicKey) KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(podKey)));
        Base64.Encoder url = Base64.getUrlEncoder().withoutPadding();
        String jwk = Json.createObjectBuilder()
                .add("kid", "pod")
                .add("n", url.encodeToString(key.getModulus().toByteArray()))
                .add("e", url.encodeToString(key.getPublicExponent().toByteArray()))
                .build().toString();
        long now = Instant.now().getEpochSecond();
        String claims = Json.createObjectBuilder()
                .add("sub", subject)
                .add("res_type", "workload")
                .add("iat", now)
                .add("exp", now + 3600)
                .add("jwk", jwk)
                .build().toString();
        String content = url.encodeToString("{\"alg\":\"RS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + url.encodeToString(claims.getBytes(StandardCharsets.UTF_8));
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(caKeys.getPrivate());
        signature.update(content.getBytes(StandardCharsets.US_ASCII));
        return content + "." + url.encodeToString(signature.sign());
    }

    private static JsonObject claims(String jwt) {
        String payload = new String(Base64.getUrlDecoder().decode(jwt.split("\\.")[1]), StandardCharsets.UTF_8);
        return Json.createReader(new StringReader(payload)).readObject();
    }

    private static String error(String message) {
        return Json.createObjectBuilder().add("code", "NotAuthenticated").add("message", message).build().toString();
    }

    private X509Certificate issue(X500Name subject, PublicKey key, boolean authority) {
        Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        try {
            JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(
                    new X500Name("CN=Stand-in Kubernetes CA"), new BigInteger(64, new SecureRandom()),
                    Date.from(now.minus(1, ChronoUnit.HOURS)), Date.from(now.plus(1, ChronoUnit.DAYS)), subject, key);
            builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(authority));
            if (!authority) {
                builder.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(new GeneralName[] {
                        new GeneralName(GeneralName.iPAddress, "127.0.0.1"),
                        new GeneralName(GeneralName.dNSName, "localhost")}));
            }
            return new JcaX509CertificateConverter().getCertificate(
                    builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(caKeys.getPrivate())));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static KeyPair rsaKeys() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
