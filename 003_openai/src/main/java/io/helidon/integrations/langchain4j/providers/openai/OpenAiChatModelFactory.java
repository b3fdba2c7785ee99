package io.helidon.integrations.langchain4j.providers.openai;

import dev.langchain4j.model.openai.OpenAiChatModel;

import io.helidon.common.Weight;
import io.helidon.config.Config;
import io.helidon.service.registry.Qualifier;
import io.helidon.service.registry.Service;

import java.util.List;
import java.util.Optional;

/**
 * Factory of the OpenAI chat models: one {@link OpenAiChatModel} for each enabled model under
 * {@code langchain4j.models.<name>} with {@code provider: open-ai}, named {@code <name>}, configured by its
 * model node over the shared {@code langchain4j.providers.open-ai} node.
 */
@Service.Singleton
@Service.Named("*")
@Weight(98)
class OpenAiChatModelFactory implements Service.ServicesFactory<OpenAiChatModel> {

    private final Config config;

    OpenAiChatModelFactory(Config config) {
        this.config = config;
    }

    @Override
    public List<Service.QualifiedInstance<OpenAiChatModel>> services() {
        return OpenAiConstants.modelNames(config, OpenAiChatModel.class, OpenAiChatModelConfigBlueprint.PROVIDER_KEY)
                .stream()
                .map(this::create)
                .flatMap(Optional::stream)
                .toList();
    }

    private Optional<Service.QualifiedInstance<OpenAiChatModel>> create(String name) {
        OpenAiChatModelConfig modelConfig = OpenAiChatModelConfig.create(OpenAiConstants.create(config, OpenAiChatModel.class, name));
        if (!modelConfig.enabled()) {
            return Optional.empty();
        }
        return Optional.of(Service.QualifiedInstance.create(modelConfig.configuredBuilder().build(),
                                                            Qualifier.createNamed(name)));
    }
}
