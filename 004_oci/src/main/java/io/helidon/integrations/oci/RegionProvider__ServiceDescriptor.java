package io.helidon.integrations.oci;

import io.helidon.common.Generated;
import io.helidon.common.GenericType;
import io.helidon.common.types.Annotation;
import io.helidon.common.types.ResolvedType;
import io.helidon.common.types.TypeName;
import io.helidon.integrations.oci.spi.OciRegion;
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
 * Descriptor for component (service) {@link io.helidon.integrations.oci.RegionProvider}.
 * <p>
 * Description from component's constructor:<ul>
 * <li>0: regionProviders List&lt;OciRegion&gt; </li>
 * </ul>
 */
@Generated(value = "io.helidon.service.codegen.ServiceExtension", trigger = "io.helidon.integrations.oci.RegionProvider")
public class RegionProvider__ServiceDescriptor<T extends RegionProvider> implements ServiceDescriptor<T> {
	public static final RegionProvider__ServiceDescriptor<RegionProvider> INSTANCE = new RegionProvider__ServiceDescriptor<>();
	private static final System.Logger LOGGER = System.getLogger("io.helidon.integrations.oci.RegionProvider");
	private static final TypeName LIST_TYPE = TypeName.create("java.util.List<io.helidon.integrations.oci.spi.OciRegion>");
	private static final io.helidon.common.GenericType LIST_GTYPE = new io.helidon.common.GenericType<List<io.helidon.integrations.oci.spi.OciRegion>>(){};
	private static final TypeName OCI_REGION_TYPE = TypeName.create("io.helidon.integrations.oci.spi.OciRegion");
	private static final io.helidon.common.GenericType OCI_REGION_GTYPE = new io.helidon.common.GenericType<io.helidon.integrations.oci.spi.OciRegion>(){};
	private static final TypeName SERVICE_TYPE = TypeName.create("io.helidon.integrations.oci.RegionProvider");
	private static final TypeName BMC_REGION_TYPE = TypeName.create("com.oracle.bmc.Region");
	private static final TypeName DESCRIPTOR_TYPE = TypeName.create("io.helidon.integrations.oci.RegionProvider__ServiceDescriptor");
	private static final ResolvedType COMPARABLE_WILDCARD_RTYPE = ResolvedType.create("java.lang.Comparable<?>");
	private static final ResolvedType BMC_REGION_RTYPE = ResolvedType.create(BMC_REGION_TYPE);
	private static final ResolvedType COMPARABLE_BMC_REGION_RTYPE = ResolvedType.create("java.lang.Comparable<com.oracle.bmc.Region>");
	private static final Set<ResolvedType> CONTRACTS = Set.of(
	    COMPARABLE_WILDCARD_RTYPE,
	    BMC_REGION_RTYPE,
	    COMPARABLE_BMC_REGION_RTYPE
	);
	private static final ResolvedType SUPPLIER_OPTIONAL_RTYPE = ResolvedType.create("java.util.function.Supplier<java.util.Optional<com.oracle.bmc.Region>>");
	private static final Set<ResolvedType> FACTORY_CONTRACTS = Set.of(
	    SUPPLIER_OPTIONAL_RTYPE
	);
	private static final ResolvedType COMPARABLE_T_RTYPE = ResolvedType.create("java.lang.Comparable<T>");
	private static final ResolvedType SUPPLIER_WILDCARD_RTYPE = ResolvedType.create("java.util.function.Supplier<?>");
	private static final ResolvedType SUPPLIER_T_RTYPE = ResolvedType.create("java.util.function.Supplier<T>");
	private static final Map<ResolvedType, Set<ResolvedType>> TYPE_SETS;
	static {
		HashMap<ResolvedType, Set<ResolvedType>> typeSetsMap = new HashMap<>();
		typeSetsMap.put(COMPARABLE_WILDCARD_RTYPE, Set.of(
		    COMPARABLE_WILDCARD_RTYPE,
		    COMPARABLE_T_RTYPE
		));
		typeSetsMap.put(BMC_REGION_RTYPE, Set.of(
		    COMPARABLE_WILDCARD_RTYPE,
		    BMC_REGION_RTYPE,
		    COMPARABLE_BMC_REGION_RTYPE
		));
		typeSetsMap.put(SUPPLIER_OPTIONAL_RTYPE, Set.of(
		    SUPPLIER_WILDCARD_RTYPE,
		    SUPPLIER_OPTIONAL_RTYPE,
		    SUPPLIER_T_RTYPE
		));
		typeSetsMap.put(COMPARABLE_BMC_REGION_RTYPE, Set.of(
		    COMPARABLE_WILDCARD_RTYPE,
		    COMPARABLE_T_RTYPE,
		    COMPARABLE_BMC_REGION_RTYPE
		));
		TYPE_SETS = Map.copyOf(typeSetsMap);
	};
	private static final Set<Qualifier> QUALIFIERS = Set.of(
	);
	public static final Dependency DEP_0 = Dependency
	    .builder()
	    .name("regionProviders")
	    .typeName(LIST_TYPE)
	    .contractType(OCI_REGION_GTYPE)
	    .contract(OCI_REGION_TYPE)
	    .service(SERVICE_TYPE)
	    .descriptor(DESCRIPTOR_TYPE)
	    .descriptorConstant("DEP_0")
	    .cardinality(DependencyCardinality.LIST)
	    .build();
	private static final List<Dependency> DEPENDENCIES = List.of(
	    DEP_0
	);
	static final List<Annotation> ANNOTATIONS = List.of(
	    Annotation.builder()
	        .typeName(TypeName.create("io.helidon.service.registry.Service.Provider"))
	        .addMetaAnnotation(Annotation.builder()
	            .typeName(TypeName.create("java.lang.Deprecated"))
	            .property("forRemoval", true)
	            .property("since", "4.2.0")
	            .build()
	        )
	        .build(),
	    Annotation.builder()
	        .typeName(TypeName.create("io.helidon.service.registry.Service.ExternalContracts"))
	        .property("value", List.of(
	            TypeName.create("com.oracle.bmc.Region")
	        ))
	        .build()
	);
	protected RegionProvider__ServiceDescriptor() {
	}
	
	@Override
	public TypeName serviceType() {
		return SERVICE_TYPE;
	}
	
	@Override
	public TypeName providedType() {
		return BMC_REGION_TYPE;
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
	public RegionProvider instantiate(DependencyContext ctx, InterceptionMetadata interceptMeta) {
		List<OciRegion> regionProviders = ctx.dependency(DEP_0);
		if (LOGGER.isLoggable(System.Logger.Level.DEBUG)) {
			LOGGER.log(System.Logger.Level.DEBUG, "instantiate (weight = " + weight() + ", run level = " + runLevel().orElse(null) + ")");
		}
		return new RegionProvider(
		    regionProviders
		);
	}
	
	@Override
	public FactoryType factoryType() {
		return FactoryType.SUPPLIER;
	}
	
	
}
