package io.helidon.integrations.langchain4j.providers.oci.genai;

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
 * Service descriptor for {@link io.helidon.integrations.langchain4j.providers.oci.genai.OciGenAiCohereChatModelFactory}.
 */
@Generated(value = "io.helidon.service.codegen.ServiceExtension", trigger = "io.helidon.integrations.langchain4j.providers.oci.genai.OciGenAiCohereChatModelFactory")
public class OciGenAiCohereChatModelFactory__ServiceDescriptor<T extends OciGenAiCohereChatModelFactory> implements ServiceDescriptor<T> {
    /**
     * A singleton instance of the service descriptor to be used anywhere a service descriptor is required
     * when managing service instances manually.
     */
    public static final OciGenAiCohereChatModelFactory__ServiceDescriptor<OciGenAiCohereChatModelFactory> INSTANCE = new OciGenAiCohereChatModelFactory__ServiceDescriptor<>();

    private static final System.Logger LOGGER = System.getLogger("io.helidon.integrations.langchain4j.providers.oci.genai.OciGenAiCohereChatModelFactory");

    private static final TypeName CONFIG_TYPE = TypeName.create("io.helidon.config.Config");
    private static final GenericType CONFIG_GENERIC_TYPE = new GenericType<Config>() { };
    private static final TypeName SERVICE_TYPE = TypeName.create("io.helidon.integrations.langchain4j.providers.oci.genai.OciGenAiCohereChatModelFactory");
    private static final TypeName PROVIDED_TYPE = TypeName.create("dev.langchain4j.community.model.oracle.oci.genai.OciGenAiCohereChatModel");
    private static final TypeName DESCRIPTOR_TYPE = TypeName.create("io.helidon.integrations.langchain4j.providers.oci.genai.OciGenAiCohereChatModelFactory__ServiceDescriptor");
    private static final ResolvedType BASE_CHAT_MODEL_RTYPE = ResolvedType.create("dev.langchain4j.community.model.oracle.oci.genai.BaseChatModel<?>");
    private static final TypeName CHAT_MODEL_TYPE = TypeName.create("dev.langchain4j.model.chat.ChatModel");
    private static final ResolvedType CHAT_MODEL_RTYPE = ResolvedType.create(CHAT_MODEL_TYPE);
    private static final ResolvedType PROVIDED_RTYPE = ResolvedType.create(PROVIDED_TYPE);
    private static final ResolvedType BASE_COHERE_RTYPE = ResolvedType.create("dev.langchain4j.community.model.oracle.oci.genai.BaseCohereChatModel<?>");
    private static final TypeName AUTO_CLOSEABLE_TYPE = TypeName.create("java.lang.AutoCloseable");
    private static final ResolvedType AUTO_CLOSEABLE_RTYPE = ResolvedType.create(AUTO_CLOSEABLE_TYPE);
    private static final Set<ResolvedType> CONTRACTS;

    private static final Set<ResolvedType> FACTORY_CONTRACTS;

    private static final Map<ResolvedType, Set<ResolvedType>> TYPE_SETS;

    private static final Set<Qualifier> QUALIFIERS;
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
    static final List<Annotation> ANNOTATIONS = List.of(Annotation.builder()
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
                                                                                .build());

    static {
        CONTRACTS = Set.of(BASE_CHAT_MODEL_RTYPE, CHAT_MODEL_RTYPE, PROVIDED_RTYPE, BASE_COHERE_RTYPE, AUTO_CLOSEABLE_RTYPE);
        FACTORY_CONTRACTS = Set.of(PROVIDED_RTYPE);
        HashMap<ResolvedType, Set<ResolvedType>> typeSetsMap = new HashMap<>();
        typeSetsMap.put(BASE_CHAT_MODEL_RTYPE, Set.of(BASE_CHAT_MODEL_RTYPE, AUTO_CLOSEABLE_RTYPE));
        typeSetsMap.put(CHAT_MODEL_RTYPE, Set.of(CHAT_MODEL_RTYPE));
        typeSetsMap.put(PROVIDED_RTYPE, Set.of(BASE_CHAT_MODEL_RTYPE, CHAT_MODEL_RTYPE, PROVIDED_RTYPE, BASE_COHERE_RTYPE, AUTO_CLOSEABLE_RTYPE));
        typeSetsMap.put(BASE_COHERE_RTYPE, Set.of(BASE_CHAT_MODEL_RTYPE, BASE_COHERE_RTYPE, AUTO_CLOSEABLE_RTYPE));
        typeSetsMap.put(AUTO_CLOSEABLE_RTYPE, Set.of(AUTO_CLOSEABLE_RTYPE));
        TYPE_SETS = Map.copyOf(typeSetsMap);
        QUALIFIERS = Set.of(Qualifier.create(TypeName.create("io.helidon.service.registry.Service.Named"), "*"));
    }

    protected OciGenAiCohereChatModelFactory__ServiceDescriptor() {
    }

    /**
     * Get the declared type of this service.
     *
     * @return declared type
     */
    @Override
    public TypeName serviceType() {
        return SERVICE_TYPE;
    }

    /**
     * Get the declared type of the service provided.
     *
     * @return provided type
     */
    @Override
    public TypeName providedType() {
        return PROVIDED_TYPE;
    }

    /**
     * Returns the {@link io.helidon.service.registry.ServiceDescriptor} type of this service.
     *
     * @return TypeName of the service descriptor of this service
     * @see #INSTANCE
     */
    @Override
    public TypeName descriptorType() {
        return DESCRIPTOR_TYPE;
    }

    /**
     * Returns the scope of this service.
     *
     * @return scope
     */
    @Override
    public TypeName scope() {
        return Service.Singleton.TYPE;
    }

    /**
     * All resolved non-private contracts of this service.
     * See {@link #typeSet(io.helidon.common.types.ResolvedType)}.
     *
     * @return service contracts to use for injection
     */
    @Override
    public Set<ResolvedType> contracts() {
        return CONTRACTS;
    }

    /**
     * Contracts of the instances provided by this factory.
     *
     * @return factory contracts
     */
    @Override
    public Set<ResolvedType> factoryContracts() {
        return FACTORY_CONTRACTS;
    }

    /**
     * Set of contract(s) of a service.
     *
     * @param contract the one of provided contracts
     * @return a set of types that are implemented by a contract
     */
    @Override
    public Set<ResolvedType> typeSet(ResolvedType contract) {
        return Optional.ofNullable(TYPE_SETS.get(contract))
                .orElseGet(Set::of);
    }

    /**
     * All qualifier instances.
     *
     * @return a set of qualifiers required by this service.
     */
    @Override
    public Set<Qualifier> qualifiers() {
        return QUALIFIERS;
    }

    /**
     * List of service dependencies.
     *
     * @return service dependencies this service needs to create a service instance
     */
    @Override
    public List<Dependency> dependencies() {
        return DEPENDENCIES;
    }

    @Override
    public OciGenAiCohereChatModelFactory instantiate(DependencyContext ctx,
            InterceptionMetadata interceptMeta) {
        Config config = (Config) ctx.dependency(DEP_0);
        if ((LOGGER).isLoggable(System.Logger.Level.DEBUG)) {
            (LOGGER).log(System.Logger.Level.DEBUG, "instantiate (weight = " + weight() + ", run level = " + ((runLevel()).orElse(null)) + ")");
        }
        return new OciGenAiCohereChatModelFactory(config);
    }

    /**
     * Service weight, as declared by the {@link io.helidon.common.Weight} annotation.
     *
     * @return weight of this service instance
     */
    @Override
    public double weight() {
        return 98.0;
    }

    /**
     * Factory type of this service.
     *
     * @return factory type of this service
     */
    @Override
    public FactoryType factoryType() {
        return FactoryType.SERVICES;
    }
}
