/*
 * Creates one empty in-memory embedding store for each child of langchain4j.embedding-stores whose
 * provider is in-memory, and qualifies each store by its child's key name so the service registry
 * can hand it out. The list is built once in the constructor and returned unchanged by services(),
 * so every lookup of a name reaches the same store.
 */
package io.helidon.integrations.langchain4j;

import dev.langchain4j.data.segment.TextSegment;
import dev.langchain4j.store.embedding.EmbeddingStore;
import dev.langchain4j.store.embedding.inmemory.InMemoryEmbeddingStore;

import io.helidon.common.Weight;
import io.helidon.config.Config;
import io.helidon.service.registry.Qualifier;
import io.helidon.service.registry.Service;

import java.util.Collection;
import java.util.List;

/**
 * Factory of named in-memory embedding stores, one for each {@code langchain4j.embedding-stores.<name>}
 * with {@code provider: in-memory}.
 */
@Service.Singleton
@Service.Named("*")
@Weight(98)
class InMemoryEmbeddingStoreFactory implements Service.ServicesFactory<EmbeddingStore<TextSegment>> {
    /**
     * Provider key of the in-memory embedding store.
     */
    static final String PROVIDER_KEY = "in-memory";
    /**
     * Config category of embedding stores.
     */
    static final String EMB_STORES_KEY = "langchain4j.embedding-stores";

    private final List<Service.QualifiedInstance<EmbeddingStore<TextSegment>>> stores;

    InMemoryEmbeddingStoreFactory(Config config) {
        // A missing category yields an empty list, and a child with no provider or another
        // provider, such as elsewhere, is skipped.
        this.stores = config.get(EMB_STORES_KEY)
                .asNodeList()
                .stream()
                .flatMap(Collection::stream)
                .filter(c -> c.get("provider").asString().filter(PROVIDER_KEY::equals).isPresent())
                .map(c -> Service.QualifiedInstance.<EmbeddingStore<TextSegment>>create(
                        new InMemoryEmbeddingStore<>(), Qualifier.createNamed(c.key().name())))
                .toList();
    }

    @Override
    public List<Service.QualifiedInstance<EmbeddingStore<TextSegment>>> services() {
        return stores;
    }
}
