/*
 * Reads a properties file into a config tree, builds a service registry over it, and uses each
 * configured model, embedding store, OCI setting and TLS manager once, printing one line per use.
 * Each child name under langchain4j.models is looked up once per model kind, so one name can print
 * several lines. The model loop must run before the store loop because embedding models it finds
 * are collected for the stores to reuse.
 */
package example;

import com.oracle.bmc.Region;
import com.oracle.bmc.auth.BasicAuthenticationDetailsProvider;
import dev.langchain4j.data.embedding.Embedding;
import dev.langchain4j.data.segment.TextSegment;
import dev.langchain4j.model.chat.ChatModel;
import dev.langchain4j.model.chat.StreamingChatModel;
import dev.langchain4j.model.chat.response.ChatResponse;
import dev.langchain4j.model.chat.response.StreamingChatResponseHandler;
import dev.langchain4j.model.embedding.EmbeddingModel;
import dev.langchain4j.model.image.ImageModel;
import dev.langchain4j.model.language.LanguageModel;
import dev.langchain4j.model.moderation.ModerationModel;
import dev.langchain4j.store.embedding.EmbeddingSearchRequest;
import dev.langchain4j.store.embedding.EmbeddingStore;

import io.helidon.config.Config;
import io.helidon.integrations.oci.tls.certificates.OciCertificatesTlsManager;
import io.helidon.service.registry.ServiceRegistry;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.nio.file.Path;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;

/**
 * Creates the service registry over a properties file and uses once each service that the file configures.
 * Arguments: the properties file and the text to send.
 */
public final class Main {
    private Main() {
    }

    /**
     * Start the example.
     *
     * @param args properties file, text
     * @throws Exception when a service fails
     */
    public static void main(String[] args) throws Exception {
        Config config = Config.create(Path.of(args[0]));
        // args[0] is required and a missing one throws ArrayIndexOutOfBoundsException; only the
        // text falls back to a default.
        String text = args.length > 1 ? args[1] : "Hello there";
        ServiceRegistry registry = ServiceRegistry.create(config);

        // Filled in the model loop; the store loop embeds with its first entry, so order of names
        // decides which model is used.
        List<EmbeddingModel> embeddingModels = new ArrayList<>();
        for (String name : names(config, "langchain4j.models")) {
            Optional<ChatModel> chat = registry.first(ChatModel.class, name);
            chat.ifPresent(m -> print(name, "chat", m.chat(text)));
            Optional<StreamingChatModel> streaming = registry.first(StreamingChatModel.class, name);
            if (streaming.isPresent()) {
                // Blocks until the stream completes or fails, so lines print in config order.
                print(name, "stream", stream(streaming.get(), text));
            }
            Optional<EmbeddingModel> embedding = registry.first(EmbeddingModel.class, name);
            embedding.ifPresent(m -> print(name, "embed", m.embed(text).content().dimension() + " dimensions"));
            embedding.ifPresent(embeddingModels::add);
            registry.first(ImageModel.class, name)
                    .ifPresent(m -> print(name, "image", m.generate(text).content().url()));
            registry.first(LanguageModel.class, name)
                    .ifPresent(m -> print(name, "complete", m.generate(text).content()));
            registry.first(ModerationModel.class, name)
                    .ifPresent(m -> print(name, "moderate", "flagged=" + m.moderate(text).content().flagged()));
        }
        for (String name : names(config, "langchain4j.embedding-stores")) {
            @SuppressWarnings("unchecked")
            EmbeddingStore<TextSegment> store = registry.first(EmbeddingStore.class, name).orElseThrow();
            // With no embedding model the vector is built from the text itself, for example "Hello
            // there" gives [11.0, 1.0].
            Embedding embedding = embeddingModels.isEmpty()
                    ? Embedding.from(new float[] {text.length(), 1})
                    : embeddingModels.get(0).embed(text).content();
            store.add(embedding, TextSegment.from(text));
            // Searches with the embedding just added and takes the single best match; get(0)
            // throws if the store returns no match.
            var match = store.search(EmbeddingSearchRequest.builder().queryEmbedding(embedding).maxResults(1).build())
                    .matches()
                    .get(0);
            print(name, "store and search", match.embedded().text() + " (score " + match.score() + ")");
        }
        if (config.get("oci").exists()) {
            // Prints "none" when the registry has no Region, even though the oci node exists.
            print("oci", "region", registry.first(Region.class).map(Region::getRegionId).orElse("none"));
            print("oci", "authentication", registry.first(BasicAuthenticationDetailsProvider.class)
                    .map(p -> p.getClass().getSimpleName())
                    .orElse("none"));
        }
        if (config.get("tls-manager").exists()) {
            // The manager is built from its own config node rather than looked up in the registry.
            OciCertificatesTlsManager manager = OciCertificatesTlsManager.create(config.get("tls-manager"));
            print("tls-manager", "certificate", subject(manager.sslContext()));
        }
        // Ends the JVM with status 0 even if threads started by services are still running.
        System.exit(0);
    }

    private static List<String> names(Config config, String key) {
        // A missing key yields an empty list, so that section is skipped; each item is the child's
        // last key segment, for example "a" for langchain4j.models.a.
        return config.get(key).asNodeList().orElse(List.of()).stream().map(c -> c.key().name()).toList();
    }

    private static void print(String name, String use, Object result) {
        System.out.println(name + " " + use + ": " + result);
    }

    /**
     * Counts partial tokens on the handler's thread and waits on the future; an onError call makes
     * join throw a CompletionException wrapping the error.
     */
    private static String stream(StreamingChatModel model, String text) {
        CompletableFuture<ChatResponse> done = new CompletableFuture<>();
        AtomicInteger partials = new AtomicInteger();
        model.chat(text, new StreamingChatResponseHandler() {
            @Override
            public void onPartialResponse(String token) {
                partials.incrementAndGet();
            }

            @Override
            public void onCompleteResponse(ChatResponse response) {
                done.complete(response);
            }

            @Override
            public void onError(Throwable error) {
                done.completeExceptionally(error);
            }
        });
        String answer = done.join().aiMessage().text();
        return partials.get() + " partial tokens, then: " + answer;
    }

    // A handshake on this machine with the manager's material gives the certificate it serves.
    private static String subject(SSLContext context) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        // Port 0 picks a free port, and the backlog of 1 suffices for the single client below.
        try (SSLServerSocket server = (SSLServerSocket) context.getServerSocketFactory().createServerSocket(0, 1, loopback)) {
            // Accepting on another thread is needed because both ends must handshake at once; on
            // one thread the client handshake would wait forever.
            CompletableFuture<Void> accepted = CompletableFuture.runAsync(() -> {
                try (SSLSocket socket = (SSLSocket) server.accept()) {
                    socket.startHandshake();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
            try (SSLSocket client = (SSLSocket) context.getSocketFactory().createSocket(loopback, server.getLocalPort())) {
                client.startHandshake();
                // Surfaces a server-side handshake failure as a CompletionException.
                accepted.join();
                // The first peer certificate is the server's own, so this is the subject of what
                // the manager serves.
                return ((X509Certificate) client.getSession().getPeerCertificates()[0]).getSubjectX500Principal().getName();
            }
        }
    }
}
