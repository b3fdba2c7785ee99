package io.helidon.integrations.oci;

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
import java.util.function.Supplier;

import static java.lang.System.Logger.Level.DEBUG;

/**
 * A descriptor for {@link RegionProviderSdk}.
 *
 * @param <T> type of the service
 * @see RegionProviderSdk
 */
@Generated(value = "io.helidon.service.codegen.ServiceExtension", trigger = "io.helidon.integrations.oci.RegionProviderSdk")
public class RegionProviderSdk__ServiceDescriptor<T extends RegionProviderSdk>
        implements ServiceDescriptor<T> {
    /**
     * A singleton instance of descriptor for {@link RegionProviderSdk}.
     */
    public static final RegionProviderSdk__ServiceDescriptor<RegionProviderSdk> INSTANCE = new RegionProviderSdk__ServiceDescriptor<>();
    private static final System.Logger LOGGER = System.getLogger( "io.helidon.integrations.oci.RegionProviderSdk" );
    /**
     * A type name for java.util.function.Supplier<OciConfig>.
     */
    private static final TypeName TYPE = TypeName.create("java.util.function.Supplier<io.helidon.integrations.oci.OciConfig>");
    /**
     * Type of java.util.function.Supplier<OciConfig>.
     */
    private static final GenericType GTYPE = new GenericType<Supplier<OciConfig>>() {};
    /**
     * A type name for io.helidon.integrations.oci.OciConfig.
     */
    private static final TypeName OCI_CONFIG_TYPE = TypeName.create(OciConfig.class);
    /**
     * Type of io.helidon.integrations.oci.OciConfig.
     */
    private static final GenericType OCI_CONFIG_GTYPE = new GenericType<OciConfig>() {};
    /**
     * A type name for the service of this descriptor.
     */
    private static final TypeName SERVICE_TYPE = TypeName.create("io.helidon.integrations.oci.RegionProviderSdk");
    /**
     * A descriptor name for a service descriptor of this type.
     */
    private static final TypeName DESCRIPTOR_TYPE = TypeName.create("io.helidon.integrations.oci.RegionProviderSdk__ServiceDescriptor");
    private static final TypeName OCI_REGION_TYPE = TypeName.create("io.helidon.integrations.oci.spi.OciRegion");
    private static final ResolvedType OCI_REGION_RTYPE = ResolvedType.create(OCI_REGION_TYPE);
    private static final Set<ResolvedType> CONTRACTS = Set.of(
        OCI_REGION_RTYPE);
    private static final Map<ResolvedType, java.util.Set<ResolvedType>> TYPE_SETS = Map.of(
            OCI_REGION_RTYPE, Set.of(
        OCI_REGION_RTYPE));
    private static final Set<Qualifier> QUALIFIERS = Set.of();
    /**
     * A dependency for argument {@code config}.
     * <p>
     * The dependency declares type {@code java.util.function.Supplier<OciConfig>}.
     * <p>
     * The dependency declares contract {@code io.helidon.integrations.oci.OciConfig}.
     */
    public static final Dependency DEP_0 = Dependency.builder()
        .typeName(TYPE)
        .name("config")
        .service(SERVICE_TYPE)
        .descriptor(DESCRIPTOR_TYPE)
            .descriptorConstant("DEP_0")
        .contract(OCI_CONFIG_TYPE)
        .contractType(OCI_CONFIG_GTYPE)
        .isSupplier(true)
        .build();
    private static final List<Dependency> DEPENDENCIES = List.of(
        DEP_0);
    static final List<Annotation> ANNOTATIONS = List.of(
        Annotation.builder()
            .typeName(TypeName.create("io.helidon.service.registry.Service.Provider"))
            .addMetaAnnotation(Annotation.builder()
                .typeName(TypeName.create("java.lang.Deprecated"))
                .property("forRemoval", true)
                .property("since", "4.2.0")
                .build())
            .build(),
        Annotation.builder()
            .typeName(TypeName.create("io.helidon.common.Weight"))
            .property("value", 0.0D)
            .build());

    protected RegionProviderSdk__ServiceDescriptor() {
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
    public java.util.Set<ResolvedType> typeSet(ResolvedType contract) {
        return Optional.ofNullable(TYPE_SETS.get(contract)).orElseGet(Set::of);
    }

    @Override
    public List<Dependency> dependencies() {
        return DEPENDENCIES;
    }

    @Override
    public RegionProviderSdk instantiate(
            DependencyContext ctx__helidonInject,
            InterceptionMetadata interceptMeta__helidonInject
) {
        Supplier<OciConfig> config = (Supplier<OciConfig>) ctx__helidonInject.dependency(DEP_0);
        if (LOGGER.isLoggable(DEBUG)) {
            LOGGER.log(DEBUG, "instantiate (weight = " + this.weight() + ", run level = " + this.runLevel().orElse(null) + ")");
        }
        return new RegionProviderSdk(config);
    }

    @Override
    public double weight() {
        return 0.0;
    }
}
