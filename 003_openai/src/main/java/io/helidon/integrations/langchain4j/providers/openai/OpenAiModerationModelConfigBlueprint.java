package io.helidon.integrations.langchain4j.providers.openai;

import dev.langchain4j.http.client.HttpClientBuilder;
import dev.langchain4j.model.moderation.listener.ModerationModelListener;
import dev.langchain4j.model.openai.OpenAiModerationModel;

import io.helidon.builder.api.Option;
import io.helidon.builder.api.Prototype;
import io.helidon.common.Generated;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.slf4j.Logger;

@Generated(value = "io.helidon.integrations.langchain4j.codegen.ModelConfigCodegen",
           trigger = "io.helidon.integrations.langchain4j.providers.openai.OpenAiEmbLc4jProvider")
@Prototype.Blueprint
@Prototype.RegistrySupport
@Prototype.Configured(OpenAiModerationModelConfigBlueprint.CONFIG_ROOT)
interface OpenAiModerationModelConfigBlueprint extends OpenAiEmbLc4jProvider {

    String PROVIDER_KEY = "open-ai";
    String CONFIG_ROOT = "langchain4j.providers.open-ai";

    /**
     * Whether the provider is enabled.
     *
     * @return whether the provider is enabled
     */
    @Option.Configured
    @Option.DefaultBoolean(true)
    boolean enabled();

    /**
     * API key.
     *
     * @return api key
     */
    @Option.Configured
    Optional<String> apiKey();

    /**
     * Listeners of the moderation model.
     *
     * @return the listeners
     */
    @Option.Configured
    @Option.Singular
    List<ModerationModelListener> listeners();

    /**
     * Logger.
     *
     * @return logger
     */
    @Option.Configured
    Optional<Logger> logger();

    /**
     * Whether to log model responses.
     *
     * @return true to log, false to not
     */
    @Option.Configured
    Optional<Boolean> logResponses();

    /**
     * Whether to log requests sent to model.
     *
     * @return true to log, false to not
     */
    @Option.Configured
    Optional<Boolean> logRequests();

    /**
     * Timeout for requests made to the model.
     *
     * @return timeout duration
     */
    @Option.Configured
    Optional<Duration> timeout();

    /**
     * Custom query parameters added to requests.
     *
     * @return the custom query parameters
     */
    @Option.Configured
    @Option.Singular
    Map<String, String> customQueryParams();

    /**
     * Organization ID.
     *
     * @return the identifier
     */
    @Option.Configured
    Optional<String> organizationId();

    /**
     * Name of the model to be used.
     *
     * @return the name of the model
     */
    @Option.Configured
    Optional<String> modelName();

    /**
     * Base URL of OpenAI API.
     *
     * @return the base URL of the API
     */
    @Option.Configured
    Optional<String> baseUrl();

    /**
     * Maximum number of retries for failed requests.
     *
     * @return the maximum number of retries
     */
    @Option.Configured
    Optional<Integer> maxRetries();

    /**
     * The {@link HttpClientBuilder} builder.
     *
     * @return the HttpClientBuilder
     */
    @Option.Configured
    @Option.RegistryService
    Optional<HttpClientBuilder> httpClientBuilder();

    /**
     * Project ID.
     *
     * @return the identifier for the project
     */
    @Option.Configured
    Optional<String> projectId();

    /**
     * Custom headers added to requests.
     *
     * @return the custom headers
     */
    @Option.Configured
    @Option.Singular
    Map<String, String> customHeaders();

    /**
     * Creates a fresh, unbuilt builder with all configured properties set.
     *
     * @return a configured builder
     */
    default OpenAiModerationModel.OpenAiModerationModelBuilder configuredBuilder() {
        OpenAiModerationModel.OpenAiModerationModelBuilder modelBuilder = OpenAiModerationModel.builder();
        apiKey().ifPresent(p -> modelBuilder.apiKey(p));
        Optional.of(listeners().stream().collect(Collectors.toList()))
                .filter(c -> !c.isEmpty())
                .ifPresent(p -> modelBuilder.listeners(p));
        logger().ifPresent(p -> modelBuilder.logger(p));
        logResponses().ifPresent(p -> modelBuilder.logResponses(p));
        logRequests().ifPresent(p -> modelBuilder.logRequests(p));
        timeout().ifPresent(p -> modelBuilder.timeout(p));
        Optional.of(customQueryParams().entrySet().stream()
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue)))
                .filter(c -> !c.isEmpty())
                .ifPresent(p -> modelBuilder.customQueryParams(p));
        organizationId().ifPresent(p -> modelBuilder.organizationId(p));
        modelName().ifPresent(p -> modelBuilder.modelName(p));
        baseUrl().ifPresent(p -> modelBuilder.baseUrl(p));
        maxRetries().ifPresent(p -> modelBuilder.maxRetries(p));
        httpClientBuilder().ifPresent(p -> modelBuilder.httpClientBuilder(p));
        projectId().ifPresent(p -> modelBuilder.projectId(p));
        Optional.of(customHeaders().entrySet().stream()
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue)))
                .filter(c -> !c.isEmpty())
                .ifPresent(p -> modelBuilder.customHeaders(p));
        return modelBuilder;
    }
}
