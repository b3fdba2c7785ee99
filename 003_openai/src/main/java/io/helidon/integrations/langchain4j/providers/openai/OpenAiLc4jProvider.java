/*
 * Declares an OpenAI provider interface whose annotation lists the chat, streaming chat and image
 * model classes, and which adds one configured option, the response format, as an optional string.
 */
package io.helidon.integrations.langchain4j.providers.openai;

import dev.langchain4j.model.openai.OpenAiChatModel;
import dev.langchain4j.model.openai.OpenAiImageModel;
import dev.langchain4j.model.openai.OpenAiStreamingChatModel;

import io.helidon.builder.api.Option;
import io.helidon.integrations.langchain4j.AiProvider;

import java.util.Optional;

/**
 * Each entry takes one model class literal, so the list holds three model types for this provider.
 */
@AiProvider.ModelConfigs({
        @AiProvider.ModelConfig(OpenAiChatModel.class),
        @AiProvider.ModelConfig(OpenAiStreamingChatModel.class),
        @AiProvider.ModelConfig(OpenAiImageModel.class)
})
interface OpenAiLc4jProvider {

    /**
     * The format of the model response.
     *
     * @return response format as a string
     */
    @Option.Configured
    Optional<String> responseFormat();
}
