package io.helidon.integrations.langchain4j.providers.openai;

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

@Generated(value = "io.helidon.service.codegen.ServiceExtension", trigger = "io.helidon.integrations.langchain4j.providers.openai.OpenAiImageModelFactory")
public class OpenAiImageModelFactory__ServiceDescriptor<T extends OpenAiImageModelFactory>
        implements ServiceDescriptor<T> {
    public static final OpenAiImageModelFactory__ServiceDescriptor<OpenAiImageModelFactory> INSTANCE = new OpenAiImageModelFactory__ServiceDescriptor();
    private static final TypeName TYPE_0 = TypeName.create("java.util.function.Supplier<java.util.Optional<java.net.Proxy>>");
    private static final GenericType<?> GTYPE_0 = (GenericType) new GenericType<Supplier<Optional<Proxy>>>() {
    };
    private static final TypeName TYPE_1 = TypeName.create("java.net.Proxy");
    private static final GenericType<?> GTYPE_1 = (GenericType) new GenericType<Proxy>() {
    };
    private static final TypeName TYPE_2 = TypeName.create("io.helidon.common.config.Config");
    private static final GenericType<?> GTYPE_2 = (GenericType) new GenericType<Config>() {
    };
    private static final TypeName SERVICE_TYPE = TypeName.create("io.helidon.integrations.langchain4j.providers.openai.OpenAiImageModelFactory");
    private static final TypeName PROVIDED_TYPE = TypeName.create("dev.langchain4j.model.openai.OpenAiImageModel");
    private static final TypeName TYPE = TypeName.create("io.helidon.integrations.langchain4j.providers.openai.OpenAiImageModelFactory__ServiceDescriptor");
    private static final Set<ResolvedType> CONTRACTS = Set.of(ResolvedType.create("dev.langchain4j.model.openai.OpenAiImageModel"), ResolvedType.create("dev.langchain4j.model.image.ImageModel"));
    private static final Set<ResolvedType> FACTORY_CONTRACTS = Set.of(ResolvedType.create("dev.langchain4j.model.openai.OpenAiImageModel"));
    private static final Set<Qualifier> QUALIFIERS = Set.of(Qualifier.create(TypeName.create("io.helidon.service.registry.Service.Named"), "*"));
    public static final Dependency DEP_0 = ((Dependency.Builder)(Object)((Dependency.Builder)(Object)((Dependency.Builder)(Object)((Dependency.Builder)(Object)((Dependency.Builder)(Object)((Dependency.Builder)(Object)((Dependency.Builder)(Object)((Dependency.Builder)(Object)((Dependency.Builder)(Object)((Dependency.Builder)(Object)Dependency.builder().typeName(TYPE_0)).name("openAiChatModelProxy")).service(SERVICE_TYPE)).descriptor(TYPE)).descriptorConstant("DEP_0")).contract(TYPE_1)).contractType(GTYPE_1)).addQualifier(qualifier->((Qualifier.Builder)(Object)qualifier.typeName(TypeName.create("io.helidon.service.registry.Service.Named"))).putValue("value", "open-ai.image-model"))).cardinality(DependencyCardinality.OPTIONAL)).isSupplier(true)).build();
    public static final Dependency DEP_1 = ((Dependency.Builder)(Object)((Dependency.Builder)(Object)((Dependency.Builder)(Object)((Dependency.Builder)(Object)((Dependency.Builder)(Object)((Dependency.Builder)(Object)((Dependency.Builder)(Object)((Dependency.Builder)(Object)((Dependency.Builder)(Object)((Dependency.Builder)(Object)Dependency.builder().typeName(TYPE_0)).name("openAiProxy")).service(SERVICE_TYPE)).descriptor(TYPE)).descriptorConstant("DEP_1")).contract(TYPE_1)).contractType(GTYPE_1)).addQualifier(qualifier->((Qualifier.Builder)(Object)qualifier.typeName(TypeName.create("io.helidon.service.registry.Service.Named"))).putValue("value", "open-ai"))).cardinality(DependencyCardinality.OPTIONAL)).isSupplier(true)).build();
    public static final Dependency DEP_2 = ((Dependency.Builder)(Object)((Dependency.Builder)(Object)((Dependency.Builder)(Object)((Dependency.Builder)(Object)((Dependency.Builder)(Object)((Dependency.Builder)(Object)((Dependency.Builder)(Object)((Dependency.Builder)(Object)((Dependency.Builder)(Object)Dependency.builder().typeName(TYPE_0)).name("proxy")).service(SERVICE_TYPE)).descriptor(TYPE)).descriptorConstant("DEP_2")).contract(TYPE_1)).contractType(GTYPE_1)).cardinality(DependencyCardinality.OPTIONAL)).isSupplier(true)).build();
    public static final Dependency DEP_3 = ((Dependency.Builder)(Object)((Dependency.Builder)(Object)((Dependency.Builder)(Object)((Dependency.Builder)(Object)((Dependency.Builder)(Object)((Dependency.Builder)(Object)((Dependency.Builder)(Object)Dependency.builder().typeName(TYPE_2)).name("config")).service(SERVICE_TYPE)).descriptor(TYPE)).descriptorConstant("DEP_3")).contract(TYPE_2)).contractType(GTYPE_2)).build();
    private static final List<Dependency> DEPENDENCIES = List.of(DEP_0, DEP_1, DEP_2, DEP_3);
    static final List<Annotation> ANNOTATIONS = List.of(((Annotation.Builder)(Object)((Annotation.Builder)(Object)Annotation.builder().typeName(TypeName.create("io.helidon.service.registry.Service.Singleton"))).addMetaAnnotation(Annotation.create(TypeName.create("io.helidon.service.registry.Service.Scope")))).build(), ((Annotation.Builder)(Object)((Annotation.Builder)(Object)((Annotation.Builder)(Object)Annotation.builder().typeName(TypeName.create("io.helidon.service.registry.Service.Named"))).putValue("value", "*")).addMetaAnnotation(Annotation.create(TypeName.create("io.helidon.service.registry.Service.Qualifier")))).build(), ((Annotation.Builder)(Object)((Annotation.Builder)(Object)Annotation.builder().typeName(TypeName.create("io.helidon.common.Weight"))).putValue("value", 90.0)).build());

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
        Supplier<Optional<Proxy>> openAiChatModelProxy = (Supplier<Optional<Proxy>>)ctx__helidonInject.dependency(DEP_0);
        Supplier<Optional<Proxy>> openAiProxy = (Supplier<Optional<Proxy>>)ctx__helidonInject.dependency(DEP_1);
        Supplier<Optional<Proxy>> proxy = (Supplier<Optional<Proxy>>)ctx__helidonInject.dependency(DEP_2);
        Config config = (Config)ctx__helidonInject.dependency(DEP_3);
        return new OpenAiImageModelFactory(openAiChatModelProxy, openAiProxy, proxy, config);
    }

    public double weight() {
        return 90.0;
    }

    public FactoryType factoryType() {
        return FactoryType.SERVICES;
    }
}
