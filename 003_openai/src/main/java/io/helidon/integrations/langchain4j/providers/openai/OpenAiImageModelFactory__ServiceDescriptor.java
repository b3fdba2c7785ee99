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

@Generated(value = "io.helidon.service.codegen.ServiceExtension", trigger = "io.helidon.integrations.langchain4j.providers.openai.OpenAiImageModelFactory")
public class OpenAiImageModelFactory__ServiceDescriptor<T extends OpenAiImageModelFactory>
        implements ServiceDescriptor<T> {
    public static final OpenAiImageModelFactory__ServiceDescriptor<OpenAiImageModelFactory> INSTANCE = new OpenAiImageModelFactory__ServiceDescriptor();
    private static final TypeName TYPE_2 = TypeName.create("io.helidon.config.Config");
    private static final GenericType<?> GTYPE_2 = (GenericType) new GenericType<Config>() {
    };
    private static final TypeName SERVICE_TYPE = TypeName.create("io.helidon.integrations.langchain4j.providers.openai.OpenAiImageModelFactory");
    private static final TypeName PROVIDED_TYPE = TypeName.create("dev.langchain4j.model.openai.OpenAiImageModel");
    private static final TypeName TYPE = TypeName.create("io.helidon.integrations.langchain4j.providers.openai.OpenAiImageModelFactory__ServiceDescriptor");
    private static final Set<ResolvedType> CONTRACTS = Set.of(ResolvedType.create("dev.langchain4j.model.openai.OpenAiImageModel"), ResolvedType.create("dev.langchain4j.model.image.ImageModel"));
    private static final Set<ResolvedType> FACTORY_CONTRACTS = Set.of(ResolvedType.create("dev.langchain4j.model.openai.OpenAiImageModel"));
    private static final Set<Qualifier> QUALIFIERS = Set.of(Qualifier.create(TypeName.create("io.helidon.service.registry.Service.Named"), "*"));
    public static final Dependency DEP_3 = ((Dependency.Builder)(Object)((Dependency.Builder)(Object)((Dependency.Builder)(Object)((Dependency.Builder)(Object)((Dependency.Builder)(Object)((Dependency.Builder)(Object)((Dependency.Builder)(Object)Dependency.builder().typeName(TYPE_2)).name("config")).service(SERVICE_TYPE)).descriptor(TYPE)).descriptorConstant("DEP_3")).contract(TYPE_2)).contractType(GTYPE_2)).build();
    private static final List<Dependency> DEPENDENCIES = List.of(DEP_3);
    static final List<Annotation> ANNOTATIONS = List.of(((Annotation.Builder)(Object)((Annotation.Builder)(Object)Annotation.builder().typeName(TypeName.create("io.helidon.service.registry.Service.Singleton"))).addMetaAnnotation(Annotation.create(TypeName.create("io.helidon.service.registry.Service.Scope")))).build(), ((Annotation.Builder)(Object)((Annotation.Builder)(Object)((Annotation.Builder)(Object)Annotation.builder().typeName(TypeName.create("io.helidon.service.registry.Service.Named"))).putValue("value", "*")).addMetaAnnotation(Annotation.create(TypeName.create("io.helidon.service.registry.Service.Qualifier")))).build(), ((Annotation.Builder)(Object)((Annotation.Builder)(Object)Annotation.builder().typeName(TypeName.create("io.helidon.common.Weight"))).putValue("value", 98.0)).build());

    protected OpenAiImageModelFactory__ServiceDescriptor() {
    }

    public TypeName serviceType() {
        return SERVICE_TYPE;
    }

    public TypeName providedType() {
        return PROVIDED_TYPE;
    }

    public TypeName descriptorType() {
        return TYPE;
    }

    public TypeName scope() {
        return Service.Singleton.TYPE;
    }

    public Set<ResolvedType> contracts() {
        return CONTRACTS;
    }

    public Set<ResolvedType> factoryContracts() {
        return FACTORY_CONTRACTS;
    }

    public Set<Qualifier> qualifiers() {
        return QUALIFIERS;
    }

    public List<Dependency> dependencies() {
        return DEPENDENCIES;
    }

    @Override
    public OpenAiImageModelFactory instantiate(DependencyContext ctx__helidonInject, InterceptionMetadata interceptMeta__helidonInject) {
        Config config = (Config)ctx__helidonInject.dependency(DEP_3);
        return new OpenAiImageModelFactory(config);
    }

    public double weight() {
        return 98.0;
    }

    public FactoryType factoryType() {
        return FactoryType.SERVICES;
    }
}
