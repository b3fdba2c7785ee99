package io.helidon.integrations.oci;

import io.helidon.common.Generated;
import io.helidon.common.GenericType;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * Service descriptor for {@link io.helidon.integrations.oci.AdpSessionTokenBuilderProvider}.
 */
@Generated(value = "io.helidon.service.codegen.ServiceExtension",
           trigger = "io.helidon.integrations.oci.AdpSessionTokenBuilderProvider")
public class AdpSessionTokenBuilderProvider__ServiceDescriptor<T extends AdpSessionTokenBuilderProvider> implements ServiceDescriptor<T> {
    /**
      * Singleton instance of this service descriptor.
      */
    public static final AdpSessionTokenBuilderProvider__ServiceDescriptor<AdpSessionTokenBuilderProvider> INSTANCE =
            new AdpSessionTokenBuilderProvider__ServiceDescriptor<>();

    private static final System.Logger LOGGER = System.getLogger("io.helidon.integrations.oci.AdpSessionTokenBuilderProvider");
    private static final TypeName CONFIG_TYPE = TypeName.create(io.helidon.integrations.oci.OciConfig.class);
    private static final GenericType CONFIG_GTYPE = new GenericType<io.helidon.integrations.oci.OciConfig>() {};
    private static final TypeName CONFIG_FILE_SUPPLIER_TYPE = TypeName.create("java.util.function.Supplier<java.util.Optional<com.oracle.bmc.ConfigFileReader.ConfigFile>>");
    private static final GenericType CONFIG_FILE_SUPPLIER_GTYPE = new GenericType<java.util.function.Supplier<java.util.Optional<com.oracle.bmc.ConfigFileReader.ConfigFile>>>() {};
    private static final TypeName CONFIG_FILE_TYPE = TypeName.create("com.oracle.bmc.ConfigFileReader.ConfigFile");
    private static final GenericType CONFIG_FILE_GTYPE = new GenericType<com.oracle.bmc.ConfigFileReader.ConfigFile>() {};
    private static final TypeName SERVICE_TYPE = TypeName.create("io.helidon.integrations.oci.AdpSessionTokenBuilderProvider");
    private static final TypeName PROVIDED_TYPE = TypeName.create("com.oracle.bmc.auth.SessionTokenAuthenticationDetailsProvider.SessionTokenAuthenticationDetailsProviderBuilder");
    private static final TypeName DESCRIPTOR_TYPE = TypeName.create("io.helidon.integrations.oci.AdpSessionTokenBuilderProvider__ServiceDescriptor");
    private static final ResolvedType PROVIDED_RTYPE = ResolvedType.create(PROVIDED_TYPE);
    private static final Set<ResolvedType> CONTRACTS = Set.of(
      PROVIDED_RTYPE
    );
    private static final ResolvedType FACTORY_RTYPE = ResolvedType.create("java.util.function.Supplier<com.oracle.bmc.auth.SessionTokenAuthenticationDetailsProvider.SessionTokenAuthenticationDetailsProviderBuilder>");
    private static final Set<ResolvedType> FACTORY_CONTRACTS = Set.of(
      FACTORY_RTYPE
    );
    private static final ResolvedType SUPPLIER_WILDCARD_RTYPE = ResolvedType.create("java.util.function.Supplier<?>");
    private static final ResolvedType SUPPLIER_T_RTYPE = ResolvedType.create("java.util.function.Supplier<T>");
    private static final Map<ResolvedType, Set<ResolvedType>> TYPE_SETS;
    private static final Set<Qualifier> QUALIFIERS = Set.of();
    public static final Dependency DEP_0 = Dependency.builder()
      .typeName(CONFIG_TYPE)
      .name("config")
      .service(SERVICE_TYPE)
      .descriptor(DESCRIPTOR_TYPE)
      .descriptorConstant("DEP_0")
      .contract(CONFIG_TYPE)
      .contractType(CONFIG_GTYPE)
      .build();
    public static final Dependency DEP_1 = Dependency.builder()
      .typeName(CONFIG_FILE_SUPPLIER_TYPE)
      .name("configFileSupplier")
      .service(SERVICE_TYPE)
      .descriptor(DESCRIPTOR_TYPE)
      .descriptorConstant("DEP_1")
      .contract(CONFIG_FILE_TYPE)
      .contractType(CONFIG_FILE_GTYPE)
      .cardinality(DependencyCardinality.OPTIONAL)
      .isSupplier(true)
      .build();

    private static final List<Dependency> DEPENDENCIES = List.of(
      DEP_0,
      DEP_1
    );

    static final List<Annotation> ANNOTATIONS = List.of(
      Annotation.builder()
        .typeName(TypeName.create("io.helidon.service.registry.Service.Provider"))
        .addMetaAnnotation(Annotation.builder()
          .typeName(TypeName.create("java.lang.Deprecated"))
          .property("forRemoval", true)
          .property("since", "4.2.0")
          .build())
        .build()
    );

    static {
      HashMap<ResolvedType,Set<ResolvedType>> typeSetsMap = new HashMap<>();
      typeSetsMap.put(PROVIDED_RTYPE, Set.of(PROVIDED_RTYPE));
      typeSetsMap.put(FACTORY_RTYPE, Set.of(SUPPLIER_WILDCARD_RTYPE, FACTORY_RTYPE, SUPPLIER_T_RTYPE));

      TYPE_SETS = Map.copyOf(typeSetsMap);
    }

    protected AdpSessionTokenBuilderProvider__ServiceDescriptor() {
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
        return DESCRIPTOR_TYPE;
    }

    @Override
    public TypeName scope() {
        return Service.PerLookup.TYPE;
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
    public List<Dependency> dependencies() {
        return DEPENDENCIES;
    }

    @Override
    public AdpSessionTokenBuilderProvider instantiate(DependencyContext ctx__helidonInject,
                               InterceptionMetadata interceptMeta__helidonInject) {
        io.helidon.integrations.oci.OciConfig config = ctx__helidonInject.dependency(DEP_0);
        java.util.function.Supplier<java.util.Optional<com.oracle.bmc.ConfigFileReader.ConfigFile>> configFileSupplier = ctx__helidonInject.dependency(DEP_1);
        if (LOGGER.isLoggable(System.Logger.Level.DEBUG)) {
            LOGGER.log(System.Logger.Level.DEBUG, "instantiate (weight = " +weight()+ ", run level = " +runLevel().orElse(null)+ ")");
        }
        return new AdpSessionTokenBuilderProvider(config, configFileSupplier);
    }

    @Override
    public FactoryType factoryType() {
        return FactoryType.SUPPLIER;
    }
}
