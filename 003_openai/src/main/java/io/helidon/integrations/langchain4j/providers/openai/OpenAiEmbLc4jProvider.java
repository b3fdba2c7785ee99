package io.helidon.integrations.langchain4j.providers.openai;

import dev.langchain4j.model.openai.OpenAiEmbeddingModel;
import dev.langchain4j.model.openai.OpenAiLanguageModel;
import dev.langchain4j.model.openai.OpenAiModerationModel;

import io.helidon.integrations.langchain4j.AiProvider;

/**
 * Each listed model class gets its own model configuration. Unlike {@link OpenAiLc4jProvider}, this
 * interface shares no option, as these models take no response format.
 */
@AiProvider.ModelConfigs({
        @AiProvider.ModelConfig(OpenAiEmbeddingModel.class),
        @AiProvider.ModelConfig(OpenAiLanguageModel.class),
        @AiProvider.ModelConfig(OpenAiModerationModel.class)
})
interface OpenAiEmbLc4jProvider {
}
