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

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * Service descriptor for {@link io.helidon.integrations.langchain4j.providers.openai.OpenAiStreamingChatModelFactory}.
 */
@Generated(value = "io.helidon.service.codegen.ServiceExtension", trigger = "io.helidon.integrations.langchain4j.providers.openai.OpenAiStreamingChatModelFactory")
@SuppressWarnings({"unchecked", "rawtypes", "removal"})
public class OpenAiStreamingChatModelFactory__ServiceDescriptor<T extends OpenAiStreamingChatModelFactory>
        implements ServiceDescriptor<T> {
    /**
     * Service descriptor instance.
     */
    public static final OpenAiStreamingChatModelFactory__ServiceDescriptor<OpenAiStreamingChatModelFactory> INSTANCE
            = new OpenAiStreamingChatModelFactory__ServiceDescriptor<>();

    private static final System.Logger LOGGER =
            System.getLogger("io.helidon.integrations.langchain4j.providers.openai.OpenAiStreamingChatModelFactory");

    private static final TypeName CONFIG_TYPE = TypeName.create("io.helidon.config.Config");
    private static final GenericType CONFIG_GTYPE = new GenericType<Config>() {};
    private static final TypeName SERVICE_TYPE = TypeName.create("io.helidon.integrations.langchain4j.providers.openai.OpenAiStreamingChatModelFactory");
    private static final TypeName PROVIDED_TYPE = TypeName.create("dev.langchain4j.model.openai.OpenAiStreamingChatModel");
    private static final TypeName DESCRIPTOR_TYPE = TypeName.create("io.helidon.integrations.langchain4j.providers.openai.OpenAiStreamingChatModelFactory__ServiceDescriptor");
    private static final ResolvedType PROVIDED_RTYPE =
            ResolvedType.create(PROVIDED_TYPE);
    private static final TypeName CONTRACT_TYPE = TypeName.create("dev.langchain4j.model.chat.StreamingChatModel");
    private static final ResolvedType CONTRACT_RTYPE =
            ResolvedType.create(CONTRACT_TYPE);
    private static final Set<ResolvedType> CONTRACTS = Set.of(PROVIDED_RTYPE,
                                                              CONTRACT_RTYPE);
    private static final Set<ResolvedType> FACTORY_CONTRACTS =
            Set.of(PROVIDED_RTYPE);
    private static final Map<ResolvedType, Set<ResolvedType>> TYPE_SETS;

    static {
        HashMap<ResolvedType, Set<ResolvedType>> typeSetsMap = new HashMap<>();
        typeSetsMap.put(PROVIDED_RTYPE,
                        Set.of(PROVIDED_RTYPE,
                               CONTRACT_RTYPE));
        typeSetsMap.put(CONTRACT_RTYPE,
                        Set.of(CONTRACT_RTYPE));
        TYPE_SETS = Map.copyOf(typeSetsMap);
    }

    private static final Set<Qualifier> QUALIFIERS =
            Set.of(Qualifier.create(TypeName.create("io.helidon.service.registry.Service.Named"), "*"));
    /**
     * Dependency {@code Config} from constructor, arg 0.
     */
    public static final Dependency DEP_0 = Dependency.builder()
            .typeName(CONFIG_TYPE)
            .name("config")
            .service(SERVICE_TYPE)
            .descriptor(DESCRIPTOR_TYPE)
            .descriptorConstant("DEP_0")
            .contract(CONFIG_TYPE)
            .contractType(CONFIG_GTYPE)
            .build();
    private static final List<Dependency> DEPENDENCIES =
            List.of(DEP_0);

    protected OpenAiStreamingChatModelFactory__ServiceDescriptor() {
    }

    /**
     * Service type this descriptor describes.
     *
     * @return service type
     */
    @Override
    public TypeName serviceType() {
        return SERVICE_TYPE;
    }

    /**
     * Real service type {@link java.lang.reflect.Type} (may be the same as
     * {@link #serviceType()}).
     *
     * @return provided type
     */
    @Override
    public TypeName providedType() {
        return PROVIDED_TYPE;
    }

    /**
     * Type name of this descriptor.
     *
     * @return type of this descriptor
     */
    @Override
    public TypeName descriptorType() {
        return DESCRIPTOR_TYPE;
    }

    /**
     * Service scope.
     *
     * @return scope
     */
    @Override
    public TypeName scope() {
        return Service.Singleton.TYPE;
    }

    /**
     * All service contracts this service provides (including the implementation class).
     *
     * @return contracts of this service type
     */
    @Override
    public Set<ResolvedType> contracts() {
        return CONTRACTS;
    }

    /**
     * All service contracts this service provides (including the implementation class) to its factory.
     *
     * @return contracts of this service factory type
     */
    @Override
    public Set<ResolvedType> factoryContracts() {
        return FACTORY_CONTRACTS;
    }

    /**
     * All service types this service provides for a specific contract.
     *
     * @param contract contract of this service the exposed type refers to (may be {@code Supplier <contract>})
     * @return impl types of this service descriptor that represent this contract
     */
    @Override
    public Set<ResolvedType> typeSet(ResolvedType contract) {
        return Optional.ofNullable(TYPE_SETS.get(contract))
                .orElseGet(Set::of);
    }

    /**
     * All qualifiers for the service type of this descriptor.
     *
     * @return qualifiers of the service type
     */
    @Override
    public Set<Qualifier> qualifiers() {
        return QUALIFIERS;
    }

    /**
     * All dependencies required by this services.
     *
     * @return declared dependencies
     */
    @Override
    public List<Dependency> dependencies() {
        return DEPENDENCIES;
    }

    /**
     * Instantiate a service instance.
     *
     * @param ctx__helidonInject service dependency context
     * @param interceptMeta__helidonInject interception metadata
     * @return instance of the service
     */
    @Override
    public OpenAiStreamingChatModelFactory instantiate(DependencyContext ctx__helidonInject,
                                                       InterceptionMetadata interceptMeta__helidonInject) {
        Config config;
        config = (Config) ctx__helidonInject.dependency(DEP_0);
        if (LOGGER.isLoggable(System.Logger.Level.DEBUG)) {
            LOGGER.log(System.Logger.Level.DEBUG, "instantiate (weight = " + weight() + ", run level = " + runLevel().orElse(null) + ")");
        }
        return new OpenAiStreamingChatModelFactory(config);
    }

    /**
     * Weight of this service (higher is more important).
     *
     * @return weight
     */
    @Override
    public double weight() {
        return 98;
    }

    /**
     * Type of the factory for this service.
     *
     * @return factory type
     */
    @Override
    public FactoryType factoryType() {
        return FactoryType.SERVICES;
    }

    static final List<Annotation> ANNOTATIONS =
            List.of(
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
        .property("value", 98d)
        .build());
}
