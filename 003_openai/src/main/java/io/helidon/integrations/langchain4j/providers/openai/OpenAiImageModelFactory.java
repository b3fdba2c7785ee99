package io.helidon.integrations.langchain4j.providers.openai;

import dev.langchain4j.model.openai.OpenAiImageModel;

import io.helidon.common.Weight;
import io.helidon.config.Config;
import io.helidon.service.registry.Qualifier;
import io.helidon.service.registry.Service;

import java.util.List;
import java.util.Optional;

/**
 * Factory of the OpenAI image models: one {@link OpenAiImageModel} for each enabled model under
 * {@code langchain4j.models.<name>} with {@code provider: open-ai}, named {@code <name>}, configured by its
 * model node over the shared {@code langchain4j.providers.open-ai} node.
 */
@Service.Singleton
@Service.Named("*")
@Weight(98)
class OpenAiImageModelFactory implements Service.ServicesFactory<OpenAiImageModel> {

    private final Config config;

    OpenAiImageModelFactory(Config config) {
        this.config = config;
    }

    @Override
    public List<Service.QualifiedInstance<OpenAiImageModel>> services() {
        return OpenAiConstants.modelNames(config, OpenAiImageModel.class, OpenAiImageModelConfigBlueprint.PROVIDER_KEY)
                .stream()
                .map(this::create)
                .flatMap(Optional::stream)
                .toList();
    }

    private Optional<Service.QualifiedInstance<OpenAiImageModel>> create(String name) {
        OpenAiImageModelConfig modelConfig = OpenAiImageModelConfig.create(OpenAiConstants.create(config, OpenAiImageModel.class, name));
        if (!modelConfig.enabled()) {
            return Optional.empty();
        }
        return Optional.of(Service.QualifiedInstance.create(modelConfig.configuredBuilder().build(),
                                                            Qualifier.createNamed(name)));
    }
}
