package io.helidon.integrations.langchain4j.providers.oci.genai;

import dev.langchain4j.community.model.oracle.oci.genai.OciGenAiCohereChatModel;

import io.helidon.common.Weight;
import io.helidon.config.Config;
import io.helidon.service.registry.Qualifier;
import io.helidon.service.registry.Service;

import java.util.ArrayList;
import java.util.List;

/**
 * Factory of the OCI GenAI Cohere chat models, one named {@link OciGenAiCohereChatModel} for each enabled model
 * configured under {@code langchain4j.models} with provider {@code oci-gen-ai-cohere}.
 */
@Service.Singleton
@Service.Named("*")
@Weight(98)
class OciGenAiCohereChatModelFactory implements Service.ServicesFactory<OciGenAiCohereChatModel> {

    private final Config config;

    /**
     * Creates the factory.
     *
     * @param config root config
     */
    OciGenAiCohereChatModelFactory(Config config) {
        this.config = config;
    }

    @Override
    public List<Service.QualifiedInstance<OciGenAiCohereChatModel>> services() {
        List<Service.QualifiedInstance<OciGenAiCohereChatModel>> models = new ArrayList<>();
        for (String name : OciGenAiCohereConstants.modelNames(config, OciGenAiCohereChatModel.class,
                                                               OciGenAiCohereChatModelConfigBlueprint.PROVIDER_KEY)) {
            OciGenAiCohereChatModelConfig modelConfig = OciGenAiCohereChatModelConfig.builder()
                    .config(OciGenAiCohereConstants.create(config, OciGenAiCohereChatModel.class, name))
                    .build();
            if (modelConfig.enabled()) {
                models.add(Service.QualifiedInstance.create(modelConfig.configuredBuilder().build(),
                                                            Qualifier.createNamed(name)));
            }
        }
        return models;
    }
}
