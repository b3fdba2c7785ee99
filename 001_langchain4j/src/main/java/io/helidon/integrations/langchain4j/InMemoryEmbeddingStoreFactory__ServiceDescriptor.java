package io.helidon.integrations.langchain4j;

import io.helidon.common.Api;
import io.helidon.common.Generated;
import io.helidon.common.GenericType;
import io.helidon.common.types.Annotation;
import io.helidon.common.types.ResolvedType;
import io.helidon.common.types.TypeName;
import io.helidon.config.Config;
import io.helidon.service.registry.Dependency;
import io.helidon.service.registry.DependencyContext;
import io.helidon.service.registry.FactoryType;
import io.helidon.service.registry.InterceptionMetadata;
import io.helidon.service.registry.Qualifier;
import io.helidon.service.registry.Service;
import io.helidon.service.registry.ServiceDescriptor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

@Generated(value = "io.helidon.service.codegen.ServiceExtension", trigger = "io.helidon.integrations.langchain4j.InMemoryEmbeddingStoreFactory")
@Api.Internal
public class InMemoryEmbeddingStoreFactory__ServiceDescriptor<T extends InMemoryEmbeddingStoreFactory>
        implements ServiceDescriptor<T> {
    public static final InMemoryEmbeddingStoreFactory__ServiceDescriptor<InMemoryEmbeddingStoreFactory> INSTANCE = new InMemoryEmbeddingStoreFactory__ServiceDescriptor<>();

    private static final System.Logger LOGGER = System.getLogger("io.helidon.integrations.langchain4j.InMemoryEmbeddingStoreFactory");
    private static final TypeName CONFIG_TYPE = TypeName.create("io.helidon.config.Config");
    private static final GenericType<Config> CONFIG_GENERIC_TYPE = new GenericType<Config>() {
    };

    private static final TypeName SERVICE_TYPE = TypeName.create("io.helidon.integrations.langchain4j.InMemoryEmbeddingStoreFactory");

    private static final TypeName EMBEDDED_STORE_TYPE = TypeName.create("dev.langchain4j.store.embedding.EmbeddingStore<Embedded>");

    private static final TypeName DESCRIPTOR_TYPE = TypeName.create("io.helidon.integrations.langchain4j.InMemoryEmbeddingStoreFactory__ServiceDescriptor");
    private static final ResolvedType WILDCARD_STORE_RTYPE = ResolvedType.create("dev.langchain4j.store.embedding.EmbeddingStore<?>");
    private static final ResolvedType EMBEDDED_STORE_RTYPE = ResolvedType.create("dev.langchain4j.store.embedding.EmbeddingStore<Embedded>");
    private static final TypeName RAW_STORE_TYPE = TypeName.create("dev.langchain4j.store.embedding.EmbeddingStore");
    private static final ResolvedType RAW_STORE_RTYPE = ResolvedType.create(RAW_STORE_TYPE);
    private static final ResolvedType TEXT_SEGMENT_STORE_RTYPE = ResolvedType.create("dev.langchain4j.store.embedding.EmbeddingStore<dev.langchain4j.data.segment.TextSegment>");
    private static final Set<ResolvedType> CONTRACTS = Set.of(WILDCARD_STORE_RTYPE, EMBEDDED_STORE_RTYPE, RAW_STORE_RTYPE, TEXT_SEGMENT_STORE_RTYPE);
    private static final Set<ResolvedType> FACTORY_CONTRACTS = Set.of(EMBEDDED_STORE_RTYPE);
    private static final Map<ResolvedType, Set<ResolvedType>> TYPE_SETS;

    static {
        var _tmp_TYPE_SETS = new HashMap<ResolvedType, Set<ResolvedType>>();
        _tmp_TYPE_SETS.put(WILDCARD_STORE_RTYPE, Set.of(WILDCARD_STORE_RTYPE, RAW_STORE_RTYPE, EMBEDDED_STORE_RTYPE));
        _tmp_TYPE_SETS.put(RAW_STORE_RTYPE, Set.of(WILDCARD_STORE_RTYPE, RAW_STORE_RTYPE, EMBEDDED_STORE_RTYPE));
        _tmp_TYPE_SETS.put(EMBEDDED_STORE_RTYPE, Set.of(WILDCARD_STORE_RTYPE, EMBEDDED_STORE_RTYPE, RAW_STORE_RTYPE));
        _tmp_TYPE_SETS.put(TEXT_SEGMENT_STORE_RTYPE, Set.of(WILDCARD_STORE_RTYPE, RAW_STORE_RTYPE, EMBEDDED_STORE_RTYPE, TEXT_SEGMENT_STORE_RTYPE));
        TYPE_SETS = Map.copyOf(_tmp_TYPE_SETS);
    }

    private static final Set<Qualifier> QUALIFIERS = Set.of(
            Qualifier.create(TypeName.create("io.helidon.service.registry.Service.Named"), "*")
    );
    public static final Dependency DEP_0 = Dependency.builder()
            .typeName(CONFIG_TYPE)
            .name("config")
            .service(SERVICE_TYPE)
            .descriptor(DESCRIPTOR_TYPE)
            .descriptorConstant("DEP_0")
            .contract(CONFIG_TYPE)
            .contractType(CONFIG_GENERIC_TYPE)
            .build();
    private static final List<Dependency> DEPENDENCIES = List.of(DEP_0);
    static final List<Annotation> ANNOTATIONS = List.of(
            Annotation.builder()
                    .typeName(TypeName.create("io.helidon.service.registry.Service.Singleton"))
                    .addMetaAnnotation(Annotation.create(TypeName.create("io.helidon.service.registry.Service.Scope")))
                    .build(),
            Annotation.builder()
                    .typeName(TypeName.create("io.helidon.service.registry.Service.Named"))
                    .property("value", "*")
                    .addMetaAnnotation(Annotation.create(TypeName.create("io.helidon.service.registry.Service.Qualifier")))
                    .build(),
            Annotation.builder()
                    .typeName(TypeName.create("io.helidon.common.Weight"))
                    .property("value", 98.0)
                    .addMetaAnnotation(Annotation.create(TypeName.create("io.helidon.common.Api.Stable")))
                    .build());

    protected InMemoryEmbeddingStoreFactory__ServiceDescriptor() {
    }

    @Override
    public TypeName serviceType() {
        return SERVICE_TYPE;
    }

    @Override
    public TypeName providedType() {
        return EMBEDDED_STORE_TYPE;
    }

    @Override
    public TypeName descriptorType() {
        return DESCRIPTOR_TYPE;
    }

    @Override
    public TypeName scope() {
        return Service.Singleton.TYPE;
    }

    @Override
    public Set<ResolvedType> contracts() {
        return CONTRACTS;
    }

    @Override
    public Set<ResolvedType> factoryContracts() {
        return FACTORY_CONTRACTS;
    }

    @Override
    public Set<ResolvedType> typeSet(ResolvedType contract) {
        return Optional.ofNullable(TYPE_SETS.get(contract))
                .orElseGet(Set::of);
    }

    @Override
    public Set<Qualifier> qualifiers() {
        return QUALIFIERS;
    }

    @Override
    public List<Dependency> dependencies() {
        return DEPENDENCIES;
    }

    @Override
    public InMemoryEmbeddingStoreFactory instantiate(DependencyContext ctx,
                                                     InterceptionMetadata interceptMeta) {
        Config config = ctx.dependency(DEP_0);
        if (LOGGER.isLoggable(System.Logger.Level.DEBUG)) {
            LOGGER.log(System.Logger.Level.DEBUG,
                    "instantiate (weight = " + weight() + ", run level = " + runLevel().orElse(null) + ")");
        }
        return new InMemoryEmbeddingStoreFactory(config);
    }

    @Override
    public double weight() {
        return 98.0;
    }

    @Override
    public FactoryType factoryType() {
        return FactoryType.SERVICES;
    }
}
