package io.helidon.integrations.oci;

import io.helidon.common.Generated;
import io.helidon.common.GenericType;
import io.helidon.common.types.Annotation;
import io.helidon.common.types.ResolvedType;
import io.helidon.common.types.TypeName;
import io.helidon.service.registry.Dependency;
import io.helidon.service.registry.DependencyCardinality;
import io.helidon.service.registry.Qualifier;
import io.helidon.service.registry.Service;
import io.helidon.service.registry.ServiceDescriptor;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

@Generated(value = "io.helidon.service.codegen.ServiceExtension", trigger = "io.helidon.integrations.oci.AuthenticationMethodSessionToken")
public class AuthenticationMethodSessionToken__ServiceDescriptor<T extends AuthenticationMethodSessionToken> implements ServiceDescriptor<T> {
    public static final AuthenticationMethodSessionToken__ServiceDescriptor<AuthenticationMethodSessionToken> INSTANCE = new AuthenticationMethodSessionToken__ServiceDescriptor<>();

    private static final System.Logger LOGGER = System.getLogger("io.helidon.integrations.oci.AuthenticationMethodSessionToken");
    private static final TypeName CONFIG_TYPE = TypeName.create(io.helidon.integrations.oci.OciConfig.class);
    private static final GenericType CONFIG_GTYPE = new GenericType<io.helidon.integrations.oci.OciConfig>() {};
    private static final TypeName CONFIG_FILE_SUPPLIER_TYPE = TypeName.create("java.util.function.Supplier<java.util.Optional<com.oracle.bmc.ConfigFileReader.ConfigFile>>");
    private static final GenericType CONFIG_FILE_SUPPLIER_GTYPE = new GenericType<java.util.function.Supplier<Optional<com.oracle.bmc.ConfigFileReader.ConfigFile>>>() {};
    private static final TypeName CONFIG_FILE_TYPE = TypeName.create("com.oracle.bmc.ConfigFileReader.ConfigFile");
    private static final GenericType CONFIG_FILE_GTYPE = new GenericType<com.oracle.bmc.ConfigFileReader.ConfigFile>() {};
    private static final TypeName BUILDER_SUPPLIER_TYPE = TypeName.create("java.util.function.Supplier<com.oracle.bmc.auth.SessionTokenAuthenticationDetailsProvider.SessionTokenAuthenticationDetailsProviderBuilder>");
    private static final GenericType BUILDER_SUPPLIER_GTYPE = new GenericType<java.util.function.Supplier<com.oracle.bmc.auth.SessionTokenAuthenticationDetailsProvider.SessionTokenAuthenticationDetailsProviderBuilder>>() {};
    private static final TypeName BUILDER_TYPE = TypeName.create("com.oracle.bmc.auth.SessionTokenAuthenticationDetailsProvider.SessionTokenAuthenticationDetailsProviderBuilder");
    private static final GenericType BUILDER_GTYPE = new GenericType<com.oracle.bmc.auth.SessionTokenAuthenticationDetailsProvider.SessionTokenAuthenticationDetailsProviderBuilder>() {};
    private static final TypeName SERVICE_TYPE = TypeName.create("io.helidon.integrations.oci.AuthenticationMethodSessionToken");
    private static final TypeName DESCRIPTOR_TYPE = TypeName.create("io.helidon.integrations.oci.AuthenticationMethodSessionToken__ServiceDescriptor");
    private static final TypeName OCI_AUTHENTICATION_METHOD_TYPE = TypeName.create("io.helidon.integrations.oci.spi.OciAuthenticationMethod");
    private static final ResolvedType RTYPE = ResolvedType.create(OCI_AUTHENTICATION_METHOD_TYPE);
    private static final Set<ResolvedType> CONTRACTS = Set.of(RTYPE);
    private static final Map<ResolvedType, Set<ResolvedType>> TYPE_SETS = Map.of(RTYPE, Set.of(RTYPE));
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
    public static final Dependency DEP_2 = Dependency.builder()
            .typeName(BUILDER_SUPPLIER_TYPE)
            .name("builder")
            .service(SERVICE_TYPE)
            .descriptor(DESCRIPTOR_TYPE)
            .descriptorConstant("DEP_2")
            .contract(BUILDER_TYPE)
            .contractType(BUILDER_GTYPE)
            .isSupplier(true)
            .build();
    private static final List<Dependency> DEPENDENCIES = List.of(DEP_0, DEP_1, DEP_2);
    static final List<Annotation> ANNOTATIONS = List.of(Annotation.builder()
                                                                .typeName(TypeName.create("io.helidon.common.Weight"))
                                                                .property("value", 85.0D)
                                                                .build(), Annotation.builder()
                                                                .typeName(TypeName.create("io.helidon.service.registry.Service.Provider"))
                                                                .addMetaAnnotation(Annotation.builder()
                                                                .typeName(TypeName.create("java.lang.Deprecated"))
                                                                .property("forRemoval", true)
                                                                .property("since", "4.2.0")
                                                                .build())
                                                                .build());

    protected AuthenticationMethodSessionToken__ServiceDescriptor() {
    }

    @Override
    public TypeName serviceType() {
        return SERVICE_TYPE;
    }

    @Override
    public TypeName descriptorType() {
        return DESCRIPTOR_TYPE;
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
    public Set<ResolvedType> typeSet(ResolvedType contract) {
        return Optional.ofNullable(TYPE_SETS.get(contract)).orElseGet(Set::of);
    }

    @Override
    public List<Dependency> dependencies() {
        return DEPENDENCIES;
    }

    @Override
    public AuthenticationMethodSessionToken instantiate(io.helidon.service.registry.DependencyContext ctx__helidonInject,
                                                        io.helidon.service.registry.InterceptionMetadata interceptMeta__helidonInject) {
        io.helidon.integrations.oci.OciConfig config = (io.helidon.integrations.oci.OciConfig) ctx__helidonInject.dependency(DEP_0);
        java.util.function.Supplier<Optional<com.oracle.bmc.ConfigFileReader.ConfigFile>> configFileSupplier = (java.util.function.Supplier<Optional<com.oracle.bmc.ConfigFileReader.ConfigFile>>) ctx__helidonInject.dependency(DEP_1);
        java.util.function.Supplier<com.oracle.bmc.auth.SessionTokenAuthenticationDetailsProvider.SessionTokenAuthenticationDetailsProviderBuilder> builder = (java.util.function.Supplier<com.oracle.bmc.auth.SessionTokenAuthenticationDetailsProvider.SessionTokenAuthenticationDetailsProviderBuilder>) ctx__helidonInject.dependency(DEP_2);
        if (LOGGER.isLoggable(System.Logger.Level.DEBUG)) {
            LOGGER.log(System.Logger.Level.DEBUG, "instantiate (weight = " + weight() + ", run level = " + runLevel().orElse(null) + ")");
        }
        return new AuthenticationMethodSessionToken(config, configFileSupplier, builder);
    }

    @Override
    public double weight() {
        return 85.0D;
    }
}
