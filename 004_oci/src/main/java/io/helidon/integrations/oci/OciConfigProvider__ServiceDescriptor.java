package io.helidon.integrations.oci;

import io.helidon.common.Generated;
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

import static java.lang.System.Logger.Level.DEBUG;

@Generated(value = "io.helidon.service.codegen.ServiceExtension", trigger = "io.helidon.integrations.oci.OciConfigProvider")
public class OciConfigProvider__ServiceDescriptor<T extends OciConfigProvider> implements ServiceDescriptor<T> {
    public static final OciConfigProvider__ServiceDescriptor<OciConfigProvider> INSTANCE = new OciConfigProvider__ServiceDescriptor<>();
    private static final System.Logger LOGGER = System.getLogger( "io.helidon.integrations.oci.OciConfigProvider" );
    private static final TypeName SERVICE_TYPE = TypeName.create("io.helidon.integrations.oci.OciConfigProvider");
    private static final TypeName TYPE = TypeName.create("io.helidon.integrations.oci.OciConfig");
    private static final TypeName DESCRIPTOR_TYPE = TypeName.create("io.helidon.integrations.oci.OciConfigProvider__ServiceDescriptor");
    private static final TypeName PROTOTYPE_API_TYPE = TypeName.create("io.helidon.builder.api.Prototype.Api");
    private static final ResolvedType PROTOTYPE_API_RTYPE = ResolvedType.create(PROTOTYPE_API_TYPE);
    private static final ResolvedType OCI_CONFIG_RTYPE = ResolvedType.create(TYPE);
    private static final TypeName OCI_CONFIG_BLUEPRINT_TYPE = TypeName.create("io.helidon.integrations.oci.OciConfigBlueprint");
    private static final ResolvedType OCI_CONFIG_BLUEPRINT_RTYPE = ResolvedType.create(OCI_CONFIG_BLUEPRINT_TYPE);
    private static final java.util.Set<ResolvedType> CONTRACTS = Set.of(
        PROTOTYPE_API_RTYPE, OCI_CONFIG_RTYPE, OCI_CONFIG_BLUEPRINT_RTYPE);
    private static final ResolvedType SUPPLIER_OCI_CONFIG_RTYPE = ResolvedType.create("java.util.function.Supplier<io.helidon.integrations.oci.OciConfig>");
    private static final java.util.Set<ResolvedType> FACTORY_CONTRACTS = Set.of(
        SUPPLIER_OCI_CONFIG_RTYPE);
    private static final ResolvedType SUPPLIER_WILDCARD_RTYPE = ResolvedType.create("java.util.function.Supplier<?>");
    private static final ResolvedType SUPPLIER_T_RTYPE = ResolvedType.create("java.util.function.Supplier<T>");
    private static final Map<ResolvedType, java.util.Set<ResolvedType>> TYPE_SETS;
    static {
        var map = new HashMap<ResolvedType, java.util.Set<ResolvedType>>();
        map.put(SUPPLIER_OCI_CONFIG_RTYPE, Set.of(
        SUPPLIER_OCI_CONFIG_RTYPE,
        SUPPLIER_WILDCARD_RTYPE,
        SUPPLIER_T_RTYPE));
        map.put(PROTOTYPE_API_RTYPE, Set.of(PROTOTYPE_API_RTYPE));
        map.put(OCI_CONFIG_RTYPE, Set.of(
        PROTOTYPE_API_RTYPE,
        OCI_CONFIG_RTYPE,
        OCI_CONFIG_BLUEPRINT_RTYPE));
        map.put(OCI_CONFIG_BLUEPRINT_RTYPE, Set.of(OCI_CONFIG_BLUEPRINT_RTYPE));
        TYPE_SETS = Map.copyOf(map);
    }
    private static final Set<io.helidon.service.registry.Qualifier> QUALIFIERS = Set.of();
    private static final List<Dependency> DEPENDENCIES = List.of();
    static final List<Annotation> ANNOTATIONS = List.of(
        Annotation.builder()
            .typeName(TypeName.create("io.helidon.service.registry.Service.Singleton"))
            .addMetaAnnotation(Annotation.create(TypeName.create("io.helidon.service.registry.Service.Scope")))
            .build(),
        Annotation.builder()
            .typeName(TypeName.create("io.helidon.common.Weight"))
            .property("value", 90.0D)
            .build());

    protected OciConfigProvider__ServiceDescriptor() {
    }

    @Override
    public TypeName serviceType() {
        return SERVICE_TYPE;
    }

    @Override
    public TypeName providedType() {
        return TYPE;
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
	public java.util.Set<ResolvedType> contracts() {
        return CONTRACTS;
	}

	@Override
	public java.util.Set<ResolvedType> factoryContracts() {
	    return FACTORY_CONTRACTS;
	}

    @Override
    public java.util.Set<ResolvedType> typeSet(ResolvedType contract) {
        return Optional.ofNullable(TYPE_SETS.get(contract)).orElseGet(Set::of);
    }

    @Override
    public OciConfigProvider instantiate(
            DependencyContext ctx__helidonInject,
            InterceptionMetadata interceptMeta__helidonInject
) {
        if (LOGGER.isLoggable(DEBUG)) {
            LOGGER.log(DEBUG, "instantiate (weight = " + this.weight() + ", run level = " + this.runLevel().orElse(null) + ")");
        }
        return new OciConfigProvider();
    }

    @Override
    public double weight() {
        return 90.0;
    }

    @Override
    public FactoryType factoryType() {
        return FactoryType.SUPPLIER;
    }
}
