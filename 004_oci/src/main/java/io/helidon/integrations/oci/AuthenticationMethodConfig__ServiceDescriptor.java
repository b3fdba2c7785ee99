package io.helidon.integrations.oci;

import io.helidon.common.Generated;
import io.helidon.common.GenericType;
import io.helidon.common.types.Annotation;
import io.helidon.common.types.ResolvedType;
import io.helidon.common.types.TypeName;
import io.helidon.service.registry.Dependency;
import io.helidon.service.registry.Qualifier;
import io.helidon.service.registry.Service;
import io.helidon.service.registry.ServiceDescriptor;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

@Generated(value = "io.helidon.service.codegen.ServiceExtension", trigger = "io.helidon.integrations.oci.AuthenticationMethodConfig")
public class AuthenticationMethodConfig__ServiceDescriptor<T extends AuthenticationMethodConfig> implements ServiceDescriptor<T> {
    public static final AuthenticationMethodConfig__ServiceDescriptor<AuthenticationMethodConfig> INSTANCE = new AuthenticationMethodConfig__ServiceDescriptor<>();

    private static final System.Logger LOGGER = System.getLogger("io.helidon.integrations.oci.AuthenticationMethodConfig");
    private static final TypeName CONFIG_TYPE = TypeName.create(io.helidon.integrations.oci.OciConfig.class);
    private static final GenericType CONFIG_GTYPE = new GenericType<io.helidon.integrations.oci.OciConfig>() {};
    private static final TypeName SERVICE_TYPE = TypeName.create("io.helidon.integrations.oci.AuthenticationMethodConfig");
    private static final TypeName DESCRIPTOR_TYPE = TypeName.create("io.helidon.integrations.oci.AuthenticationMethodConfig__ServiceDescriptor");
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
    private static final List<Dependency> DEPENDENCIES = List.of(DEP_0);
    static final List<Annotation> ANNOTATIONS = List.of(Annotation.builder()
                                                                .typeName(TypeName.create("io.helidon.common.Weight"))
                                                                .property("value", 90.0D)
                                                                .build(), Annotation.builder()
                                                                .typeName(TypeName.create("io.helidon.service.registry.Service.Provider"))
                                                                .addMetaAnnotation(Annotation.builder()
                                                                .typeName(TypeName.create("java.lang.Deprecated"))
                                                                .property("forRemoval", true)
                                                                .property("since", "4.2.0")
                                                                .build())
                                                                .build());

    protected AuthenticationMethodConfig__ServiceDescriptor() {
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
    public AuthenticationMethodConfig instantiate(io.helidon.service.registry.DependencyContext ctx__helidonInject,
                                                  io.helidon.service.registry.InterceptionMetadata interceptMeta__helidonInject) {
        io.helidon.integrations.oci.OciConfig config = (io.helidon.integrations.oci.OciConfig) ctx__helidonInject.dependency(DEP_0);
        if (LOGGER.isLoggable(System.Logger.Level.DEBUG)) {
            LOGGER.log(System.Logger.Level.DEBUG, "instantiate (weight = " + weight() + ", run level = " + runLevel().orElse(null) + ")");
        }
        return new AuthenticationMethodConfig(config);
    }

    @Override
    public double weight() {
        return 90.0D;
    }
}
