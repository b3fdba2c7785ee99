package io.helidon.integrations.langchain4j.providers.openai;

import dev.langchain4j.http.client.HttpClientBuilder;
import dev.langchain4j.model.openai.OpenAiLanguageModel;

import io.helidon.builder.api.Option;
import io.helidon.builder.api.Prototype;
import io.helidon.common.Generated;

import java.time.Duration;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.slf4j.Logger;

@Generated(value = "io.helidon.integrations.langchain4j.codegen.ModelConfigCodegen",
           trigger = "io.helidon.integrations.langchain4j.providers.openai.OpenAiEmbLc4jProvider")
@Prototype.Blueprint
@Prototype.RegistrySupport
@Prototype.Configured(OpenAiLanguageModelConfigBlueprint.CONFIG_ROOT)
interface OpenAiLanguageModelConfigBlueprint extends OpenAiEmbLc4jProvider {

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
     * Logger.
     *
     * @return the logger
     */
    @Option.Configured
    Optional<Logger> logger();

    /**
     * Whether to log the response.
     *
     * @return boolean indicating if the response should be logged
     */
    @Option.Configured
    Optional<Boolean> logResponses();

    /**
     * Whether to log the outgoing request prior to transmission.
     *
     * @return boolean indicating if the request should be logged
     */
    @Option.Configured
    Optional<Boolean> logRequests();

    /**
     * Timeout for the response.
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
     * @return the organization identifier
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
     * Temperature for sampling (i.e., the randomness).
     *
     * @return the temperature
     */
    @Option.Configured
    Optional<Double> temperature();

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
    default OpenAiLanguageModel.OpenAiLanguageModelBuilder configuredBuilder() {
        OpenAiLanguageModel.OpenAiLanguageModelBuilder modelBuilder = OpenAiLanguageModel.builder();
        apiKey().ifPresent(p -> modelBuilder.apiKey(p));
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
        temperature().ifPresent(p -> modelBuilder.temperature(p));
        projectId().ifPresent(p -> modelBuilder.projectId(p));
        Optional.of(customHeaders().entrySet().stream()
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue)))
                .filter(c -> !c.isEmpty())
                .ifPresent(p -> modelBuilder.customHeaders(p));
        return modelBuilder;
    }
}
