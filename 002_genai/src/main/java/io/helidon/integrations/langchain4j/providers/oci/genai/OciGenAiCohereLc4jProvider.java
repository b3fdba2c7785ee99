package io.helidon.integrations.langchain4j.providers.oci.genai;

import com.oracle.bmc.Region;
import com.oracle.bmc.auth.BasicAuthenticationDetailsProvider;
import com.oracle.bmc.generativeaiinference.GenerativeAiInferenceClient;

import dev.langchain4j.community.model.oracle.oci.genai.OciGenAiCohereChatModel;
import dev.langchain4j.community.model.oracle.oci.genai.OciGenAiCohereStreamingChatModel;

import io.helidon.builder.api.Option;
import io.helidon.builder.api.Prototype;
import io.helidon.integrations.langchain4j.AiProvider;

import java.util.Optional;

/**
 * Interface enumerating Helidon specific config and service registry configurable properties.
 * During codegen, a blueprint is created using this interface and uses its properties
 * to configure the builder.
 */
@AiProvider.ModelConfigs({
    // Each model class listed here gets a generated config blueprint that extends this interface,
    // as the streaming blueprint does. The model name, compartment id, region, auth provider and
    // GenAI client declared below are therefore shared by both models. The streaming blueprint
    // reads them from langchain4j.providers.oci-gen-ai-cohere.
    @AiProvider.ModelConfig(OciGenAiCohereChatModel.class),
    @AiProvider.ModelConfig(OciGenAiCohereStreamingChatModel.class)
})
@Prototype.CustomMethods(OciFactoryMethods.class)
 interface OciGenAiCohereLc4jProvider {

    /**
     * Model name.
     *
     * @return model name to use
     */
    @Option.Configured
    String modelName();

    /**
     * Compartment id.
     *
     * @return compartment id
     */
    @Option.Configured
    String compartmentId();

    /**
     * Custom Region.
     *
     * @return region of the OCI GenAI
     */
    @Option.Configured
    @Option.RegistryService
    Region region();

    /**
     * Provider for user authentication.
     *
     * @return  auth provider
     */
    @Option.Configured
    @Option.RegistryService
    Optional<BasicAuthenticationDetailsProvider> authProvider();

    /**
     * Generative AI inference client.
     *
     * @return gen ai client
     */
    @Option.Configured
    @Option.RegistryService
    Optional<GenerativeAiInferenceClient> genAiClient();
}
