package io.helidon.integrations.langchain4j.providers.openai;

import io.helidon.common.Generated;
import io.helidon.common.GenericType;
import io.helidon.common.types.Annotation;
import io.helidon.common.types.ResolvedType;
import io.helidon.common.types.TypeName;
import io.helidon.service.registry.Dependency;
import io.helidon.service.registry.DependencyContext;
import io.helidon.service.registry.FactoryType;
import io.helidon.service.registry.InterceptionMetadata;
import io.helidon.service.registry.Qualifier;
import io.helidon.service.registry.Service;
import io.helidon.service.registry.ServiceDescriptor;

import java.util.List;
import java.util.Set;

@Generated(value = "io.helidon.service.codegen.ServiceExtension", trigger = "io.helidon.integrations.langchain4j.providers.openai.OpenAiEmbeddingModelFactory")
public class OpenAiEmbeddingModelFactory__ServiceDescriptor<T extends OpenAiEmbeddingModelFactory> implements ServiceDescriptor<T> {
    /**
     * Descriptor instance.
     */
    public static final OpenAiEmbeddingModelFactory__ServiceDescriptor<OpenAiEmbeddingModelFactory> INSTANCE = new OpenAiEmbeddingModelFactory__ServiceDescriptor<>();
    private static final TypeName TYPE_0 = TypeName.create("java.util.function.Supplier<java.util.Optional<dev.langchain4j.model.Tokenizer>>");
    private static final GenericType<?> GTYPE_0 = new GenericType<java.util.function.Supplier<java.util.Optional<dev.langchain4j.model.Tokenizer>>>(){};
    private static final TypeName TYPE_1 = TypeName.create("dev.langchain4j.model.Tokenizer");
    private static final GenericType<?> GTYPE_1 = new GenericType<dev.langchain4j.model.Tokenizer>(){};
    private static final TypeName TYPE_2 = TypeName.create("java.util.function.Supplier<java.util.Optional<java.net.Proxy>>");
    private static final GenericType<?> GTYPE_2 = new GenericType<java.util.function.Supplier<java.util.Optional<java.net.Proxy>>>(){};
    private static final TypeName TYPE_3 = TypeName.create("java.net.Proxy");
    private static final GenericType<?> GTYPE_3 = new GenericType<java.net.Proxy>(){};
    private static final TypeName TYPE_4 = TypeName.create("io.helidon.common.config.Config");
    private static final GenericType<?> GTYPE_4 = new GenericType<io.helidon.common.config.Config>(){};
    private static final TypeName SERVICE_TYPE = TypeName.create("io.helidon.integrations.langchain4j.providers.openai.OpenAiEmbeddingModelFactory");
    private static final TypeName PROVIDED_TYPE = TypeName.create("dev.langchain4j.model.openai.OpenAiEmbeddingModel");
    private static final TypeName TYPE = TypeName.create("io.helidon.integrations.langchain4j.providers.openai.OpenAiEmbeddingModelFactory__ServiceDescriptor");
    private static final Set<ResolvedType> CONTRACTS = Set.of(ResolvedType.create("dev.langchain4j.model.embedding.EmbeddingModel"),
            ResolvedType.create("dev.langchain4j.model.embedding.TokenCountEstimator"),
            ResolvedType.create("dev.langchain4j.model.openai.OpenAiEmbeddingModel")
    );
    private static final Set<ResolvedType> FACTORY_CONTRACTS = Set.of(ResolvedType.create("dev.langchain4j.model.openai.OpenAiEmbeddingModel"));
    private static final Set<Qualifier> QUALIFIERS = Set.of(Qualifier.create(TypeName.create("io.helidon.service.registry.Service.Named"), "*"));
    /**
     * Descriptor of dependency: Supplier&lt;Optional&lt;Tokenizer&gt;&gt; openAiChatModelTokenizer.
     */
    public static final Dependency DEP_0 = Dependency.builder()
            .typeName(TYPE_0)
            .name("openAiChatModelTokenizer")
            .service(SERVICE_TYPE)
            .descriptor(TYPE)
            .descriptorConstant("DEP_0")
            .contract(TYPE_1)
            .contractType(GTYPE_1)
            .addQualifier(qualifier -> qualifier.typeName(TypeName.create("io.helidon.service.registry.Service.Named")).putValue("value", "open-ai.embedding-model"))
            .cardinality(io.helidon.service.registry.DependencyCardinality.OPTIONAL)
            .isSupplier(true)
            .build();
    /**
     * Descriptor of dependency: Supplier&lt;Optional&lt;Tokenizer&gt;&gt; openAiTokenizer.
     */
    public static final Dependency DEP_1 = Dependency.builder()
            .typeName(TYPE_0)
            .name("openAiTokenizer")
            .service(SERVICE_TYPE)
            .descriptor(TYPE)
            .descriptorConstant("DEP_1")
            .contract(TYPE_1)
            .contractType(GTYPE_1)
            .addQualifier(qualifier -> qualifier.typeName(TypeName.create("io.helidon.service.registry.Service.Named")).putValue("value", "open-ai"))
            .cardinality(io.helidon.service.registry.DependencyCardinality.OPTIONAL)
            .isSupplier(true)
            .build();
    /**
     * Descriptor of dependency: Supplier&lt;Optional&lt;Tokenizer&gt;&gt; tokenizer.
     */
    public static final Dependency DEP_2 = Dependency.builder()
            .typeName(TYPE_0)
            .name("tokenizer")
            .service(SERVICE_TYPE)
            .descriptor(TYPE)
            .descriptorConstant("DEP_2")
            .contract(TYPE_1)
            .contractType(GTYPE_1)
            .cardinality(io.helidon.service.registry.DependencyCardinality.OPTIONAL)
            .isSupplier(true)
            .build();
    /**
     * Descriptor of dependency: Supplier&lt;Optional&lt;Proxy&gt;&gt; openAiChatModelProxy.
     */
    public static final Dependency DEP_3 = Dependency.builder()
            .typeName(TYPE_2)
            .name("openAiChatModelProxy")
            .service(SERVICE_TYPE)
            .descriptor(TYPE)
            .descriptorConstant("DEP_3")
            .contract(TYPE_3)
            .contractType(GTYPE_3)
            .addQualifier(qualifier -> qualifier.typeName(TypeName.create("io.helidon.service.registry.Service.Named")).putValue("value", "open-ai.embedding-model"))
            .cardinality(io.helidon.service.registry.DependencyCardinality.OPTIONAL)
            .isSupplier(true)
            .build();
    /**
     * Descriptor of dependency: Supplier&lt;Optional&lt;Proxy&gt;&gt; openAiProxy.
     */
    public static final Dependency DEP_4 = Dependency.builder()
            .typeName(TYPE_2)
            .name("openAiProxy")
            .service(SERVICE_TYPE)
            .descriptor(TYPE)
            .descriptorConstant("DEP_4")
            .contract(TYPE_3)
            .contractType(GTYPE_3)
            .addQualifier(qualifier -> qualifier.typeName(TypeName.create("io.helidon.service.registry.Service.Named")).putValue("value", "open-ai"))
            .cardinality(io.helidon.service.registry.DependencyCardinality.OPTIONAL)
            .isSupplier(true)
            .build();
    /**
     * Descriptor of dependency: Supplier&lt;Optional&lt;Proxy&gt;&gt; proxy.
     */
    public static final Dependency DEP_5 = Dependency.builder()
            .typeName(TYPE_2)
            .name("proxy")
            .service(SERVICE_TYPE)
            .descriptor(TYPE)
            .descriptorConstant("DEP_5")
            .contract(TYPE_3)
            .contractType(GTYPE_3)
            .cardinality(io.helidon.service.registry.DependencyCardinality.OPTIONAL)
            .isSupplier(true)
            .build();
    /**
     * Descriptor of dependency: Config config.
     */
    public static final Dependency DEP_6 = Dependency.builder()
            .typeName(TYPE_4)
            .name("config")
            .service(SERVICE_TYPE)
            .descriptor(TYPE)
            .descriptorConstant("DEP_6")
            .contract(TYPE_4)
            .contractType(GTYPE_4)
            .build();
    private static final List<Dependency> DEPENDENCIES = List.of(DEP_0,
            DEP_1,
            DEP_2,
            DEP_3,
            DEP_4,
            DEP_5,
            DEP_6);
    static final List<io.helidon.common.types.Annotation> ANNOTATIONS = List.of(Annotation.builder()
            .typeName(TypeName.create("io.helidon.service.registry.Service.Singleton"))
            .addMetaAnnotation(Annotation.create(TypeName.create("io.helidon.service.registry.Service.Scope")))
            .build(),
            Annotation.builder()
                    .typeName(TypeName.create("io.helidon.service.registry.Service.Named"))
                    .putValue("value", "*")
                    .addMetaAnnotation(Annotation.create(TypeName.create("io.helidon.service.registry.Service.Qualifier")))
                    .build(),
            Annotation.builder()
                    .typeName(TypeName.create("io.helidon.common.Weight"))
                    .putValue("value", 90D)
                    .build());

    protected OpenAiEmbeddingModelFactory__ServiceDescriptor() {
    }

    @Override
    public TypeName serviceType() {
        return SERVICE_TYPE;
    }

    @Override
    public TypeName providedType() {
        return PROVIDED_TYPE;
    }

    @Override
    public TypeName descriptorType() {
        return TYPE;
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
    public Set<Qualifier> qualifiers() {
        return QUALIFIERS;
    }

    @Override
    public List<Dependency> dependencies() {
        return DEPENDENCIES;
    }

    @Override
    public OpenAiEmbeddingModelFactory instantiate(DependencyContext ctx__helidonInject, InterceptionMetadata interceptMeta__helidonInject) {
        var openAiChatModelTokenizer = (java.util.function.Supplier<java.util.Optional<dev.langchain4j.model.Tokenizer>>)ctx__helidonInject.dependency(DEP_0);
        var openAiTokenizer = (java.util.function.Supplier<java.util.Optional<dev.langchain4j.model.Tokenizer>>)ctx__helidonInject.dependency(DEP_1);
        var tokenizer = (java.util.function.Supplier<java.util.Optional<dev.langchain4j.model.Tokenizer>>)ctx__helidonInject.dependency(DEP_2);
        var openAiChatModelProxy = (java.util.function.Supplier<java.util.Optional<java.net.Proxy>>)ctx__helidonInject.dependency(DEP_3);
        var openAiProxy = (java.util.function.Supplier<java.util.Optional<java.net.Proxy>>)ctx__helidonInject.dependency(DEP_4);
        var proxy = (java.util.function.Supplier<java.util.Optional<java.net.Proxy>>)ctx__helidonInject.dependency(DEP_5);
        var config = (io.helidon.common.config.Config)ctx__helidonInject.dependency(DEP_6);
        return new OpenAiEmbeddingModelFactory(openAiChatModelTokenizer, openAiTokenizer, tokenizer, openAiChatModelProxy, openAiProxy, proxy, config);
    }

    @Override
    public double weight() {
        return 90; /* @Weight */
    }

    @Override
    public FactoryType factoryType() {
        return FactoryType.SERVICES;
    }

}
