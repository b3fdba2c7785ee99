package io.helidon.integrations.oci.authentication.okeworkload;

import com.oracle.bmc.auth.okeworkloadidentity.OkeWorkloadIdentityAuthenticationDetailsProvider;

import io.helidon.common.Api;
import io.helidon.common.Generated;
import io.helidon.common.GenericType;
import io.helidon.common.types.Annotation;
import io.helidon.common.types.ResolvedType;
import io.helidon.common.types.TypeName;
import io.helidon.service.registry.Dependency;
import io.helidon.service.registry.DependencyCardinality;
import io.helidon.service.registry.DependencyContext;
import io.helidon.service.registry.InterceptionMetadata;
import io.helidon.service.registry.Qualifier;
import io.helidon.service.registry.Service;
import io.helidon.service.registry.ServiceDescriptor;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

@Generated(value = "io.helidon.service.codegen.ServiceExtension", trigger = "io.helidon.integrations.oci.authentication.okeworkload.AuthenticationMethodOkeWorkload")
@Api.Internal
public class AuthenticationMethodOkeWorkload__ServiceDescriptor<T extends AuthenticationMethodOkeWorkload>
        implements ServiceDescriptor<T> {
    public static final AuthenticationMethodOkeWorkload__ServiceDescriptor<AuthenticationMethodOkeWorkload> INSTANCE = new AuthenticationMethodOkeWorkload__ServiceDescriptor<>();

    private static final System.Logger LOGGER = System.getLogger("io.helidon.integrations.oci.authentication.okeworkload.AuthenticationMethodOkeWorkload");
    private static final TypeName SUPPLIER_OPTIONAL_TYPE = TypeName.create("java.util.function.Supplier<java.util.Optional<com.oracle.bmc.auth.okeworkloadidentity.OkeWorkloadIdentityAuthenticationDetailsProvider.OkeWorkloadIdentityAuthenticationDetailsProviderBuilder>>");

    private static final GenericType<Supplier<Optional<OkeWorkloadIdentityAuthenticationDetailsProvider.OkeWorkloadIdentityAuthenticationDetailsProviderBuilder>>> SUPPLIER_OPTIONAL_GTYPE = new GenericType<>() {
    };

    private static final TypeName BUILDER_TYPE = TypeName.create("com.oracle.bmc.auth.okeworkloadidentity.OkeWorkloadIdentityAuthenticationDetailsProvider.OkeWorkloadIdentityAuthenticationDetailsProviderBuilder");

    private static final GenericType<OkeWorkloadIdentityAuthenticationDetailsProvider.OkeWorkloadIdentityAuthenticationDetailsProviderBuilder> BUILDER_GTYPE = new GenericType<>() {
    };

    private static final TypeName SERVICE_TYPE = TypeName.create("io.helidon.integrations.oci.authentication.okeworkload.AuthenticationMethodOkeWorkload");
    private static final TypeName DESCRIPTOR_TYPE = TypeName.create("io.helidon.integrations.oci.authentication.okeworkload.AuthenticationMethodOkeWorkload__ServiceDescriptor");
    private static final TypeName OCI_AUTHENTICATION_METHOD_TYPE = TypeName.create("io.helidon.integrations.oci.spi.OciAuthenticationMethod");
    private static final ResolvedType OCI_AUTHENTICATION_METHOD_RTYPE = ResolvedType.create(OCI_AUTHENTICATION_METHOD_TYPE);
    private static final Set<ResolvedType> CONTRACTS = Set.of(OCI_AUTHENTICATION_METHOD_RTYPE);
    private static final Map<ResolvedType, Set<ResolvedType>> TYPE_SETS = Map.of(OCI_AUTHENTICATION_METHOD_RTYPE, Set.of(OCI_AUTHENTICATION_METHOD_RTYPE));
    private static final Set<Qualifier> QUALIFIERS = Set.of();
    public static final Dependency DEP_0 = Dependency.builder()
            .typeName(SUPPLIER_OPTIONAL_TYPE)
            .name("builder")
            .service(SERVICE_TYPE)
            .descriptor(DESCRIPTOR_TYPE)
            .descriptorConstant("DEP_0")
            .contract(BUILDER_TYPE)
            .contractType(BUILDER_GTYPE)
            .cardinality(DependencyCardinality.OPTIONAL)
            .isSupplier(true)
            .build();
    private static final List<Dependency> DEPENDENCIES = List.of(DEP_0);
    static final List<Annotation> ANNOTATIONS = List.of(Annotation.builder()
            .typeName(TypeName.create("io.helidon.common.Weight"))
            .property("value", 50.0)
            .addMetaAnnotation(Annotation.create(TypeName.create("io.helidon.common.Api.Stable")))
            .build(), Annotation.builder()
            .typeName(TypeName.create("io.helidon.service.registry.Service.Provider"))
            .addMetaAnnotation(Annotation.builder()
                    .typeName(TypeName.create("io.helidon.common.Api.Preview"))
                    .addMetaAnnotation(Annotation.create(TypeName.create("io.helidon.common.Api.Stable")))
                    .build())
            .build());

    protected AuthenticationMethodOkeWorkload__ServiceDescriptor() {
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
    public AuthenticationMethodOkeWorkload instantiate(DependencyContext ctx, InterceptionMetadata interceptMeta) {
        var builder = (Supplier<Optional<OkeWorkloadIdentityAuthenticationDetailsProvider.OkeWorkloadIdentityAuthenticationDetailsProviderBuilder>>) ctx.dependency(DEP_0);
        if (LOGGER.isLoggable(System.Logger.Level.DEBUG)) {
            LOGGER.log(System.Logger.Level.DEBUG, "instantiate (weight = " + weight() + ", run level = " + runLevel().orElse(null) + ")");
        }
        return new AuthenticationMethodOkeWorkload(builder);
    }

    @Override
    public double weight() {
        return 50.0;
    }
}
