/*
 * Checks that the OpenAI provider offers named models for each LangChain4j contract through the
 * Helidon service registry, and runs them against a local OpenAiServer. Each test builds a new
 * registry from a temporary properties file. That file holds the shared base URL, an API key and a
 * model named gpt, plus any extra lines. Most assertions expect the server to answer with the
 * input upper-cased.
 */
package io.helidon.integrations.langchain4j.providers.openai;

import dev.langchain4j.data.embedding.Embedding;
import dev.langchain4j.data.message.UserMessage;
import dev.langchain4j.data.segment.TextSegment;
import dev.langchain4j.exception.AuthenticationException;
import dev.langchain4j.model.chat.ChatModel;
import dev.langchain4j.model.chat.StreamingChatModel;
import dev.langchain4j.model.chat.response.ChatResponse;
import dev.langchain4j.model.chat.response.StreamingChatResponseHandler;
import dev.langchain4j.model.embedding.EmbeddingModel;
import dev.langchain4j.model.image.ImageModel;
import dev.langchain4j.model.language.LanguageModel;
import dev.langchain4j.model.moderation.ModerationModel;
import integrations.servers.OpenAiServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import io.helidon.config.Config;
import io.helidon.service.registry.ServiceRegistry;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class OpenAiModelsTest {
    /**
     * The disabled-model test walks these six contracts one by one, so a disabled name must be
     * missing from each of them.
     */
    private static final List<Class<?>> CONTRACTS = List.of(ChatModel.class, StreamingChatModel.class, EmbeddingModel.class,
                                                            ImageModel.class, LanguageModel.class, ModerationModel.class);

    /**
     * The field is static, so JUnit makes one directory for the whole class; every properties file
     * the tests write goes there.
     */
    @TempDir
    static Path dir;
    private static OpenAiServer server;
    private static String provider;

    @BeforeAll
    static void start() throws IOException {
        // Port 0 lets the server pick a free port, and port() reports the real one, which the next
        // line puts into the base URL.
        server = OpenAiServer.start(0);
        // The trailing newline lets the other property lines be appended directly after it.
        provider = "langchain4j.providers.open-ai.base-url=http://127.0.0.1:" + server.port() + "/v1\n";
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    @Test
    void chat() throws IOException {
        // orElseThrow fails the test when no ChatModel is registered under the name gpt.
        ChatModel model = registry().first(ChatModel.class, "gpt").orElseThrow();

        assertEquals("HOW ARE YOU?", model.chat("how are you?"));
    }

    @Test
    void stream() throws Exception {
        StreamingChatModel model = registry().first(StreamingChatModel.class, "gpt").orElseThrow();
        // A thread-safe list is used because the handler may be called on a thread other than the
        // test's.
        List<String> partials = new CopyOnWriteArrayList<>();
        // The future completes with the final response, or with the error from onError, so the
        // wait below either returns, rethrows the error or times out instead of hanging.
        CompletableFuture<ChatResponse> done = new CompletableFuture<>();
        model.chat("tell me a story", new StreamingChatResponseHandler() {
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

        assertEquals("TELL ME A STORY", done.get(10, TimeUnit.SECONDS).aiMessage().text());
        // The chunks arrive in order, each word except the last carrying its trailing space, and
        // they join to the full text.
        assertEquals(List.of("TELL ", "ME ", "A ", "STORY"), partials);
    }

    @Test
    void embed() throws IOException {
        EmbeddingModel model = registry().first(EmbeddingModel.class, "gpt").orElseThrow();

        List<Embedding> vectors = model.embedAll(List.of(TextSegment.from("apples"), TextSegment.from("pears"))).content();

        assertEquals(2, vectors.size());
        assertEquals(8, vectors.get(0).dimension());
        assertNotEquals(vectors.get(0), vectors.get(1));
        // Embedding "pears" alone gives the same vector as the second entry of the batch, so
        // batching does not change the result.
        assertEquals(vectors.get(1), model.embed("pears").content());
    }

    @Test
    void image() throws IOException {
        ImageModel model = registry().first(ImageModel.class, "gpt").orElseThrow();

        assertEquals("http://localhost:" + server.port() + "/images/a-red-fox.png",
                     model.generate("A red fox").content().url().toString());
    }

    @Test
    void complete() throws IOException {
        LanguageModel model = registry().first(LanguageModel.class, "gpt").orElseThrow();

        assertEquals("ONCE UPON A TIME", model.generate("once upon a time").content());
    }

    @Test
    void moderate() throws IOException {
        ModerationModel model = registry().first(ModerationModel.class, "gpt").orElseThrow();

        assertTrue(model.moderate("I will kill the process").content().flagged());
        assertFalse(model.moderate("What a nice day").content().flagged());
    }

    @Test
    void disabledModelIsNotOffered() throws IOException {
        // The extra model off is disabled, while gpt stays enabled from the shared lines.
        ServiceRegistry registry = registry("langchain4j.models.off.provider=open-ai\n"
                                                    + "langchain4j.models.off.enabled=false\n");

        for (Class<?> contract : CONTRACTS) {
            assertTrue(registry.first(contract, "gpt").isPresent(), contract.getName());
            assertTrue(registry.first(contract, "off").isEmpty(), contract.getName());
        }
    }

    @Test
    void providerDefaultsReachModelsUnlessTheModelSetsThem() throws IOException {
        // The provider node sets model-name for every OpenAI model, and the model own overrides it
        // with its own value.
        ServiceRegistry registry = registry("langchain4j.providers.open-ai.model-name=shared-model\n"
                                                    + "langchain4j.models.own.provider=open-ai\n"
                                                    + "langchain4j.models.own.model-name=own-model\n");

        // gpt sets no model-name, so it inherits shared-model from the provider node; the name is
        // read back from the response.
        assertEquals("shared-model", registry.first(ChatModel.class, "gpt").orElseThrow()
                .chat(UserMessage.from("hi")).modelName());
        assertEquals("own-model", registry.first(ChatModel.class, "own").orElseThrow()
                .chat(UserMessage.from("hi")).modelName());
    }

    @Test
    void modelWithoutApiKeyFails() throws IOException {
        Path file = dir.resolve("no-key.properties");
        // This file leaves out the api-key line, so the model is still created and only the call
        // fails.
        Files.writeString(file, provider + "langchain4j.models.gpt.provider=open-ai\n");
        ServiceRegistry registry = ServiceRegistry.create(Config.create(file));
        ChatModel model = registry.first(ChatModel.class, "gpt").orElseThrow();

        // Without a key, the lookup succeeds and the error appears only when the model is called.
        AuthenticationException e = assertThrows(AuthenticationException.class, () -> model.chat("hello"));
        assertTrue(e.getMessage().contains("No API key provided"), e.getMessage());
    }

    private static ServiceRegistry registry() throws IOException {
        return registry("");
    }

    private static ServiceRegistry registry(String extra) throws IOException {
        // createTempFile gives each call a unique name, so several registries in one test class
        // never overwrite each other's file.
        Path file = Files.createTempFile(dir, "openai", ".properties");
        Files.writeString(file, provider
                + "langchain4j.providers.open-ai.api-key=test-key\n"
                + "langchain4j.models.gpt.provider=open-ai\n"
                + extra);
        return ServiceRegistry.create(Config.create(file));
    }
}
