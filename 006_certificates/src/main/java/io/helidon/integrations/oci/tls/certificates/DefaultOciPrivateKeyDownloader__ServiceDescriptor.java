package io.helidon.integrations.oci.tls.certificates;

import com.oracle.bmc.auth.AbstractAuthenticationDetailsProvider;

import io.helidon.common.Generated;
import io.helidon.common.GenericType;
import io.helidon.common.types.Annotation;
import io.helidon.common.types.ResolvedType;
import io.helidon.common.types.TypeName;
import io.helidon.service.registry.Dependency;
import io.helidon.service.registry.DependencyContext;
import io.helidon.service.registry.InterceptionMetadata;
import io.helidon.service.registry.Qualifier;
import io.helidon.service.registry.Service;
import io.helidon.service.registry.ServiceDescriptor;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

@Generated(value = "io.helidon.service.codegen.ServiceExtension", trigger = "io.helidon.integrations.oci.tls.certificates.DefaultOciPrivateKeyDownloader")
public class DefaultOciPrivateKeyDownloader__ServiceDescriptor<T extends DefaultOciPrivateKeyDownloader> implements ServiceDescriptor<T> {
    public static final DefaultOciPrivateKeyDownloader__ServiceDescriptor<DefaultOciPrivateKeyDownloader> INSTANCE = new DefaultOciPrivateKeyDownloader__ServiceDescriptor<>();
    private static final System.Logger LOGGER = System.getLogger("io.helidon.integrations.oci.tls.certificates.DefaultOciPrivateKeyDownloader");

    private static final TypeName TYPE = TypeName.create("com.oracle.bmc.auth.AbstractAuthenticationDetailsProvider");

    private static final GenericType GTYPE = new GenericType<com.oracle.bmc.auth.AbstractAuthenticationDetailsProvider>(){};

    private static final TypeName SERVICE_TYPE = TypeName.create("io.helidon.integrations.oci.tls.certificates.DefaultOciPrivateKeyDownloader");

    private static final TypeName DESCRIPTOR_TYPE = TypeName.create("io.helidon.integrations.oci.tls.certificates.DefaultOciPrivateKeyDownloader__ServiceDescriptor");

    private static final TypeName CONTRACT_TYPE = TypeName.create("io.helidon.integrations.oci.tls.certificates.spi.OciPrivateKeyDownloader");

    private static final ResolvedType RTYPE = ResolvedType.create(CONTRACT_TYPE);

    private static final Set<ResolvedType> CONTRACTS = Set.of(RTYPE);

    private static final Map<ResolvedType, Set<ResolvedType>> TYPE_SETS = Map.of(RTYPE, Set.of(RTYPE));

    private static final Set<Qualifier> QUALIFIERS = Set.of();

    public static final Dependency DEP_0 = Dependency.builder()
        .typeName(TYPE)
        .name("authProvider")
        .service(SERVICE_TYPE)
        .descriptor(DESCRIPTOR_TYPE)
        .descriptorConstant("DEP_0")
        .contract(TYPE)
        .contractType(GTYPE)
        .build();

    private static final List<Dependency> DEPENDENCIES = List.of(DEP_0);

    @SuppressWarnings({"unchecked", "rawtypes"})
    static final List<Annotation> ANNOTATIONS = List.of(
        Annotation.builder().typeName(TypeName.create("io.helidon.service.registry.Service.Provider"))
            .addMetaAnnotation(Annotation.builder().typeName(TypeName.create("java.lang.Deprecated"))
                .property("forRemoval", true)
                .property("since", "4.2.0")
                .build())
            .build()
    );

    protected DefaultOciPrivateKeyDownloader__ServiceDescriptor() {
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
    public DefaultOciPrivateKeyDownloader instantiate(DependencyContext ctx__helidonInject, InterceptionMetadata interceptMeta__helidonInject) {
        AbstractAuthenticationDetailsProvider authProvider = (AbstractAuthenticationDetailsProvider) ctx__helidonInject.dependency(DEP_0);
        if (LOGGER.isLoggable(System.Logger.Level.DEBUG)) {
            LOGGER.log(System.Logger.Level.DEBUG, "instantiate (weight = " + weight() + ", run level = " + runLevel().orElse(null) + ")");
        }
        return new DefaultOciPrivateKeyDownloader(authProvider);
    }

}
