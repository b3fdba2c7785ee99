package integrations.servers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.time.Instant;
import java.util.Base64;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import jakarta.json.Json;
import jakarta.json.JsonObject;

/**
 * Stand-in for the token endpoint an OKE pod reaches on its Kubernetes service host (HTTPS, port 12250 in a pod).
 * It makes a CA and a certificate for 127.0.0.1 at start. {@code POST /resourcePrincipalSessionTokens} with a
 * service account token as bearer and the pod's public key ({@code podKey}) answers a session token (a JWT for
 * the service account's subject, holding the pod key as {@code jwk}, signed by the CA key), wrapped as the SDK expects.
 */
public final class OkeServer {
    private final HttpsServer server;
    private final StandInCa ca = new StandInCa("Stand-in Kubernetes CA");

    private OkeServer(HttpsServer server) throws GeneralSecurityException, IOException {
        this.server = server;
        KeyPair serverKeys = StandInCa.rsaKeys();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(null, null);
        keyStore.setKeyEntry("server", serverKeys.getPrivate(), new char[0], new Certificate[] {
                ca.issue("127.0.0.1", serverKeys.getPublic()), ca.certificate()});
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
        return StandInCa.pem(ca.certificate());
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
        signature.initSign(ca.privateKey());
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
}
