/*
 * Supplies one unnamed in-memory store of text segments to the service registry. The store is
 * created with the factory and returned in the same list by every services() call, so unqualified
 * lookups share it.
 */
package io.helidon.integrations.langchain4j;

import dev.langchain4j.data.segment.TextSegment;
import dev.langchain4j.store.embedding.EmbeddingStore;
import dev.langchain4j.store.embedding.inmemory.InMemoryEmbeddingStore;

import io.helidon.common.Weight;
import io.helidon.service.registry.Service;

import java.util.List;

/**
 * Factory of the default (unnamed) in-memory {@link EmbeddingStore} of {@link TextSegment}s.
 */
@Service.Singleton
@Weight(90)
class TextSegmentInMemoryEmbeddingStoreFactory implements Service.ServicesFactory<EmbeddingStore<TextSegment>> {
    /**
     * An immutable one-element list whose store carries no name qualifier.
     */
    private final List<Service.QualifiedInstance<EmbeddingStore<TextSegment>>> store =
            List.of(Service.QualifiedInstance.create(new InMemoryEmbeddingStore<>()));

    TextSegmentInMemoryEmbeddingStoreFactory() {
    }

    @Override
    public List<Service.QualifiedInstance<EmbeddingStore<TextSegment>>> services() {
        return store;
    }
}
