package io.helidon.integrations.langchain4j.providers.openai;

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

import java.util.List;
import java.util.Set;

@Generated(value = "io.helidon.service.codegen.ServiceExtension", trigger = "io.helidon.integrations.langchain4j.providers.openai.OpenAiChatModelFactory")
public class OpenAiChatModelFactory__ServiceDescriptor<T extends OpenAiChatModelFactory>
        implements
            ServiceDescriptor<T> {
    public static final OpenAiChatModelFactory__ServiceDescriptor<OpenAiChatModelFactory> INSTANCE = new OpenAiChatModelFactory__ServiceDescriptor<>();
    /**
     * TypeName for io.helidon.config.Config
     */
    private static final TypeName TYPE_4 = TypeName.create("io.helidon.config.Config");
    /**
     * {@link io.helidon.common.GenericType} for io.helidon.config.Config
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
    private static final Set<ResolvedType> CONTRACTS = Set.of(ResolvedType.create("dev.langchain4j.model.chat.ChatModel"), ResolvedType.create("dev.langchain4j.model.openai.OpenAiChatModel"));
    private static final Set<ResolvedType> FACTORY_CONTRACTS = Set.of(ResolvedType.create("dev.langchain4j.model.openai.OpenAiChatModel"));
    private static final Set<Qualifier> QUALIFIERS = Set.of(Qualifier.create(TypeName.create("io.helidon.service.registry.Service.Named"), "*"));
    public static final Dependency DEP_6 = Dependency.builder().typeName(TYPE_4).name("config").service(SERVICE_TYPE).descriptor(TYPE).descriptorConstant("DEP_6").contract(TYPE_4).contractType(GTYPE_4).build();
    private static final List<Dependency> DEPENDENCIES = List.of(DEP_6);
    static final List<io.helidon.common.types.Annotation> ANNOTATIONS = List.of(io.helidon.common.types.Annotation.builder().typeName(TypeName.create("io.helidon.service.registry.Service.Singleton")).addMetaAnnotation(io.helidon.common.types.Annotation.create(TypeName.create("io.helidon.service.registry.Service.Scope"))).build(), io.helidon.common.types.Annotation.builder().typeName(TypeName.create("io.helidon.service.registry.Service.Named")).putValue("value", "*").addMetaAnnotation(io.helidon.common.types.Annotation.create(TypeName.create("io.helidon.service.registry.Service.Qualifier"))).build(), io.helidon.common.types.Annotation.builder().typeName(TypeName.create("io.helidon.common.Weight")).putValue("value", 98.0).build());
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
        Config config = ctx__helidonInject.dependency(DEP_6);
        return new OpenAiChatModelFactory(config);
    }

    @Override
    public double weight() {
        return 98.0d;
    }

    @Override
    public FactoryType factoryType() {
        return FactoryType.SERVICES;
    }
}
