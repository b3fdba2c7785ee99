/*
 * Checks that, with a pod-like environment and local fake token and metadata servers, the workload
 * identity method is chosen both by automatic selection and by name, and that it yields a provider
 * whose signed requests carry a session token for the written service account. It also checks that
 * without the CA file the method yields nothing. The first test writes the CA and token files
 * before creating each registry and removes what it created afterwards; the second deletes the CA
 * file, which makes the pod check fail.
 */
package io.helidon.integrations.oci.authentication.okeworkload;

import com.oracle.bmc.Region;
import com.oracle.bmc.auth.BasicAuthenticationDetailsProvider;
import com.oracle.bmc.auth.okeworkloadidentity.OkeWorkloadIdentityAuthenticationDetailsProvider;
import com.oracle.bmc.http.signing.DefaultRequestSigner;
import integrations.servers.ImdsServer;
import integrations.servers.OkeServer;
import org.junit.jupiter.api.Test;

import io.helidon.config.Config;
import io.helidon.integrations.oci.spi.OciAuthenticationMethod;
import io.helidon.service.registry.ServiceRegistry;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import static io.helidon.integrations.oci.authentication.okeworkload.AuthenticationMethodOkeWorkload.TOKEN_PATH;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

/**
 * The pod's environment comes from the Surefire configuration: {@code KUBERNETES_SERVICE_HOST=127.0.0.1} and the CA
 * file under {@code target/pod}. The SDK reads the service account token from its fixed path, so the test puts one there.
 */
class OkeWorkloadTest {
    private static final Path CA = Path.of(System.getenv(AuthenticationMethodOkeWorkload.CERT_PATH_ENV));
    private static final String SUBJECT = "system:serviceaccount:shop:orders";
    /**
     * Config-file authentication is pointed at this path, which no test creates, so that method
     * cannot supply a provider and shadow the one under test.
     */
    private static final String NO_FILE = CA.resolveSibling("no-oci-config").toString();

    @Test
    void podSignsWithSessionTokenFromTokenEndpoint() throws Exception {
        assumeFalse(Files.exists(TOKEN_PATH), "a service account token is there already; the test would replace it");
        // the SDK calls the token endpoint on the fixed port 12250 of KUBERNETES_SERVICE_HOST
        OkeServer oke = OkeServer.start(12250);
        ImdsServer imds = ImdsServer.start(0);
        // Walks up from the token file to the highest directory that does not exist yet, so
        // cleanup removes only what the test creates; if the parent directory already exists, only
        // the token file is deleted.
        Path created = TOKEN_PATH;
        for (Path dir = TOKEN_PATH.getParent(); !Files.exists(dir); dir = dir.getParent()) {
            created = dir;
        }
        try {
            Files.createDirectories(CA.getParent());
            Files.writeString(CA, oke.caPem());
            Files.createDirectories(TOKEN_PATH.getParent());
            Files.writeString(TOKEN_PATH, serviceAccountToken());
            // Runs the same checks with the method chosen by automatic selection and with it named
            // explicitly.
            for (String method : List.of("auto", AuthenticationMethodOkeWorkload.METHOD)) {
                ServiceRegistry registry = ServiceRegistry.create(Config.create(Map.of(
                        "oci.authentication-method", method,
                        "oci.authentication.config-file.path", NO_FILE,
                        "oci.imds-base-uri", imds.baseUri())));
                BasicAuthenticationDetailsProvider provider = registry.first(BasicAuthenticationDetailsProvider.class)
                        .orElseThrow();
                // No region is set in this configuration, so the expected region has to reach the
                // provider through the servers the test started.
                assertEquals(Region.US_PHOENIX_1,
                             assertInstanceOf(OkeWorkloadIdentityAuthenticationDetailsProvider.class, provider).getRegion());

                String authorization = DefaultRequestSigner.createRequestSigner(provider)
                        .signRequest(URI.create("https://127.0.0.1/20160918/instances"), "GET", Map.of(), null)
                        .get("authorization");
                // The signature's keyId is "ST$" followed by the session token. That token's
                // second dot-separated segment is decoded as Base64url JSON claims, which must
                // hold the same subject as the service account token written above.
                Matcher keyId = Pattern.compile("keyId=\"ST\\$([^\"]+)\"").matcher(authorization);
                assertTrue(keyId.find(), authorization);
                String claims = new String(Base64.getUrlDecoder().decode(keyId.group(1).split("\\.")[1]),
                                           StandardCharsets.UTF_8);
                assertTrue(claims.contains("\"sub\":\"" + SUBJECT + "\""), claims);
            }
        } finally {
            oke.stop();
            imds.stop();
            // Reverse order visits children before their parent directory, so each delete finds
            // the directory already empty.
            try (Stream<Path> paths = Files.walk(created)) {
                for (Path path : paths.sorted(Comparator.reverseOrder()).toList()) {
                    Files.delete(path);
                }
            }
        }
    }

    @Test
    void outsidePodMethodIsSkipped() throws Exception {
        // Without the CA file the pod check fails even though the service host variable is set.
        Files.deleteIfExists(CA);
        ServiceRegistry registry = ServiceRegistry.create(Config.create(Map.of(
                "oci.authentication.config-file.path", NO_FILE,
                "oci.imds-base-uri", "http://127.0.0.1:9/opc/v2/")));

        OciAuthenticationMethod oke = registry.all(OciAuthenticationMethod.class).stream()
                .filter(it -> it.method().equals(AuthenticationMethodOkeWorkload.METHOD))
                .findFirst()
                .orElseThrow();
        // The method is still registered but yields empty, and with no config file no other method
        // supplies a provider either.
        assertTrue(oke.provider().isEmpty());
        assertTrue(registry.first(BasicAuthenticationDetailsProvider.class).isEmpty());
    }

    private static String serviceAccountToken() {
        Base64.Encoder url = Base64.getUrlEncoder().withoutPadding();
        // The token expires 600 seconds from now. Its header and claims are Base64url without
        // padding, and the third segment is a fixed string, not a signature computed over them.
        String claims = "{\"sub\":\"" + SUBJECT + "\",\"exp\":" + Instant.now().plusSeconds(600).getEpochSecond() + "}";
        return url.encodeToString("{\"alg\":\"RS256\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + url.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".c2lnbmF0dXJl";
    }
}
