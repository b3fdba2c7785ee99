package io.helidon.integrations.oci;

import com.oracle.bmc.Region;
import com.oracle.bmc.auth.BasicAuthenticationDetailsProvider;
import com.oracle.bmc.auth.ConfigFileAuthenticationDetailsProvider;
import com.oracle.bmc.auth.SessionTokenAuthenticationDetailsProvider;
import com.oracle.bmc.auth.SimpleAuthenticationDetailsProvider;
import integrations.servers.ImdsServer;

import io.helidon.config.Config;
import io.helidon.service.registry.ServiceRegistry;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPairGenerator;
import java.time.Duration;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class OciTest {
    private static final String TENANCY = "ocid1.tenancy.oc1..tenant";
    private static final String USER = "ocid1.user.oc1..user";
    private static final String FINGERPRINT = "12:34:56:78:90:ab:cd:ef";

    @TempDir
    static Path dir;
    private static String pem;
    private static Path keyFile;
    private static Path configFile;

    @BeforeAll
    static void keyAndFiles() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        pem = "-----BEGIN PRIVATE KEY-----\n"
                + Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII))
                .encodeToString(generator.generateKeyPair().getPrivate().getEncoded())
                + "\n-----END PRIVATE KEY-----\n";
        keyFile = Files.writeString(dir.resolve("key.pem"), pem);
        Path tokenFile = Files.writeString(dir.resolve("token"), "file-token");
        configFile = Files.writeString(dir.resolve("config"), String.join("\n",
                "[DEFAULT]",
                "tenancy=" + TENANCY,
                "fingerprint=" + FINGERPRINT,
                "key_file=" + keyFile,
                "region=us-ashburn-1",
                "[API]",
                "user=" + USER,
                "[SESSION]",
                "security_token_file=" + tokenFile,
                ""));
    }

    @Test
    void ociConfigFromConfig() throws IOException {
        ServiceRegistry registry = registry(Map.of("oci.region", "eu-frankfurt-1",
                                                   "oci.authentication-method", "config-file",
                                                   "oci.authentication.config-file.path", configFile.toString(),
                                                   "oci.authentication.config-file.profile", "API",
                                                   "oci.imds-base-uri", "http://127.0.0.1:1/opc/v2/",
                                                   "oci.imds-timeout", "PT2S"));
        OciConfig config = registry.first(OciConfig.class).orElseThrow();

        assertEquals(Optional.of(Region.EU_FRANKFURT_1), config.region());
        assertEquals("config-file", config.authenticationMethod());
        ConfigFileMethodConfig configFileMethod = config.configFileMethodConfig().orElseThrow();
        assertEquals(Optional.of(configFile.toString()), configFileMethod.path());
        assertEquals("API", configFileMethod.profile());
        assertTrue(config.configMethodConfig().isEmpty());
        assertTrue(config.sessionTokenMethodConfig().isEmpty());
        assertEquals(URI.create("http://127.0.0.1:1/opc/v2/"), config.imdsBaseUri());
        assertEquals(Duration.ofSeconds(2), config.imdsTimeout());
    }

    @Test
    void configMethod() throws IOException {
        Map<String, String> props = new HashMap<>(configMethod("us-phoenix-1"));
        props.put("oci.authentication-method", "config");
        BasicAuthenticationDetailsProvider provider = provider(registry(props));

        var simple = assertInstanceOf(SimpleAuthenticationDetailsProvider.class, provider);
        assertEquals(TENANCY + "/" + USER + "/" + FINGERPRINT, simple.getKeyId());
        assertEquals(Region.US_PHOENIX_1, simple.getRegion());
        try (InputStream key = simple.getPrivateKey()) {
            assertEquals(pem.trim(), new String(key.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    void configFileMethod() throws IOException {
        BasicAuthenticationDetailsProvider provider = provider(registry(configFile("API")));

        var fromFile = assertInstanceOf(ConfigFileAuthenticationDetailsProvider.class, provider);
        assertEquals(TENANCY + "/" + USER + "/" + FINGERPRINT, fromFile.getKeyId());
        assertEquals(Region.US_ASHBURN_1, fromFile.getRegion());

        Map<String, String> missing = Map.of("oci.authentication-method", "config-file",
                                             "oci.authentication.config-file.path", dir.resolve("none").toString());
        assertTrue(registry(missing).first(BasicAuthenticationDetailsProvider.class).isEmpty());
    }

    @Test
    void sessionTokenFromConfig() throws IOException {
        ServiceRegistry registry = registry(Map.of("oci.authentication.session-token.region", "us-phoenix-1",
                                                   "oci.authentication.session-token.fingerprint", FINGERPRINT,
                                                   "oci.authentication.session-token.tenant-id", TENANCY,
                                                   "oci.authentication.session-token.user-id", USER,
                                                   "oci.authentication.session-token.private-key-path", keyFile.toString(),
                                                   "oci.authentication.session-token.session-token", "config-token",
                                                   "oci.authentication.session-token.initial-refresh-delay", "PT1H",
                                                   "oci.authentication.config-file.path", dir.resolve("none").toString()));
        BasicAuthenticationDetailsProvider provider = provider(registry);

        var session = assertInstanceOf(SessionTokenAuthenticationDetailsProvider.class, provider);
        assertEquals("ST$config-token", session.getKeyId());
        assertEquals(Region.US_PHOENIX_1, session.getRegion());
        assertEquals(session, provider(registry), "one provider, one refresh schedule");
    }

    @Test
    void sessionTokenFromConfigFile() throws IOException {
        // auto: session-token (85) is tried before config-file (80) on the same profile
        BasicAuthenticationDetailsProvider provider = provider(registry(configFile("SESSION")));

        var session = assertInstanceOf(SessionTokenAuthenticationDetailsProvider.class, provider);
        assertEquals("ST$file-token", session.getKeyId());
        assertEquals(TENANCY, session.getTenantId());
        assertEquals(Region.US_ASHBURN_1, session.getRegion());
    }

    @Test
    void automaticChoice() throws IOException {
        Map<String, String> both = new HashMap<>(configMethod("us-phoenix-1"));
        both.putAll(configFile("API"));
        assertInstanceOf(SimpleAuthenticationDetailsProvider.class, provider(registry(both)), "config (90) first");

        both.put("oci.authentication-method", "config-file");
        assertInstanceOf(ConfigFileAuthenticationDetailsProvider.class, provider(registry(both)), "configured method");

        Map<String, String> none = Map.of("oci.authentication.config-file.path", dir.resolve("none").toString());
        assertTrue(registry(none).first(BasicAuthenticationDetailsProvider.class).isEmpty());

        both.put("oci.authentication-method", "session-token");
        assertTrue(registry(both).first(BasicAuthenticationDetailsProvider.class).isEmpty(), "configured, not usable");
    }

    @Test
    void region() throws IOException {
        ImdsServer imds = ImdsServer.start(0, "ap-tokyo-1", "NRT");
        try {
            Map<String, String> props = new HashMap<>(configMethod("us-phoenix-1"));
            props.put("oci.imds-base-uri", imds.baseUri());
            props.put("oci.region", "eu-frankfurt-1");
            assertEquals(Region.EU_FRANKFURT_1, region(registry(props)), "from config");

            props.remove("oci.region");
            assertEquals(Region.US_PHOENIX_1, region(registry(props)), "from the authentication provider");

            Map<String, String> noAuth = Map.of("oci.imds-base-uri", imds.baseUri(),
                                                "oci.authentication.config-file.path", dir.resolve("none").toString());
            assertEquals(Region.AP_TOKYO_1, region(registry(noAuth)), "from the instance metadata service");
        } finally {
            imds.stop();
        }
    }

    @Test
    void noRegionWhenMetadataServiceDoesNotAnswer() throws IOException {
        ImdsServer imds = ImdsServer.start(0);
        String baseUri = imds.baseUri();
        imds.stop();
        ServiceRegistry registry = registry(Map.of("oci.imds-base-uri", baseUri,
                                                   "oci.imds-timeout", "PT0.5S",
                                                   "oci.authentication.config-file.path", dir.resolve("none").toString()));
        long start = System.nanoTime();

        assertTrue(registry.first(Region.class).isEmpty());
        assertTrue(Duration.ofNanos(System.nanoTime() - start).compareTo(Duration.ofSeconds(5)) < 0);
    }

    @Test
    void validationErrors() throws IOException {
        ServiceRegistry registry = registry(Map.of("oci.authentication.session-token.region", "us-phoenix-1",
                                                   "oci.authentication.session-token.user-id", USER));
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> registry.first(OciConfig.class));
        assertTrue(e.getMessage().contains("fingerprint"), e.getMessage());
        assertTrue(e.getMessage().contains("tenant-id"), e.getMessage());

        ServiceRegistry defaults = registry(Map.of());
        OciConfig config = defaults.first(OciConfig.class).orElseThrow();
        assertEquals("auto", config.authenticationMethod());
        assertEquals(OciConfigSupport.IMDS_URI, config.imdsBaseUri());
    }

    private static Map<String, String> configMethod(String region) {
        return Map.of("oci.authentication.config.region", region,
                      "oci.authentication.config.fingerprint", FINGERPRINT,
                      "oci.authentication.config.tenant-id", TENANCY,
                      "oci.authentication.config.user-id", USER,
                      "oci.authentication.config.private-key.content-plain", pem);
    }

    private static Map<String, String> configFile(String profile) {
        return Map.of("oci.authentication.config-file.path", configFile.toString(),
                      "oci.authentication.config-file.profile", profile);
    }

    private static BasicAuthenticationDetailsProvider provider(ServiceRegistry registry) {
        return registry.first(BasicAuthenticationDetailsProvider.class).orElseThrow();
    }

    private static Region region(ServiceRegistry registry) {
        return registry.first(Region.class).orElseThrow();
    }

    private static ServiceRegistry registry(Map<String, String> values) throws IOException {
        Properties properties = new Properties();
        properties.putAll(values);
        Path file = Files.createTempFile(dir, "app", ".properties");
        try (OutputStream out = Files.newOutputStream(file)) {
            properties.store(out, null);
        }
        return ServiceRegistry.create(Config.create(file));
    }
}
