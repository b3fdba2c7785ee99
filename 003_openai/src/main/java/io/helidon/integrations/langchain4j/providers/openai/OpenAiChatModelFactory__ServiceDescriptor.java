package io.helidon.integrations.langchain4j.providers.openai;

import dev.langchain4j.model.Tokenizer;

import io.helidon.common.Generated;
import io.helidon.common.GenericType;
import io.helidon.common.config.Config;
import io.helidon.common.types.Annotation;
import io.helidon.common.types.ResolvedType;
import io.helidon.common.types.TypeName;
import io.helidon.service.registry.Dependency;
import io.helidon.service.registry.DependencyCardinality;
import io.helidon.service.registry.DependencyContext;
import io.helidon.service.registry.FactoryType;
import io.helidon.service.registry.InterceptionMetadata;
import io.helidon.service.registry.Qualifier;
import io.helidon.service.registry.Service;
import io.helidon.service.registry.ServiceDescriptor;

import java.net.Proxy;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

@Generated(value = "io.helidon.service.codegen.ServiceExtension", trigger = "io.helidon.integrations.langchain4j.providers.openai.OpenAiChatModelFactory")
public class OpenAiChatModelFactory__ServiceDescriptor<T extends OpenAiChatModelFactory>
        implements
            ServiceDescriptor<T> {
    public static final OpenAiChatModelFactory__ServiceDescriptor<OpenAiChatModelFactory> INSTANCE = new OpenAiChatModelFactory__ServiceDescriptor<>();
    /**
     * TypeName for java.util.function.Supplier&lt;java.util.Optional&lt;dev.langchain4j.model.Tokenizer&gt;&gt;
     */
    private static final TypeName TYPE_0 = TypeName.create("java.util.function.Supplier<java.util.Optional<dev.langchain4j.model.Tokenizer>>");
    /**
     * {@link io.helidon.common.GenericType} for java.util.function.Supplier&lt;java.util.Optional&lt;dev.langchain4j.model.Tokenizer&gt;&gt;
     */
    private static final GenericType<?> GTYPE_0 = new GenericType<Supplier<Optional<Tokenizer>>>(){};
    /**
     * TypeName for dev.langchain4j.model.Tokenizer
     */
    private static final TypeName TYPE_1 = TypeName.create("dev.langchain4j.model.Tokenizer");
    /**
     * {@link io.helidon.common.GenericType} for dev.langchain4j.model.Tokenizer
     */
    private static final GenericType<?> GTYPE_1 = new GenericType<Tokenizer>(){};
    /**
     * TypeName for java.util.function.Supplier&lt;java.util.Optional&lt;java.net.Proxy&gt;&gt;
     */
    private static final TypeName TYPE_2 = TypeName.create("java.util.function.Supplier<java.util.Optional<java.net.Proxy>>");
    /**
     * {@link io.helidon.common.GenericType} for java.util.function.Supplier&lt;java.util.Optional&lt;java.net.Proxy&gt;&gt;
     */
    private static final GenericType<?> GTYPE_2 = new GenericType<Supplier<Optional<Proxy>>>(){};
    /**
     * TypeName for java.net.Proxy
     */
    private static final TypeName TYPE_3 = TypeName.create("java.net.Proxy");
    /**
     * {@link io.helidon.common.GenericType} for java.net.Proxy
     */
    private static final GenericType<?> GTYPE_3 = new GenericType<Proxy>(){};
    /**
     * TypeName for io.helidon.common.config.Config
     */
    private static final TypeName TYPE_4 = TypeName.create("io.helidon.common.config.Config");
    /**
     * {@link io.helidon.common.GenericType} for io.helidon.common.config.Config
     */
    private static final GenericType<?> GTYPE_4 = new GenericType<Config>(){};
    /**
     * TypeName for io.helidon.integrations.langchain4j.providers.openai.OpenAiChatModelFactory
     */
    private static final TypeName SERVICE_TYPE = TypeName.create("io.helidon.integrations.langchain4j.providers.openai.OpenAiChatModelFactory");
    /**
     * TypeName for dev.langchain4j.model.openai.OpenAiChatModel
     */
    private static final TypeName PROVIDED_TYPE = TypeName.create("dev.langchain4j.model.openai.OpenAiChatModel");
    /**
     * TypeName for io.helidon.integrations.langchain4j.providers.openai.OpenAiChatModelFactory__ServiceDescriptor
     */
    private static final TypeName TYPE = TypeName.create("io.helidon.integrations.langchain4j.providers.openai.OpenAiChatModelFactory__ServiceDescriptor");
    private static final Set<ResolvedType> CONTRACTS = Set.of(ResolvedType.create("dev.langchain4j.model.chat.ChatLanguageModel"), ResolvedType.create("dev.langchain4j.model.openai.OpenAiChatModel"), ResolvedType.create("dev.langchain4j.model.chat.TokenCountEstimator"));
    private static final Set<ResolvedType> FACTORY_CONTRACTS = Set.of(ResolvedType.create("dev.langchain4j.model.openai.OpenAiChatModel"));
    private static final Set<Qualifier> QUALIFIERS = Set.of(Qualifier.create(TypeName.create("io.helidon.service.registry.Service.Named"), "*"));
    public static final Dependency DEP_0 = Dependency.builder().typeName(TYPE_0).name("openAiChatModelTokenizer").service(SERVICE_TYPE).descriptor(TYPE).descriptorConstant("DEP_0").contract(TYPE_1).contractType(GTYPE_1).addQualifier(q -> q.typeName(TypeName.create("io.helidon.service.registry.Service.Named")).putValue("value", "open-ai.chat-model")).cardinality(DependencyCardinality.OPTIONAL).isSupplier(true).build();
    public static final Dependency DEP_1 = Dependency.builder().typeName(TYPE_0).name("openAiTokenizer").service(SERVICE_TYPE).descriptor(TYPE).descriptorConstant("DEP_1").contract(TYPE_1).contractType(GTYPE_1).addQualifier(q -> q.typeName(TypeName.create("io.helidon.service.registry.Service.Named")).putValue("value", "open-ai")).cardinality(DependencyCardinality.OPTIONAL).isSupplier(true).build();
    public static final Dependency DEP_2 = Dependency.builder().typeName(TYPE_0).name("tokenizer").service(SERVICE_TYPE).descriptor(TYPE).descriptorConstant("DEP_2").contract(TYPE_1).contractType(GTYPE_1).cardinality(DependencyCardinality.OPTIONAL).isSupplier(true).build();
    public static final Dependency DEP_3 = Dependency.builder().typeName(TYPE_2).name("openAiChatModelProxy").service(SERVICE_TYPE).descriptor(TYPE).descriptorConstant("DEP_3").contract(TYPE_3).contractType(GTYPE_3).addQualifier(q -> q.typeName(TypeName.create("io.helidon.service.registry.Service.Named")).putValue("value", "open-ai.chat-model")).cardinality(DependencyCardinality.OPTIONAL).isSupplier(true).build();
    public static final Dependency DEP_4 = Dependency.builder().typeName(TYPE_2).name("openAiProxy").service(SERVICE_TYPE).descriptor(TYPE).descriptorConstant("DEP_4").contract(TYPE_3).contractType(GTYPE_3).addQualifier(q -> q.typeName(TypeName.create("io.helidon.service.registry.Service.Named")).putValue("value", "open-ai")).cardinality(DependencyCardinality.OPTIONAL).isSupplier(true).build();
    public static final Dependency DEP_5 = Dependency.builder().typeName(TYPE_2).name("proxy").service(SERVICE_TYPE).descriptor(TYPE).descriptorConstant("DEP_5").contract(TYPE_3).contractType(GTYPE_3).cardinality(DependencyCardinality.OPTIONAL).isSupplier(true).build();
    public static final Dependency DEP_6 = Dependency.builder().typeName(TYPE_4).name("config").service(SERVICE_TYPE).descriptor(TYPE).descriptorConstant("DEP_6").contract(TYPE_4).contractType(GTYPE_4).build();
    private static final List<Dependency> DEPENDENCIES = List.of(DEP_0, DEP_1, DEP_2, DEP_3, DEP_4, DEP_5, DEP_6);
    static final List<io.helidon.common.types.Annotation> ANNOTATIONS = List.of(io.helidon.common.types.Annotation.builder().typeName(TypeName.create("io.helidon.service.registry.Service.Singleton")).addMetaAnnotation(io.helidon.common.types.Annotation.create(TypeName.create("io.helidon.service.registry.Service.Scope"))).build(), io.helidon.common.types.Annotation.builder().typeName(TypeName.create("io.helidon.service.registry.Service.Named")).putValue("value", "*").addMetaAnnotation(io.helidon.common.types.Annotation.create(TypeName.create("io.helidon.service.registry.Service.Qualifier"))).build(), io.helidon.common.types.Annotation.builder().typeName(TypeName.create("io.helidon.common.Weight")).putValue("value", 90.0).build());
    protected OpenAiChatModelFactory__ServiceDescriptor() {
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
    public OpenAiChatModelFactory instantiate(DependencyContext ctx__helidonInject,
            InterceptionMetadata interceptMeta__helidonInject) {
        Supplier<Optional<Tokenizer>> openAiChatModelTokenizer = ctx__helidonInject.dependency(DEP_0);
        Supplier<Optional<Tokenizer>> openAiTokenizer = ctx__helidonInject.dependency(DEP_1);
        Supplier<Optional<Tokenizer>> tokenizer = ctx__helidonInject.dependency(DEP_2);
        Supplier<Optional<Proxy>> openAiChatModelProxy = ctx__helidonInject.dependency(DEP_3);
        Supplier<Optional<Proxy>> openAiProxy = ctx__helidonInject.dependency(DEP_4);
        Supplier<Optional<Proxy>> proxy = ctx__helidonInject.dependency(DEP_5);
        Config config = ctx__helidonInject.dependency(DEP_6);
        return new OpenAiChatModelFactory(openAiChatModelTokenizer, openAiTokenizer, tokenizer, openAiChatModelProxy, openAiProxy, proxy, config);
    }

    @Override
    public double weight() {
        return 90.0d;
    }

    @Override
    public FactoryType factoryType() {
        return FactoryType.SERVICES;
    }
}
