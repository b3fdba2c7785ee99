/*
 * Tests embedding stores taken from a service registry built over a properties file in a temporary
 * directory. Each test writes the file, creates the registry and looks up stores by name or with
 * no qualifier. storeAndSearch adds segments through one reference and searches through another,
 * so passing it two lookups checks that both lookups give one shared store.
 */
package io.helidon.integrations.langchain4j;

import dev.langchain4j.data.embedding.Embedding;
import dev.langchain4j.data.segment.TextSegment;
import dev.langchain4j.store.embedding.EmbeddingSearchRequest;
import dev.langchain4j.store.embedding.EmbeddingStore;

import io.helidon.config.Config;
import io.helidon.service.registry.ServiceRegistry;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EmbeddingStoreTest {
    @TempDir
    Path dir;

    @Test
    void namedStoreFromPropertiesFile() throws Exception {
        ServiceRegistry registry = registry("langchain4j.embedding-stores.docs.provider=in-memory\n");

        // Both arguments are separate lookups of docs, and the search finds the added segments
        // only if both lookups return the same store.
        storeAndSearch(registry.first(EmbeddingStore.class, "docs").orElseThrow(),
                       registry.first(EmbeddingStore.class, "docs").orElseThrow());
    }

    @Test
    void defaultStore() throws Exception {
        // An empty file still yields an unnamed store, which comes from the default factory.
        ServiceRegistry registry = registry("");

        storeAndSearch(registry.first(EmbeddingStore.class).orElseThrow(),
                       registry.first(EmbeddingStore.class).orElseThrow());
    }

    @Test
    void onlyInMemoryProviderNamesStores() throws Exception {
        ServiceRegistry registry = registry("""
                langchain4j.embedding-stores.docs.provider=in-memory
                langchain4j.embedding-stores.notes.provider=in-memory
                langchain4j.embedding-stores.remote.provider=elsewhere
                """);

        assertTrue(registry.first(EmbeddingStore.class, "remote").isEmpty());
        EmbeddingStore<?> docs = registry.first(EmbeddingStore.class, "docs").orElseThrow();
        EmbeddingStore<?> notes = registry.first(EmbeddingStore.class, "notes").orElseThrow();
        EmbeddingStore<?> unnamed = registry.first(EmbeddingStore.class).orElseThrow();
        // distinct() compares by equality, so a count of 3 shows that the two named stores and the
        // unnamed one are separate objects. There is no remote store because its provider is not
        // in-memory.
        assertEquals(3, List.of(docs, notes, unnamed).stream().distinct().count());
    }

    @SuppressWarnings("unchecked")
    private static void storeAndSearch(EmbeddingStore<?> adding, EmbeddingStore<?> searching) {
        EmbeddingStore<TextSegment> store = (EmbeddingStore<TextSegment>) adding;
        store.addAll(List.of(Embedding.from(new float[] {1, 0, 0}), Embedding.from(new float[] {0, 1, 0})),
                     List.of(TextSegment.from("red apples"), TextSegment.from("green pears")));

        // The query (0.1, 0.9, 0) lies closest to (0, 1, 0), so with maxResults 1 the single match
        // must be green pears.
        var matches = ((EmbeddingStore<TextSegment>) searching).search(EmbeddingSearchRequest.builder()
                .queryEmbedding(Embedding.from(new float[] {0.1f, 0.9f, 0}))
                .maxResults(1)
                .build()).matches();

        assertEquals(1, matches.size());
        assertEquals("green pears", matches.get(0).embedded().text());
    }

    private ServiceRegistry registry(String properties) throws Exception {
        Path file = Files.writeString(dir.resolve("application.properties"), properties);
        return ServiceRegistry.create(Config.create(file));
    }
}
