package example;

import com.oracle.bmc.auth.BasicAuthenticationDetailsProvider;
import com.oracle.bmc.generativeaiinference.GenerativeAiInferenceClient;

import io.helidon.common.types.ResolvedType;
import io.helidon.common.types.TypeName;
import io.helidon.config.Config;
import io.helidon.service.registry.Dependency;
import io.helidon.service.registry.DependencyContext;
import io.helidon.service.registry.InterceptionMetadata;
import io.helidon.service.registry.Service;
import io.helidon.service.registry.ServiceDescriptor;

import java.util.List;
import java.util.Set;

/**
 * The application's OCI Generative AI inference client: signed by the registry's authentication provider and
 * sent to the endpoint configured under {@code gen-ai.endpoint}. The models take it as their {@code gen-ai-client}.
 */
public class InferenceClient__ServiceDescriptor implements ServiceDescriptor<GenerativeAiInferenceClient> {
    /**
     * Singleton instance of this service descriptor.
     */
    public static final InferenceClient__ServiceDescriptor INSTANCE = new InferenceClient__ServiceDescriptor();

    private static final TypeName CLIENT_TYPE = TypeName.create(GenerativeAiInferenceClient.class);
    private static final Dependency DEP_0 = dependency("config", Config.class);
    private static final Dependency DEP_1 = dependency("authProvider", BasicAuthenticationDetailsProvider.class);

    @Override
    public TypeName serviceType() {
        return CLIENT_TYPE;
    }

    @Override
    public TypeName descriptorType() {
        return TypeName.create(InferenceClient__ServiceDescriptor.class);
    }

    @Override
    public TypeName scope() {
        return Service.Singleton.TYPE;
    }

    @Override
    public Set<ResolvedType> contracts() {
        return Set.of(ResolvedType.create(CLIENT_TYPE));
    }

    @Override
    public List<Dependency> dependencies() {
        return List.of(DEP_0, DEP_1);
    }

    @Override
    public Object instantiate(DependencyContext ctx, InterceptionMetadata interceptionMetadata) {
        Config config = ctx.dependency(DEP_0);
        return GenerativeAiInferenceClient.builder()
                .endpoint(config.get("gen-ai.endpoint").asString().get())
                .build(ctx.<BasicAuthenticationDetailsProvider>dependency(DEP_1));
    }

    private static Dependency dependency(String name, Class<?> contract) {
        return Dependency.builder()
                .typeName(TypeName.create(contract))
                .name(name)
                .service(CLIENT_TYPE)
                .contract(TypeName.create(contract))
                .build();
    }
}
