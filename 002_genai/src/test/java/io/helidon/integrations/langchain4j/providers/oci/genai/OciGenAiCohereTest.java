package io.helidon.integrations.langchain4j.providers.oci.genai;

import dev.langchain4j.model.chat.ChatModel;
import dev.langchain4j.model.chat.StreamingChatModel;
import dev.langchain4j.model.chat.response.ChatResponse;
import dev.langchain4j.model.chat.response.StreamingChatResponseHandler;
import integrations.servers.GenAiServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import io.helidon.config.Config;
import io.helidon.service.registry.ServiceRegistry;

import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class OciGenAiCohereTest {
    private static final String MODEL = "cohere.command-r-plus";

    @TempDir
    static Path dir;
    private static GenAiServer server;
    private static Map<String, String> base;

    @BeforeAll
    static void start() throws Exception {
        server = GenAiServer.start(0);
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        Path key = dir.resolve("key.pem");
        Files.writeString(key, "-----BEGIN PRIVATE KEY-----\n"
                + Base64.getMimeEncoder().encodeToString(generator.generateKeyPair().getPrivate().getEncoded())
                + "\n-----END PRIVATE KEY-----\n");
        base = Map.of("oci.region", "us-chicago-1",
                      "oci.authentication-method", "config",
                      "oci.authentication.config.region", "us-chicago-1",
                      "oci.authentication.config.tenant-id", "ocid1.tenancy.oc1..test",
                      "oci.authentication.config.user-id", "ocid1.user.oc1..test",
                      "oci.authentication.config.fingerprint", "00:11:22",
                      "oci.authentication.config.private-key.path", key.toString(),
                      "gen-ai.endpoint", "http://127.0.0.1:" + server.port(),
                      "langchain4j.providers.oci-gen-ai-cohere.compartment-id", "ocid1.compartment.oc1..test");
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    @Test
    void chat() throws Exception {
        ServiceRegistry registry = registry(Map.of("langchain4j.models.cohere.provider", "oci-gen-ai-cohere",
                                                   "langchain4j.models.cohere.model-name", MODEL,
                                                   "langchain4j.models.cohere.serving-type", "ON_DEMAND",
                                                   "langchain4j.models.cohere.prompt-truncation", "AUTO_PRESERVE_ORDER"));
        ChatModel model = registry.first(ChatModel.class, "cohere").orElseThrow();

        assertEquals("ON_DEMAND " + MODEL + ": three two one", model.chat("one two three"));
    }

    @Test
    void stream() throws Exception {
        ServiceRegistry registry = registry(Map.of("langchain4j.models.cohere.provider", "oci-gen-ai-cohere",
                                                   "langchain4j.models.cohere.model-name", MODEL));
        StreamingChatModel model = registry.first(StreamingChatModel.class, "cohere").orElseThrow();
        List<String> partials = new CopyOnWriteArrayList<>();
        CompletableFuture<ChatResponse> done = new CompletableFuture<>();
        model.chat("one two three", new StreamingChatResponseHandler() {
            @Override
            public void onPartialResponse(String partialResponse) {
                partials.add(partialResponse);
            }

            @Override
            public void onCompleteResponse(ChatResponse completeResponse) {
                done.complete(completeResponse);
            }

            @Override
            public void onError(Throwable error) {
                done.completeExceptionally(error);
            }
        });

        String text = done.get(30, TimeUnit.SECONDS).aiMessage().text();
        assertEquals("ON_DEMAND " + MODEL + ": three two one", text);
        assertEquals(List.of("ON_DEMAND", " " + MODEL + ":", " three", " two", " one"), partials);
    }

    @Test
    void enabledAndServingType() throws Exception {
        ServiceRegistry registry = registry(Map.of("langchain4j.models.off.provider", "oci-gen-ai-cohere",
                                                   "langchain4j.models.off.model-name", MODEL,
                                                   "langchain4j.models.off.enabled", "false",
                                                   "langchain4j.models.dedicated.provider", "oci-gen-ai-cohere",
                                                   "langchain4j.models.dedicated.model-name", "ocid1.endpoint.oc1..test",
                                                   "langchain4j.models.dedicated.serving-type", "DEDICATED"));

        assertTrue(registry.first(ChatModel.class, "off").isEmpty());
        assertTrue(registry.first(StreamingChatModel.class, "off").isEmpty());
        assertEquals("DEDICATED ocid1.endpoint.oc1..test: b a",
                     registry.first(ChatModel.class, "dedicated").orElseThrow().chat("a b"));
    }

    @Test
    void invalidModels() {
        IllegalStateException missing = assertThrows(IllegalStateException.class, () -> registry(Map.of(
                "langchain4j.models.bare.provider", "oci-gen-ai-cohere",
                "langchain4j.providers.oci-gen-ai-cohere.compartment-id", ""))
                .first(ChatModel.class, "bare"));
        assertTrue(missing.getMessage().contains("Property \"modelName\" must not be null, but not set")
                           && missing.getMessage().contains("Property \"compartmentId\" must not be null, but not set"),
                   missing.getMessage());

        assertTrue(failure("serving-type", "SOMETIMES").contains("Invalid ServingType: SOMETIMES"));
        assertTrue(failure("citation-quality", "SLOPPY").contains("\"citation-quality\" has value \"SLOPPY\""));
        assertTrue(failure("prompt-truncation", "SOME").contains("\"prompt-truncation\" has value \"SOME\""));
    }

    private static String failure(String key, String value) {
        return assertThrows(IllegalArgumentException.class, () -> registry(Map.of(
                "langchain4j.models.bad.provider", "oci-gen-ai-cohere",
                "langchain4j.models.bad.model-name", MODEL,
                "langchain4j.models.bad." + key, value))
                .first(StreamingChatModel.class, "bad")).getMessage();
    }

    private static ServiceRegistry registry(Map<String, String> models) throws Exception {
        Properties properties = new Properties();
        properties.putAll(base);
        properties.putAll(models);
        // an empty value leaves the key out
        properties.entrySet().removeIf(e -> "".equals(e.getValue()));
        Path file = Files.createTempFile(dir, "app", ".properties");
        try (var out = Files.newOutputStream(file)) {
            properties.store(out, null);
        }
        return ServiceRegistry.create(Config.create(file));
    }
}
