package io.helidon.integrations.langchain4j;

/**
 * Descriptor for {@link TextSegmentInMemoryEmbeddingStoreFactory}.
 */
@io.helidon.common.Generated(value = "io.helidon.service.codegen.ServiceExtension",
                             trigger = "io.helidon.integrations.langchain4j.TextSegmentInMemoryEmbeddingStoreFactory")
public class TextSegmentInMemoryEmbeddingStoreFactory__ServiceDescriptor<T extends io.helidon.integrations.langchain4j.TextSegmentInMemoryEmbeddingStoreFactory>
    implements io.helidon.service.registry.ServiceDescriptor<T> {
    public static final TextSegmentInMemoryEmbeddingStoreFactory__ServiceDescriptor<io.helidon.integrations.langchain4j.TextSegmentInMemoryEmbeddingStoreFactory> INSTANCE = new TextSegmentInMemoryEmbeddingStoreFactory__ServiceDescriptor<>();
    private static final System.Logger LOGGER = System.getLogger("io.helidon.integrations.langchain4j.TextSegmentInMemoryEmbeddingStoreFactory");
    private static final io.helidon.common.types.TypeName SERVICE_TYPE = io.helidon.common.types.TypeName.create("io.helidon.integrations.langchain4j.TextSegmentInMemoryEmbeddingStoreFactory");
    private static final io.helidon.common.types.TypeName PROVIDED_TYPE = io.helidon.common.types.TypeName.create("dev.langchain4j.store.embedding.EmbeddingStore<Embedded>");
    private static final io.helidon.common.types.TypeName TYPE = io.helidon.common.types.TypeName.create("io.helidon.integrations.langchain4j.TextSegmentInMemoryEmbeddingStoreFactory__ServiceDescriptor");
    private static final java.util.Set<io.helidon.common.types.ResolvedType> CONTRACTS = java.util.Set.of(io.helidon.common.types.ResolvedType.create("dev.langchain4j.store.embedding.EmbeddingStore<?>"), io.helidon.common.types.ResolvedType.create("dev.langchain4j.store.embedding.EmbeddingStore<Embedded>"), io.helidon.common.types.ResolvedType.create("dev.langchain4j.store.embedding.EmbeddingStore<dev.langchain4j.data.segment.TextSegment>"));
    private static final java.util.Set<io.helidon.common.types.ResolvedType> FACTORY_CONTRACTS = java.util.Set.of(io.helidon.common.types.ResolvedType.create("dev.langchain4j.store.embedding.EmbeddingStore<Embedded>"));
    private static final java.util.Set<io.helidon.service.registry.Qualifier> QUALIFIERS = java.util.Set.of();
    private static final java.util.List<io.helidon.service.registry.Dependency> DEPENDENCIES = java.util.List.of();
    static final java.util.List<io.helidon.common.types.Annotation> ANNOTATIONS = java.util.List.of(io.helidon.common.types.Annotation.builder().typeName(io.helidon.common.types.TypeName.create("io.helidon.service.registry.Service.Singleton")).addMetaAnnotation(io.helidon.common.types.Annotation.create(io.helidon.common.types.TypeName.create("io.helidon.service.registry.Service.Scope"))).build(), io.helidon.common.types.Annotation.builder().typeName(io.helidon.common.types.TypeName.create("io.helidon.common.Weight")).putValue("value", 90.0).build());

    protected TextSegmentInMemoryEmbeddingStoreFactory__ServiceDescriptor() {
    }

    public io.helidon.common.types.TypeName serviceType() {
        return SERVICE_TYPE;
    }

    public io.helidon.common.types.TypeName providedType() {
        return PROVIDED_TYPE;
    }

    public io.helidon.common.types.TypeName descriptorType() {
        return TYPE;
    }

    public io.helidon.common.types.TypeName scope() {
        return io.helidon.service.registry.Service.Singleton.TYPE;
    }

    public java.util.Set<io.helidon.common.types.ResolvedType> contracts() {
        return CONTRACTS;
    }

    public java.util.Set<io.helidon.common.types.ResolvedType> factoryContracts() {
        return FACTORY_CONTRACTS;
    }

    @Override
    public io.helidon.integrations.langchain4j.TextSegmentInMemoryEmbeddingStoreFactory instantiate(io.helidon.service.registry.DependencyContext ctx__helidonInject,
                         io.helidon.service.registry.InterceptionMetadata interceptMeta__helidonInject) {
        if (LOGGER.isLoggable(System.Logger.Level.DEBUG)) {
            LOGGER.log(System.Logger.Level.DEBUG, "instantiate (weight = " + weight() + ", run level = " + runLevel().orElse(null) + ")");
        }
        return new io.helidon.integrations.langchain4j.TextSegmentInMemoryEmbeddingStoreFactory();
    }

    @Override
    public double weight() {
        return 90.0;
    }

    public io.helidon.service.registry.FactoryType factoryType() {
        return io.helidon.service.registry.FactoryType.SERVICES;
    }
}
