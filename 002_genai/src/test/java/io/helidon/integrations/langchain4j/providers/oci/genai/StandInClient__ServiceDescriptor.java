/*
 * Declares to the service registry how to create a GenerativeAiInferenceClient as a singleton,
 * offered under that client type as its only contract. The registry reads dependencies() to
 * resolve the Config and the BasicAuthenticationDetailsProvider first, then passes them in through
 * the context to instantiate. instantiate reads the endpoint from config and builds the client,
 * signed with the resolved authentication provider.
 */
package io.helidon.integrations.langchain4j.providers.oci.genai;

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
 * The application's inference client service: a {@link GenerativeAiInferenceClient} signed by the registry's
 * authentication provider and sent to the endpoint configured under {@code gen-ai.endpoint}.
 */
public class StandInClient__ServiceDescriptor implements ServiceDescriptor<GenerativeAiInferenceClient> {
    /**
     * The descriptor.
     */
    public static final StandInClient__ServiceDescriptor INSTANCE = new StandInClient__ServiceDescriptor();

    private static final TypeName CLIENT = TypeName.create(GenerativeAiInferenceClient.class);
    /**
     * The same Dependency objects are listed in dependencies() and used as lookup keys in
     * instantiate, so each lookup matches what was declared.
     */
    private static final Dependency CONFIG = dependency("config", Config.class);
    private static final Dependency AUTH = dependency("auth", BasicAuthenticationDetailsProvider.class);

    @Override
    public TypeName serviceType() {
        return CLIENT;
    }

    @Override
    public TypeName descriptorType() {
        return TypeName.create(StandInClient__ServiceDescriptor.class);
    }

    @Override
    public TypeName scope() {
        return Service.Singleton.TYPE;
    }

    @Override
    public Set<ResolvedType> contracts() {
        return Set.of(ResolvedType.create(CLIENT));
    }

    @Override
    public List<Dependency> dependencies() {
        return List.of(CONFIG, AUTH);
    }

    @Override
    public Object instantiate(DependencyContext ctx, InterceptionMetadata interceptionMetadata) {
        Config config = ctx.dependency(CONFIG);
        // Calling get() on the endpoint value fails when gen-ai.endpoint is absent, so creating
        // the client requires that key.
        return GenerativeAiInferenceClient.builder()
                .endpoint(config.get("gen-ai.endpoint").asString().get())
                .build(ctx.<BasicAuthenticationDetailsProvider>dependency(AUTH));
    }

    /**
     * The client type is recorded as the owning service, and the contract serves as both type name
     * and contract, e.g. "auth" → BasicAuthenticationDetailsProvider.
     */
    private static Dependency dependency(String name, Class<?> contract) {
        return Dependency.builder()
                .typeName(TypeName.create(contract))
                .name(name)
                .service(TypeName.create(GenerativeAiInferenceClient.class))
                .contract(TypeName.create(contract))
                .build();
    }
}
