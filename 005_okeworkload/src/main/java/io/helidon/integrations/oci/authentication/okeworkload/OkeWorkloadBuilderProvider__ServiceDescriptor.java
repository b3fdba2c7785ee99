package io.helidon.integrations.oci.authentication.okeworkload;

import io.helidon.common.Api;
import io.helidon.common.Generated;
import io.helidon.common.GenericType;
import io.helidon.common.types.Annotation;
import io.helidon.common.types.ResolvedType;
import io.helidon.common.types.TypeName;
import io.helidon.integrations.oci.OciConfig;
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

@Generated(value = "io.helidon.service.codegen.ServiceExtension", trigger = "io.helidon.integrations.oci.authentication.okeworkload.OkeWorkloadBuilderProvider")
@Api.Internal
public class OkeWorkloadBuilderProvider__ServiceDescriptor<T extends OkeWorkloadBuilderProvider>
        implements ServiceDescriptor<T> {
    public static final OkeWorkloadBuilderProvider__ServiceDescriptor<OkeWorkloadBuilderProvider> INSTANCE = new OkeWorkloadBuilderProvider__ServiceDescriptor<>();

    private static final System.Logger LOGGER = System.getLogger("io.helidon.integrations.oci.authentication.okeworkload.OkeWorkloadBuilderProvider");
    private static final TypeName OCI_CONFIG_TYPE = TypeName.create("io.helidon.integrations.oci.OciConfig");

    private static final GenericType<OciConfig> OCI_CONFIG_GTYPE = new GenericType<>() {
    };

    private static final TypeName SERVICE_TYPE = TypeName.create("io.helidon.integrations.oci.authentication.okeworkload.OkeWorkloadBuilderProvider");
    private static final TypeName BUILDER_TYPE = TypeName.create("com.oracle.bmc.auth.okeworkloadidentity.OkeWorkloadIdentityAuthenticationDetailsProvider.OkeWorkloadIdentityAuthenticationDetailsProviderBuilder");
    private static final TypeName DESCRIPTOR_TYPE = TypeName.create("io.helidon.integrations.oci.authentication.okeworkload.OkeWorkloadBuilderProvider__ServiceDescriptor");
    private static final TypeName ABSTRACT_BUILDER_TYPE = TypeName.create("com.oracle.bmc.auth.AbstractRequestingAuthenticationDetailsProvider.Builder");
    private static final ResolvedType ABSTRACT_BUILDER_RTYPE = ResolvedType.create(ABSTRACT_BUILDER_TYPE);
    private static final ResolvedType FEDERATION_BUILDER_WILDCARD_RTYPE = ResolvedType.create("com.oracle.bmc.auth.AbstractFederationClientAuthenticationDetailsProviderBuilder<?, ?>");
    private static final ResolvedType FEDERATION_BUILDER_RTYPE = ResolvedType.create("com.oracle.bmc.auth.AbstractFederationClientAuthenticationDetailsProviderBuilder<com.oracle.bmc.auth.AbstractAuthenticationDetailsProvider>");
    private static final ResolvedType BUILDER_RTYPE = ResolvedType.create(BUILDER_TYPE);
    private static final TypeName FEDERATION_BUILDER_TYPE = TypeName.create("com.oracle.bmc.auth.AbstractFederationClientAuthenticationDetailsProviderBuilder");
    private static final ResolvedType FEDERATION_BUILDER_RAW_RTYPE = ResolvedType.create(FEDERATION_BUILDER_TYPE);
    private static final ResolvedType ABSTRACT_BUILDER_WILDCARD_RTYPE = ResolvedType.create("com.oracle.bmc.auth.AbstractRequestingAuthenticationDetailsProvider.Builder<?>");
    private static final Set<ResolvedType> CONTRACTS = Set.of(ABSTRACT_BUILDER_RTYPE, FEDERATION_BUILDER_WILDCARD_RTYPE, FEDERATION_BUILDER_RTYPE, BUILDER_RTYPE, FEDERATION_BUILDER_RAW_RTYPE, ABSTRACT_BUILDER_WILDCARD_RTYPE);
    private static final ResolvedType SUPPLIER_BUILDER_RTYPE = ResolvedType.create("java.util.function.Supplier<com.oracle.bmc.auth.okeworkloadidentity.OkeWorkloadIdentityAuthenticationDetailsProvider.OkeWorkloadIdentityAuthenticationDetailsProviderBuilder>");
    private static final Set<ResolvedType> FACTORY_CONTRACTS = Set.of(SUPPLIER_BUILDER_RTYPE);
    private static final ResolvedType SUPPLIER_WILDCARD_RTYPE = ResolvedType.create("java.util.function.Supplier<?>");
    private static final TypeName SUPPLIER_TYPE = TypeName.create("java.util.function.Supplier");
    private static final ResolvedType SUPPLIER_RTYPE = ResolvedType.create(SUPPLIER_TYPE);
    private static final ResolvedType SUPPLIER_T_RTYPE = ResolvedType.create("java.util.function.Supplier<T>");
    private static final Map<ResolvedType, Set<ResolvedType>> TYPE_SETS;

    private static final Set<Qualifier> QUALIFIERS = Set.of();
    public static final Dependency DEP_0 = Dependency.builder()
            .typeName(OCI_CONFIG_TYPE)
            .name("config")
            .service(SERVICE_TYPE)
            .descriptor(DESCRIPTOR_TYPE)
            .descriptorConstant("DEP_0")
            .contract(OCI_CONFIG_TYPE)
            .contractType(OCI_CONFIG_GTYPE)
            .build();
    private static final List<Dependency> DEPENDENCIES = List.of(DEP_0);
    static final List<Annotation> ANNOTATIONS = List.of(Annotation.builder()
            .typeName(TypeName.create("io.helidon.service.registry.Service.Provider"))
            .addMetaAnnotation(Annotation.builder()
                    .typeName(TypeName.create("io.helidon.common.Api.Preview"))
                    .addMetaAnnotation(Annotation.create(TypeName.create("io.helidon.common.Api.Stable")))
                    .build())
            .build());

    static {
        var typeSetsMap = new HashMap<ResolvedType, Set<ResolvedType>>();
        typeSetsMap.put(FEDERATION_BUILDER_WILDCARD_RTYPE, Set.of(FEDERATION_BUILDER_WILDCARD_RTYPE, ABSTRACT_BUILDER_RTYPE, FEDERATION_BUILDER_RTYPE, FEDERATION_BUILDER_RAW_RTYPE, ABSTRACT_BUILDER_WILDCARD_RTYPE));
        typeSetsMap.put(ABSTRACT_BUILDER_RTYPE, Set.of(ABSTRACT_BUILDER_RTYPE, ABSTRACT_BUILDER_WILDCARD_RTYPE));
        typeSetsMap.put(FEDERATION_BUILDER_RTYPE, Set.of(FEDERATION_BUILDER_WILDCARD_RTYPE, ABSTRACT_BUILDER_RTYPE, FEDERATION_BUILDER_RTYPE, FEDERATION_BUILDER_RAW_RTYPE, ABSTRACT_BUILDER_WILDCARD_RTYPE));
        typeSetsMap.put(SUPPLIER_BUILDER_RTYPE, Set.of(SUPPLIER_WILDCARD_RTYPE, SUPPLIER_BUILDER_RTYPE, SUPPLIER_RTYPE, SUPPLIER_T_RTYPE));
        typeSetsMap.put(BUILDER_RTYPE, Set.of(FEDERATION_BUILDER_WILDCARD_RTYPE, ABSTRACT_BUILDER_RTYPE, FEDERATION_BUILDER_RTYPE, BUILDER_RTYPE, FEDERATION_BUILDER_RAW_RTYPE, ABSTRACT_BUILDER_WILDCARD_RTYPE));
        typeSetsMap.put(FEDERATION_BUILDER_RAW_RTYPE, Set.of(FEDERATION_BUILDER_WILDCARD_RTYPE, ABSTRACT_BUILDER_RTYPE, FEDERATION_BUILDER_RTYPE, FEDERATION_BUILDER_RAW_RTYPE, ABSTRACT_BUILDER_WILDCARD_RTYPE));
        typeSetsMap.put(ABSTRACT_BUILDER_WILDCARD_RTYPE, Set.of(ABSTRACT_BUILDER_RTYPE, ABSTRACT_BUILDER_WILDCARD_RTYPE));
        TYPE_SETS = Map.copyOf(typeSetsMap);
    }

    protected OkeWorkloadBuilderProvider__ServiceDescriptor() {
    }

    @Override
    public TypeName serviceType() {
        return SERVICE_TYPE;
    }

    @Override
    public TypeName providedType() {
        return BUILDER_TYPE;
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
        return Optional.ofNullable(TYPE_SETS.get(contract)).orElseGet(Set::of);
    }

    @Override
    public List<Dependency> dependencies() {
        return DEPENDENCIES;
    }

    @Override
    public OkeWorkloadBuilderProvider instantiate(DependencyContext ctx, InterceptionMetadata interceptMeta) {
        var config = (OciConfig) ctx.dependency(DEP_0);
        if (LOGGER.isLoggable(System.Logger.Level.DEBUG)) {
            LOGGER.log(System.Logger.Level.DEBUG, "instantiate (weight = " + weight() + ", run level = " + runLevel().orElse(null) + ")");
        }
        return new OkeWorkloadBuilderProvider(config);
    }

    @Override
    public FactoryType factoryType() {
        return FactoryType.SUPPLIER;
    }
}
