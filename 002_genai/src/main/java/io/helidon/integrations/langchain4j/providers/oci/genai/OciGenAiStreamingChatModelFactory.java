package io.helidon.integrations.langchain4j.providers.oci.genai;

import dev.langchain4j.community.model.oracle.oci.genai.OciGenAiCohereStreamingChatModel;

import io.helidon.common.Weight;
import io.helidon.config.Config;
import io.helidon.service.registry.Qualifier;
import io.helidon.service.registry.Service;

import java.util.ArrayList;
import java.util.List;

/**
 * Factory of the OCI GenAI Cohere streaming chat models, one named {@link OciGenAiCohereStreamingChatModel} for each enabled model
 * configured under {@code langchain4j.models} with provider {@code oci-gen-ai-cohere}.
 */
@Service.Singleton
@Service.Named("*")
@Weight(98)
class OciGenAiStreamingChatModelFactory implements Service.ServicesFactory<OciGenAiCohereStreamingChatModel> {

    private final Config config;

    /**
     * Creates the factory.
     *
     * @param config root config
     */
    OciGenAiStreamingChatModelFactory(Config config) {
        this.config = config;
    }

    @Override
    public List<Service.QualifiedInstance<OciGenAiCohereStreamingChatModel>> services() {
        List<Service.QualifiedInstance<OciGenAiCohereStreamingChatModel>> models = new ArrayList<>();
        for (String name : OciGenAiCohereConstants.modelNames(config, OciGenAiCohereStreamingChatModel.class,
                                                               OciGenAiCohereStreamingChatModelConfigBlueprint.PROVIDER_KEY)) {
            OciGenAiCohereStreamingChatModelConfig modelConfig = OciGenAiCohereStreamingChatModelConfig.builder()
                    .config(OciGenAiCohereConstants.create(config, OciGenAiCohereStreamingChatModel.class, name))
                    .build();
            if (modelConfig.enabled()) {
                models.add(Service.QualifiedInstance.create(modelConfig.configuredBuilder().build(),
                                                            Qualifier.createNamed(name)));
            }
        }
        return models;
    }
}
