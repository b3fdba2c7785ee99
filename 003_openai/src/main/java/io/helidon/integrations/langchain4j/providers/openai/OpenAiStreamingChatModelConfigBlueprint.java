package io.helidon.integrations.langchain4j.providers.openai;

import dev.langchain4j.http.client.HttpClientBuilder;
import dev.langchain4j.model.chat.listener.ChatModelListener;
import dev.langchain4j.model.chat.request.ChatRequestParameters;
import dev.langchain4j.model.openai.OpenAiStreamingChatModel;

import io.helidon.builder.api.Option;
import io.helidon.builder.api.Prototype;
import io.helidon.common.Generated;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.slf4j.Logger;

/**
 * Langchain4J open AI streaming chat model configuration blueprint.
 */
@Generated(value = "io.helidon.integrations.langchain4j.codegen.ModelConfigCodegen", trigger = "io.helidon.integrations.langchain4j.providers.openai.OpenAiLc4jProvider")
@Prototype.Blueprint
@Prototype.RegistrySupport
@Prototype.Configured(OpenAiStreamingChatModelConfigBlueprint.CONFIG_ROOT)
interface OpenAiStreamingChatModelConfigBlueprint extends OpenAiLc4jProvider {

    /**
     * Provider key.
     */
    public static final String PROVIDER_KEY = "open-ai";

    /**
     * Default config root.
     */
    public static final String CONFIG_ROOT = "langchain4j.providers." + PROVIDER_KEY;

    @Option.Configured
    @Option.DefaultBoolean(true)
    boolean enabled();

    @Option.Configured
    Optional<Boolean> parallelToolCalls();

    @Option.Configured
    @Option.Singular
    Map<String, String> metadata();

    @Option.Configured
    Optional<String> apiKey();

    @Option.Configured
    Optional<Boolean> strictJsonSchema();

    @Option.Configured
    Optional<Integer> seed();

    @Option.Configured
    Optional<Logger> logger();

    @Option.Configured
    @Option.RegistryService
    Optional<ChatRequestParameters> defaultRequestParameters();

    @Option.Configured
    Optional<String> reasoningEffort();

    @Option.Configured
    Optional<Duration> timeout();

    @Option.Configured
    @Option.Singular
    Map<String, String> customQueryParams();

    @Option.Configured
    Optional<String> organizationId();

    @Option.Configured
    Optional<Double> presencePenalty();

    @Option.Configured
    @Option.RegistryService
    Optional<HttpClientBuilder> httpClientBuilder();

    @Option.Configured
    Optional<Double> temperature();

    @Option.Configured
    Optional<Integer> maxTokens();

    @Option.Configured
    @Option.Singular
    Map<String, Integer> logitBias();

    @Option.Configured
    Optional<Double> frequencyPenalty();

    @Option.Configured
    @Option.Singular
    Map<String, String> customHeaders();

    @Option.Configured
    Optional<Integer> maxCompletionTokens();

    @Option.Configured
    @Option.RegistryService
    @Option.Singular
    List<ChatModelListener> listeners();

    @Option.Configured
    Optional<Boolean> store();

    @Option.Configured
    Optional<Boolean> logResponses();

    @Option.Configured
    Optional<Double> topP();

    @Option.Configured
    Optional<Boolean> logRequests();

    @Option.Configured
    Optional<Boolean> returnThinking();

    @Option.Configured
    Optional<Boolean> accumulateToolCallId();

    @Option.Configured
    Optional<String> modelName();

    @Option.Configured
    Optional<Boolean> sendThinking();

    @Option.Configured
    Optional<String> baseUrl();

    @Option.Configured
    @Option.Singular
    List<String> stop();

    @Option.Configured
    Optional<Boolean> strictTools();

    @Option.Configured
    Optional<String> serviceTier();

    @Option.Configured
    @Option.Singular
    Map<String, Object> customParameters();

    @Option.Configured
    Optional<String> projectId();

    @Option.Configured
    Optional<String> user();

    /**
     * The configured streaming model builder.
     *
     * @return configured streaming model builder
     */
    default OpenAiStreamingChatModel.OpenAiStreamingChatModelBuilder configuredBuilder() {
        OpenAiStreamingChatModel.OpenAiStreamingChatModelBuilder modelBuilder =
                OpenAiStreamingChatModel.builder();
        parallelToolCalls()
                .ifPresent(p -> modelBuilder.parallelToolCalls(p));
        Optional.of(metadata().entrySet()
                             .stream()
                             .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue)))
                .filter(c -> !c.isEmpty())
                .ifPresent(p -> modelBuilder.metadata(p));
        apiKey()
                .ifPresent(p -> modelBuilder.apiKey(p));
        strictJsonSchema()
                .ifPresent(p -> modelBuilder.strictJsonSchema(p));
        seed()
                .ifPresent(p -> modelBuilder.seed(p));
        logger()
                .ifPresent(p -> modelBuilder.logger(p));
        responseFormat()
                .ifPresent(p -> modelBuilder.responseFormat(p));
        defaultRequestParameters()
                .ifPresent(p -> modelBuilder.defaultRequestParameters(p));
        reasoningEffort()
                .ifPresent(p -> modelBuilder.reasoningEffort(p));
        timeout()
                .ifPresent(p -> modelBuilder.timeout(p));
        Optional.of(customQueryParams().entrySet()
                             .stream()
                             .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue)))
                .filter(c -> !c.isEmpty())
                .ifPresent(p -> modelBuilder.customQueryParams(p));
        organizationId()
                .ifPresent(p -> modelBuilder.organizationId(p));
        presencePenalty()
                .ifPresent(p -> modelBuilder.presencePenalty(p));
        httpClientBuilder()
                .ifPresent(p -> modelBuilder.httpClientBuilder(p));
        temperature()
                .ifPresent(p -> modelBuilder.temperature(p));
        maxTokens()
                .ifPresent(p -> modelBuilder.maxTokens(p));
        Optional.of(logitBias().entrySet()
                             .stream()
                             .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue)))
                .filter(c -> !c.isEmpty())
                .ifPresent(p -> modelBuilder.logitBias(p));
        frequencyPenalty()
                .ifPresent(p -> modelBuilder.frequencyPenalty(p));
        Optional.of(customHeaders().entrySet()
                             .stream()
                             .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue)))
                .filter(c -> !c.isEmpty())
                .ifPresent(p -> modelBuilder.customHeaders(p));
        maxCompletionTokens()
                .ifPresent(p -> modelBuilder.maxCompletionTokens(p));
        Optional.of(listeners().stream()
                             .collect(Collectors.toList()))
                .filter(c -> !c.isEmpty())
                .ifPresent(p -> modelBuilder.listeners(p));
        store()
                .ifPresent(p -> modelBuilder.store(p));
        logResponses()
                .ifPresent(p -> modelBuilder.logResponses(p));
        topP()
                .ifPresent(p -> modelBuilder.topP(p));
        logRequests()
                .ifPresent(p -> modelBuilder.logRequests(p));
        returnThinking()
                .ifPresent(p -> modelBuilder.returnThinking(p));
        accumulateToolCallId()
                .ifPresent(p -> modelBuilder.accumulateToolCallId(p));
        modelName()
                .ifPresent(p -> modelBuilder.modelName(p));
        sendThinking()
                .ifPresent(p -> modelBuilder.sendThinking(p));
        baseUrl()
                .ifPresent(p -> modelBuilder.baseUrl(p));
        Optional.of(stop().stream()
                             .collect(Collectors.toList()))
                .filter(c -> !c.isEmpty())
                .ifPresent(p -> modelBuilder.stop(p));
        strictTools()
                .ifPresent(p -> modelBuilder.strictTools(p));
        serviceTier()
                .ifPresent(p -> modelBuilder.serviceTier(p));
        Optional.of(customParameters().entrySet()
                             .stream()
                             .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue)))
                .filter(c -> !c.isEmpty())
                .ifPresent(p -> modelBuilder.customParameters(p));
        projectId()
                .ifPresent(p -> modelBuilder.projectId(p));
        user()
                .ifPresent(p -> modelBuilder.user(p));
        responseFormat()
                .ifPresent(p -> modelBuilder.responseFormat(p));

        return modelBuilder;
    }

}
