package io.helidon.integrations.oci;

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

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

@Generated(value = "io.helidon.service.codegen.ServiceExtension", trigger = "io.helidon.integrations.oci.ConfigFileProvider")
public class ConfigFileProvider__ServiceDescriptor<T extends ConfigFileProvider> implements ServiceDescriptor<T> {
    public static final ConfigFileProvider__ServiceDescriptor<ConfigFileProvider> INSTANCE = new ConfigFileProvider__ServiceDescriptor<>();
    private static final System.Logger LOGGER = System.getLogger("io.helidon.integrations.oci.ConfigFileProvider");
    private static final TypeName TYPE = TypeName.create(OciConfig.class);
    private static final GenericType GTYPE = new GenericType<OciConfig>() {};
    private static final TypeName SERVICE_TYPE = TypeName.create("io.helidon.integrations.oci.ConfigFileProvider");
    private static final TypeName CONFIG_FILE_TYPE = TypeName.create("com.oracle.bmc.ConfigFileReader.ConfigFile");
    private static final TypeName DESCRIPTOR_TYPE = TypeName.create("io.helidon.integrations.oci.ConfigFileProvider__ServiceDescriptor");
    private static final ResolvedType CONFIG_FILE_RTYPE = ResolvedType.create(CONFIG_FILE_TYPE);
    private static final Set<ResolvedType> CONTRACTS = Set.of(CONFIG_FILE_RTYPE);
    private static final ResolvedType FACTORY_RTYPE = ResolvedType.create("java.util.function.Supplier<java.util.Optional<com.oracle.bmc.ConfigFileReader.ConfigFile>>");
    private static final Set<ResolvedType> FACTORY_CONTRACTS = Set.of(FACTORY_RTYPE);
    private static final ResolvedType WILDCARD_SUPPLIER_RTYPE = ResolvedType.create("java.util.function.Supplier<?>");
    private static final ResolvedType GENERIC_SUPPLIER_RTYPE = ResolvedType.create("java.util.function.Supplier<T>");
    private static final Map<ResolvedType, Set<ResolvedType>> TYPE_SETS;
    private static final Set<Qualifier> QUALIFIERS = Set.of();
    public static final Dependency DEP_0 = Dependency.builder()
            .typeName(TYPE).name("config")
            .service(SERVICE_TYPE)
            .descriptor(DESCRIPTOR_TYPE)
            .descriptorConstant("DEP_0")
            .contract(TYPE)
            .contractType(GTYPE).build();
    private static final List<Dependency> DEPENDENCIES = List.of(DEP_0);
    static final List<Annotation> ANNOTATIONS = List.of(Annotation.builder()
            .typeName(TypeName.create("io.helidon.service.registry.Service.Provider"))
            .addMetaAnnotation(Annotation.builder()
            .typeName(TypeName.create("java.lang.Deprecated")).property("forRemoval", true)
            .property("since", "4.2.0").build()).build(),
            Annotation.builder()
            .typeName(TypeName.create("io.helidon.service.registry.Service.ExternalContracts"))
            .property("value", List.of(TypeName.create("com.oracle.bmc.ConfigFileReader.ConfigFile"))).build());

    static {
        HashMap<ResolvedType, Set<ResolvedType>> typeSetsMap = new HashMap<>();
        typeSetsMap.put(CONFIG_FILE_RTYPE, Set.of(CONFIG_FILE_RTYPE));
        typeSetsMap.put(FACTORY_RTYPE, Set.of(WILDCARD_SUPPLIER_RTYPE, FACTORY_RTYPE, GENERIC_SUPPLIER_RTYPE));
        TYPE_SETS = Map.copyOf(typeSetsMap);
    }

    protected ConfigFileProvider__ServiceDescriptor() {
    }

    public TypeName serviceType() {
        return SERVICE_TYPE;
    }

    public TypeName providedType() {
        return CONFIG_FILE_TYPE;
    }

    public TypeName descriptorType() {
        return DESCRIPTOR_TYPE;
    }

    public TypeName scope() {
        return Service.PerLookup.TYPE;
    }

    public Set<ResolvedType> contracts() {
        return CONTRACTS;
    }

    public Set<ResolvedType> factoryContracts() {
        return FACTORY_CONTRACTS;
    }

    public Set<ResolvedType> typeSet(ResolvedType contract) {
        return Optional.ofNullable(TYPE_SETS.get(contract)).orElseGet(Set::of);
    }

    public List<Dependency> dependencies() {
        return DEPENDENCIES;
    }

    @Override
    public ConfigFileProvider instantiate(DependencyContext ctx__helidonInject, InterceptionMetadata interceptMeta__helidonInject) {
        OciConfig config = (OciConfig) ctx__helidonInject.dependency(DEP_0);
        if (LOGGER.isLoggable(System.Logger.Level.DEBUG)) {
            LOGGER.log(System.Logger.Level.DEBUG, "instantiate (weight = " + weight() + ", run level = " + runLevel().orElse(null) + ")");
        }

        return new ConfigFileProvider(config);
    }

    public FactoryType factoryType() {
        return FactoryType.SUPPLIER;
    }
}
