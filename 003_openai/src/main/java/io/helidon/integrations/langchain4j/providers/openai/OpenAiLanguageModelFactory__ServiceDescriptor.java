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
import io.helidon.service.registry.Service;
import io.helidon.service.registry.ServiceDescriptor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * Service descriptor for {@link OpenAiLanguageModelFactory}.
 */
@Generated(value = "io.helidon.service.codegen.ServiceExtension",
           trigger = "io.helidon.integrations.langchain4j.providers.openai.OpenAiLanguageModelFactory")
public class OpenAiLanguageModelFactory__ServiceDescriptor<T extends OpenAiLanguageModelFactory>
        implements ServiceDescriptor<T> {
    /**
     * INSTANCE.
     */
    public static final OpenAiLanguageModelFactory__ServiceDescriptor<OpenAiLanguageModelFactory> INSTANCE;
    private static final System.Logger LOGGER = System.getLogger("io.helidon.integrations.langchain4j.providers.openai.OpenAiLanguageModelFactory");
    private static final TypeName TYPE =
    TypeName.create("io.helidon.config.Config");
    private static final GenericType GTYPE = new GenericType<io.helidon.config.Config>() {
    };
    private static final TypeName SERVICE_TYPE =
    TypeName.create("io.helidon.integrations.langchain4j.providers.openai.OpenAiLanguageModelFactory");
    private static final TypeName MODEL_TYPE =
    TypeName.create("dev.langchain4j.model.openai.OpenAiLanguageModel");
    private static final TypeName DESCRIPTOR_TYPE =
    TypeName.create("io.helidon.integrations.langchain4j.providers.openai.OpenAiLanguageModelFactory__ServiceDescriptor");
    private static final TypeName CONTRACT_TYPE = TypeName
    .create("dev.langchain4j.model.language.LanguageModel");
    private static final ResolvedType CONTRACT_RTYPE = ResolvedType.create(CONTRACT_TYPE);
    private static final ResolvedType MODEL_RTYPE = ResolvedType.create(MODEL_TYPE);
    private static final Set<ResolvedType> CONTRACTS = Set.of(CONTRACT_RTYPE, MODEL_RTYPE);
    private static final Set<ResolvedType> FACTORY_CONTRACTS = Set.of(MODEL_RTYPE);
    private static final Map<ResolvedType,
                             Set<ResolvedType>> TYPE_SETS;
    private static final Set<io.helidon.service.registry
    .Qualifier> QUALIFIERS = Set.of(io.helidon.service.registry
            .Qualifier.create(TypeName
                                      .create("io.helidon.service.registry.Service.Named"), "*"));
    /**
     * DEP_0.
     */
    public static final Dependency DEP_0 = Dependency.builder()
            .typeName(TYPE)
            .name("config")
            .service(SERVICE_TYPE)
            .descriptor(DESCRIPTOR_TYPE)
            .descriptorConstant("DEP_0")
            .contract(TYPE)
            .contractType(GTYPE)
            .build();
    private static final List<Dependency> DEPENDENCIES = List.of(DEP_0);
    static final List<Annotation> ANNOTATIONS = List
            .of(Annotation.builder().typeName(TypeName
                                                      .create("io.helidon.service.registry.Service.Singleton"))
                        .addMetaAnnotation(Annotation.create(TypeName
                                                                     .create("io.helidon.service.registry.Service"
                                                                                     + ".Scope")))
                        .build(), Annotation.builder()
                        .typeName(TypeName
                                          .create("io.helidon.service.registry.Service.Named"))
                        .property("value", "*")
                        .addMetaAnnotation(Annotation.create(TypeName
                                                                     .create("io.helidon.service.registry.Service"
                                                                                     + ".Qualifier")))
                        .build(), Annotation.builder().typeName(TypeName
                                                                        .create("io.helidon.common.Weight"))
                        .property("value", 98.0d)
                        .build());

    protected OpenAiLanguageModelFactory__ServiceDescriptor() {
    }

    static {
        INSTANCE = new OpenAiLanguageModelFactory__ServiceDescriptor<OpenAiLanguageModelFactory>();
        var typeSetsMap = new HashMap<ResolvedType,
                                         Set<ResolvedType>>();
        typeSetsMap.put(CONTRACT_RTYPE, Set.of(CONTRACT_RTYPE));
        typeSetsMap.put(MODEL_RTYPE, Set.of(CONTRACT_RTYPE, MODEL_RTYPE));
        TYPE_SETS = Map.copyOf(typeSetsMap);
    }

    /**
     * serviceType.
     *
     * @return TypeName
     */
    @Override
    public TypeName serviceType() {
        return SERVICE_TYPE;
    }

    @Override
    public TypeName providedType() {
        return MODEL_TYPE;
    }

    /**
     * descriptorType.
     *
     * @return TypeName
     */
    @Override
    public TypeName descriptorType() {
        return DESCRIPTOR_TYPE;
    }

    /**
     * scope.
     *
     * @return TypeName
     */
    @Override
    public TypeName scope() {
        return Service.Singleton.TYPE;
    }

    /**
     * contracts.
     *
     * @return Set.of ResolvedType
     */
    @Override
    public Set<ResolvedType> contracts() {
        return CONTRACTS;
    }

    /**
     * factoryContracts.
     *
     * @return Set.of ResolvedType
     */
    @Override
    public Set<ResolvedType> factoryContracts() {
        return FACTORY_CONTRACTS;
    }

    /**
     * typeSet.
     *
     * @return Set.of ResolvedType
     */
    @Override
    public Set<ResolvedType> typeSet(ResolvedType contract) {
        return Optional.ofNullable(TYPE_SETS.get(contract))
                .orElseGet(Set::of);
    }

    /**
     * qualifiers.
     *
     * @return Set.of Qualifier
     */
    @Override
    public Set<io.helidon.service.registry
                              .Qualifier> qualifiers() {
        return QUALIFIERS;
    }

    /**
     * dependencies.
     *
     * @return List.of Dependency
     */
    @Override
    public List<io.helidon.service.registry.Dependency> dependencies() {
        return DEPENDENCIES;
    }

    @Override
    public OpenAiLanguageModelFactory instantiate(DependencyContext ctx,
            InterceptionMetadata interceptMeta) {
        io.helidon.config.Config config = (io.helidon.config.Config) ctx.dependency(DEP_0);
        if (LOGGER.isLoggable(System.Logger.Level.DEBUG)) {
            LOGGER.log(System.Logger.Level.DEBUG, "instantiate" + " (weight = " + weight() + ", run level = " + runLevel().orElse(null) + ")");
        }
        var instance = new OpenAiLanguageModelFactory(config);
        return instance;
    }

    /**
     * weight.
     *
     * @return double
     */
    @Override
    public double weight() {
        return 98.0d;
    }

    /**
     * factoryType.
     *
     * @return FactoryType
     */
    @Override
    public io.helidon.service.registry.FactoryType factoryType() {
        return FactoryType.SERVICES;
    }
}
