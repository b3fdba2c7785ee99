package io.helidon.integrations.langchain4j.providers.openai;

import dev.langchain4j.model.Tokenizer;

import io.helidon.builder.api.Option;
import io.helidon.builder.api.Prototype;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/*
 * Configuration for OpenAI chat model.
 */
@Prototype.Configured(OpenAiChatModelConfigBlueprint.CONFIG_ROOT)
@Prototype.Blueprint
interface OpenAiChatModelConfigBlueprint extends OpenAiCommonConfig {
    /**
     * Config key these options are read under, e.g. temperature comes from
     * langchain4j.open-ai.chat-model.temperature.
     */
    String CONFIG_ROOT = "langchain4j.open-ai.chat-model";

    @Option.Configured
    Optional<Integer> maxRetries();

    @Option.Configured
    Optional<Double> temperature();

    @Option.Configured
    Optional<Double> topP();

    /**
     * A list rather than an Optional, so leaving it unset gives an empty list, not an absent
     * value.
     */
    @Option.Configured
    List<String> stop();

    @Option.Configured
    Optional<Integer> maxTokens();

    @Option.Configured
    Optional<Integer> maxCompletionTokens();

    @Option.Configured
    Optional<Double> presencePenalty();

    @Option.Configured
    Optional<Double> frequencyPenalty();

    /**
     * Singular lets the builder add bias entries one at a time as well as set the whole map.
     */
    @Option.Configured
    @Option.Singular
    Map<String, Integer> logitBias();

    @Option.Configured
    Optional<String> responseFormat();

    @Option.Configured
    Optional<Boolean> strictJsonSchema();

    @Option.Configured
    Optional<Integer> seed();

    @Option.Configured
    Optional<String> user();

    @Option.Configured
    Optional<Boolean> strictTools();

    @Option.Configured
    Optional<Boolean> parallelToolCalls();

    /**
     * Tokenizer to use for the chat model.
     *
     * @return tokenizer
     */
    Optional<Tokenizer> tokenizer();
}
