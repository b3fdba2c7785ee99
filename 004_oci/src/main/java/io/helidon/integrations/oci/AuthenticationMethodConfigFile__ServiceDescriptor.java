package io.helidon.integrations.oci;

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

/**
 * Service descriptor for {@link io.helidon.integrations.oci.AuthenticationMethodConfigFile}.
 */
@Generated(value = "io.helidon.service.codegen.ServiceExtension",
           trigger = "io.helidon.integrations.oci.AuthenticationMethodConfigFile")
public class AuthenticationMethodConfigFile__ServiceDescriptor<T extends AuthenticationMethodConfigFile> implements ServiceDescriptor<T> {
    /**
      * Singleton instance of this service descriptor.
      */
    public static final AuthenticationMethodConfigFile__ServiceDescriptor<AuthenticationMethodConfigFile> INSTANCE =
            new AuthenticationMethodConfigFile__ServiceDescriptor<>();

    private static final System.Logger LOGGER = System.getLogger("io.helidon.integrations.oci.AuthenticationMethodConfigFile");
    private static final TypeName CONFIG_FILE_SUPPLIER_TYPE = TypeName.create("java.util.function.Supplier<java.util.Optional<com.oracle.bmc.ConfigFileReader.ConfigFile>>");
    private static final GenericType CONFIG_FILE_SUPPLIER_GTYPE = new GenericType<java.util.function.Supplier<java.util.Optional<com.oracle.bmc.ConfigFileReader.ConfigFile>>>() {};
    private static final TypeName CONFIG_FILE_TYPE = TypeName.create("com.oracle.bmc.ConfigFileReader.ConfigFile");
    private static final GenericType CONFIG_FILE_GTYPE = new GenericType<com.oracle.bmc.ConfigFileReader.ConfigFile>() {};
    private static final TypeName SERVICE_TYPE = TypeName.create("io.helidon.integrations.oci.AuthenticationMethodConfigFile");
    private static final TypeName DESCRIPTOR_TYPE = TypeName.create("io.helidon.integrations.oci.AuthenticationMethodConfigFile__ServiceDescriptor");
    private static final TypeName CONTRACT_TYPE = TypeName.create("io.helidon.integrations.oci.spi.OciAuthenticationMethod");
    private static final ResolvedType CONTRACT_RTYPE = ResolvedType.create(CONTRACT_TYPE);
    private static final Set<ResolvedType> CONTRACTS = Set.of(
      CONTRACT_RTYPE
    );
    private static final Map<ResolvedType, Set<ResolvedType>> TYPE_SETS = Map.of(
      CONTRACT_RTYPE,
      Set.of(CONTRACT_RTYPE)
    );
    private static final Set<Qualifier> QUALIFIERS = Set.of();
    public static final Dependency DEP_0 = Dependency.builder()
      .typeName(CONFIG_FILE_SUPPLIER_TYPE)
      .name("configFile")
      .service(SERVICE_TYPE)
      .descriptor(DESCRIPTOR_TYPE)
      .descriptorConstant("DEP_0")
      .contract(CONFIG_FILE_TYPE)
      .contractType(CONFIG_FILE_GTYPE)
      .cardinality(DependencyCardinality.OPTIONAL)
      .isSupplier(true)
      .build();

    private static final List<Dependency> DEPENDENCIES = List.of(
      DEP_0
    );

    static final List<Annotation> ANNOTATIONS = List.of(
      Annotation.builder()
        .typeName(TypeName.create("io.helidon.common.Weight"))
        .property("value", 80D)
        .build(),
      Annotation.builder()
        .typeName(TypeName.create("io.helidon.service.registry.Service.Provider"))
        .addMetaAnnotation(Annotation.builder()
          .typeName(TypeName.create("java.lang.Deprecated"))
          .property("forRemoval", true)
          .property("since", "4.2.0")
          .build())
        .build()
    );

    protected AuthenticationMethodConfigFile__ServiceDescriptor() {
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
        return Optional.ofNullable(TYPE_SETS.get(contract))
            .orElseGet(Set::of);
    }

    @Override
    public List<Dependency> dependencies() {
        return DEPENDENCIES;
    }

    @Override
    public AuthenticationMethodConfigFile instantiate(DependencyContext ctx__helidonInject,
                               InterceptionMetadata interceptMeta__helidonInject) {
        java.util.function.Supplier<java.util.Optional<com.oracle.bmc.ConfigFileReader.ConfigFile>> configFile = ctx__helidonInject.dependency(DEP_0);
        if (LOGGER.isLoggable(System.Logger.Level.DEBUG)) {
            LOGGER.log(System.Logger.Level.DEBUG, "instantiate (weight = " +weight()+ ", run level = " +runLevel().orElse(null)+ ")");
        }
        return new AuthenticationMethodConfigFile(configFile);
    }

    @Override
    public double weight() {
        return 80D;
    }
}
