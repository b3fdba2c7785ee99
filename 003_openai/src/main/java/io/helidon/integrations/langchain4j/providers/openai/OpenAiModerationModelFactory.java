package io.helidon.integrations.langchain4j.providers.openai;

import dev.langchain4j.model.openai.OpenAiModerationModel;

import io.helidon.common.Weight;
import io.helidon.config.Config;
import io.helidon.service.registry.Qualifier;
import io.helidon.service.registry.Service;

import java.util.List;
import java.util.Optional;

/**
 * Factory of the OpenAI moderation models: one {@link OpenAiModerationModel} for each enabled model under
 * {@code langchain4j.models.<name>} with {@code provider: open-ai}, named {@code <name>}, configured by its
 * model node over the shared {@code langchain4j.providers.open-ai} node.
 */
@Service.Singleton
@Service.Named("*")
@Weight(98)
class OpenAiModerationModelFactory implements Service.ServicesFactory<OpenAiModerationModel> {

    private final Config config;

    OpenAiModerationModelFactory(Config config) {
        this.config = config;
    }

    @Override
    public List<Service.QualifiedInstance<OpenAiModerationModel>> services() {
        return OpenAiConstants.modelNames(config, OpenAiModerationModel.class, OpenAiModerationModelConfigBlueprint.PROVIDER_KEY)
                .stream()
                .map(this::create)
                .flatMap(Optional::stream)
                .toList();
    }

    private Optional<Service.QualifiedInstance<OpenAiModerationModel>> create(String name) {
        OpenAiModerationModelConfig modelConfig = OpenAiModerationModelConfig.create(OpenAiConstants.create(config, OpenAiModerationModel.class, name));
        if (!modelConfig.enabled()) {
            return Optional.empty();
        }
        return Optional.of(Service.QualifiedInstance.create(modelConfig.configuredBuilder().build(),
                                                            Qualifier.createNamed(name)));
    }
}
