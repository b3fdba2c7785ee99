/*
 * Holds the OpenAI chat model options read under CONFIG_ROOT and turns them into a langchain4j
 * OpenAiChatModel builder. The connection, logging and header settings come from
 * OpenAiCommonConfig, and the sampling, token, penalty and tool options are declared here.
 * configuredBuilder copies each option into a new builder only when it has a value. Empty maps and
 * lists are skipped, so only options that were actually set reach the builder.
 */
package io.helidon.integrations.langchain4j.providers.openai;

import dev.langchain4j.model.openai.OpenAiChatModel;

import io.helidon.builder.api.Option;
import io.helidon.builder.api.Prototype;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Configuration for OpenAI chat model.
 */
@Prototype.Configured(OpenAiChatModelConfigBlueprint.CONFIG_ROOT)
@Prototype.Blueprint
@Prototype.RegistrySupport
interface OpenAiChatModelConfigBlueprint extends OpenAiCommonConfig, OpenAiLc4jProvider {
    /**
     * Provider key.
     */
    String PROVIDER_KEY = "open-ai";

    /**
     * Config key these options are read under, e.g. temperature comes from
     * langchain4j.providers.open-ai.temperature, unless a model node under langchain4j.models sets it.
     */
    String CONFIG_ROOT = "langchain4j.providers." + PROVIDER_KEY;

    @Option.Configured
    Optional<Integer> maxRetries();

    @Option.Configured
    Optional<Double> temperature();

    @Option.Configured
    Optional<Double> topP();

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
     * Maps a string key to an integer bias; like the other maps, it is passed on only when it has
     * at least one entry.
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
     * The configured chat model builder.
     *
     * @return configured chat model builder
     */
    default OpenAiChatModel.OpenAiChatModelBuilder configuredBuilder() {
        // A builder is requested on each call, so each caller gets its own builder and changes to
        // one do not reach another.
        OpenAiChatModel.OpenAiChatModelBuilder modelBuilder = OpenAiChatModel.builder();
        // Each Optional option calls its builder setter only when present; an unset option never
        // calls the setter, so the builder keeps whatever value it already holds.
        apiKey().ifPresent(p -> modelBuilder.apiKey(p));
        baseUrl().ifPresent(p -> modelBuilder.baseUrl(p));
        modelName().ifPresent(p -> modelBuilder.modelName(p));
        organizationId().ifPresent(p -> modelBuilder.organizationId(p));
        projectId().ifPresent(p -> modelBuilder.projectId(p));
        timeout().ifPresent(p -> modelBuilder.timeout(p));
        logRequests().ifPresent(p -> modelBuilder.logRequests(p));
        logResponses().ifPresent(p -> modelBuilder.logResponses(p));
        logger().ifPresent(p -> modelBuilder.logger(p));
        // The headers are copied into a new map, and an empty copy is filtered out, so with no
        // headers configured customHeaders is never called on the builder.
        Optional.of(customHeaders().entrySet().stream()
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue)))
                .filter(c -> !c.isEmpty())
                .ifPresent(p -> modelBuilder.customHeaders(p));
        // Query parameters follow the same rule as headers: copied, then forwarded only when at
        // least one entry exists.
        Optional.of(customQueryParams().entrySet().stream()
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue)))
                .filter(c -> !c.isEmpty())
                .ifPresent(p -> modelBuilder.customQueryParams(p));
        httpClientBuilder().ifPresent(p -> modelBuilder.httpClientBuilder(p));
        maxRetries().ifPresent(p -> modelBuilder.maxRetries(p));
        temperature().ifPresent(p -> modelBuilder.temperature(p));
        topP().ifPresent(p -> modelBuilder.topP(p));
        // The stop list is forwarded only when non-empty; with zero configured stop sequences,
        // modelBuilder.stop is not called.
        Optional.of(stop())
                .filter(c -> !c.isEmpty())
                .ifPresent(p -> modelBuilder.stop(p));
        maxTokens().ifPresent(p -> modelBuilder.maxTokens(p));
        maxCompletionTokens().ifPresent(p -> modelBuilder.maxCompletionTokens(p));
        presencePenalty().ifPresent(p -> modelBuilder.presencePenalty(p));
        frequencyPenalty().ifPresent(p -> modelBuilder.frequencyPenalty(p));
        // logitBias is copied into a new map and skipped when empty, the same as headers and query
        // parameters.
        Optional.of(logitBias().entrySet().stream()
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue)))
                .filter(c -> !c.isEmpty())
                .ifPresent(p -> modelBuilder.logitBias(p));
        responseFormat().ifPresent(p -> modelBuilder.responseFormat(p));
        strictJsonSchema().ifPresent(p -> modelBuilder.strictJsonSchema(p));
        seed().ifPresent(p -> modelBuilder.seed(p));
        user().ifPresent(p -> modelBuilder.user(p));
        strictTools().ifPresent(p -> modelBuilder.strictTools(p));
        parallelToolCalls().ifPresent(p -> modelBuilder.parallelToolCalls(p));
        // The builder is returned without calling build, so the caller can still change settings
        // before creating the model.
        return modelBuilder;
    }
}
