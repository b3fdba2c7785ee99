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
    private static final TypeName TYPE_4 = TypeName.create("io.helidon.config.Config");
    private static final GenericType<?> GTYPE_4 = new GenericType<io.helidon.config.Config>(){};
    private static final TypeName SERVICE_TYPE = TypeName.create("io.helidon.integrations.langchain4j.providers.openai.OpenAiEmbeddingModelFactory");
    private static final TypeName PROVIDED_TYPE = TypeName.create("dev.langchain4j.model.openai.OpenAiEmbeddingModel");
    private static final TypeName TYPE = TypeName.create("io.helidon.integrations.langchain4j.providers.openai.OpenAiEmbeddingModelFactory__ServiceDescriptor");
    private static final Set<ResolvedType> CONTRACTS = Set.of(ResolvedType.create("dev.langchain4j.model.embedding.EmbeddingModel"),
            ResolvedType.create("dev.langchain4j.model.openai.OpenAiEmbeddingModel")
    );
    private static final Set<ResolvedType> FACTORY_CONTRACTS = Set.of(ResolvedType.create("dev.langchain4j.model.openai.OpenAiEmbeddingModel"));
    private static final Set<Qualifier> QUALIFIERS = Set.of(Qualifier.create(TypeName.create("io.helidon.service.registry.Service.Named"), "*"));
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
    private static final List<Dependency> DEPENDENCIES = List.of(DEP_6);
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
                    .putValue("value", 98D)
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
        var config = (io.helidon.config.Config)ctx__helidonInject.dependency(DEP_6);
        return new OpenAiEmbeddingModelFactory(config);
    }

    @Override
    public double weight() {
        return 98; /* @Weight */
    }

    @Override
    public FactoryType factoryType() {
        return FactoryType.SERVICES;
    }

}
