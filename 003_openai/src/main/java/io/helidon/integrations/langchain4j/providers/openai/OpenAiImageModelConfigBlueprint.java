package io.helidon.integrations.langchain4j.providers.openai;

import dev.langchain4j.http.client.HttpClientBuilder;
import dev.langchain4j.model.openai.OpenAiImageModel;

import io.helidon.builder.api.Option;
import io.helidon.builder.api.Prototype;
import io.helidon.common.Generated;

import java.time.Duration;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.slf4j.Logger;

/**
 * Langchain4J OpenAI image model configuration blueprint.
 */
@Generated(value = "io.helidon.integrations.langchain4j.codegen.ModelConfigCodegen",
           trigger = "io.helidon.integrations.langchain4j.providers.openai.OpenAiLc4jProvider")
@Prototype.Blueprint
@Prototype.RegistrySupport
@Prototype.Configured(OpenAiImageModelConfigBlueprint.CONFIG_ROOT)
interface OpenAiImageModelConfigBlueprint extends OpenAiLc4jProvider {

    /**
     * Provider key.
     */
    String PROVIDER_KEY = "open-ai";

    /**
     * Default config root.
     */
    String CONFIG_ROOT = "langchain4j.providers." + PROVIDER_KEY;

    /**
     * Whether the model is enabled.
     *
     * @return whether the model is enabled
     */
    @Option.Configured
    @Option.DefaultBoolean(true)
    boolean enabled();

    /**
     * The {@link HttpClientBuilder} builder.
     *
     * @return the HttpClientBuilder
     */
    @Option.Configured
    @Option.RegistryService
    Optional<HttpClientBuilder> httpClientBuilder();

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
     * API key.
     *
     * @return api key
     */
    @Option.Configured
    Optional<String> apiKey();

    /**
     * Organization ID.
     *
     * @return the organization identifier
     */
    @Option.Configured
    Optional<String> organizationId();

    /**
     * Project ID.
     *
     * @return the identifier for the project
     */
    @Option.Configured
    Optional<String> projectId();

    /**
     * Size of the generated images.
     *
     * @return image size
     */
    @Option.Configured
    Optional<String> size();

    /**
     * Quality of the generated images.
     *
     * @return image quality
     */
    @Option.Configured
    Optional<String> quality();

    /**
     * Style of the generated images.
     *
     * @return image style
     */
    @Option.Configured
    Optional<String> style();

    /**
     * The user that is making requests.
     *
     * @return the user
     */
    @Option.Configured
    Optional<String> user();

    /**
     * Timeout for the response.
     *
     * @return timeout duration
     */
    @Option.Configured
    Optional<Duration> timeout();

    /**
     * Maximum number of retries for failed requests.
     *
     * @return the maximum number of retries
     */
    @Option.Configured
    Optional<Integer> maxRetries();

    /**
     * Whether to log the outgoing request prior to transmission.
     *
     * @return boolean indicating if the request should be logged
     */
    @Option.Configured
    Optional<Boolean> logRequests();

    /**
     * Whether to log the response.
     *
     * @return boolean indicating if the response should be logged
     */
    @Option.Configured
    Optional<Boolean> logResponses();

    /**
     * Logger.
     *
     * @return the logger
     */
    @Option.Configured
    Optional<Logger> logger();

    /**
     * Custom headers added to requests.
     *
     * @return the custom headers
     */
    @Option.Configured
    @Option.Singular
    Map<String, String> customHeaders();

    /**
     * Custom query parameters added to requests.
     *
     * @return the custom query parameters
     */
    @Option.Configured
    @Option.Singular
    Map<String, String> customQueryParams();

    /**
     * Creates a fresh, unbuilt builder with all configured properties set.
     *
     * @return a configured builder
     */
    default OpenAiImageModel.OpenAiImageModelBuilder configuredBuilder() {
        OpenAiImageModel.OpenAiImageModelBuilder modelBuilder = OpenAiImageModel.builder();
        httpClientBuilder().ifPresent(p -> modelBuilder.httpClientBuilder(p));
        modelName().ifPresent(p -> modelBuilder.modelName(p));
        baseUrl().ifPresent(p -> modelBuilder.baseUrl(p));
        apiKey().ifPresent(p -> modelBuilder.apiKey(p));
        organizationId().ifPresent(p -> modelBuilder.organizationId(p));
        projectId().ifPresent(p -> modelBuilder.projectId(p));
        size().ifPresent(p -> modelBuilder.size(p));
        quality().ifPresent(p -> modelBuilder.quality(p));
        style().ifPresent(p -> modelBuilder.style(p));
        user().ifPresent(p -> modelBuilder.user(p));
        timeout().ifPresent(p -> modelBuilder.timeout(p));
        maxRetries().ifPresent(p -> modelBuilder.maxRetries(p));
        logRequests().ifPresent(p -> modelBuilder.logRequests(p));
        logResponses().ifPresent(p -> modelBuilder.logResponses(p));
        logger().ifPresent(p -> modelBuilder.logger(p));
        Optional.of(customHeaders().entrySet().stream()
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue)))
                .filter(c -> !c.isEmpty())
                .ifPresent(p -> modelBuilder.customHeaders(p));
        Optional.of(customQueryParams().entrySet().stream()
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue)))
                .filter(c -> !c.isEmpty())
                .ifPresent(p -> modelBuilder.customQueryParams(p));
        responseFormat().ifPresent(p -> modelBuilder.responseFormat(p));
        return modelBuilder;
    }
}
