package io.helidon.integrations.langchain4j.providers.openai;

import dev.langchain4j.http.client.HttpClientBuilder;
import dev.langchain4j.model.openai.OpenAiEmbeddingModel;

import io.helidon.builder.api.Option;
import io.helidon.builder.api.Prototype;
import io.helidon.common.Generated;

import java.time.Duration;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.slf4j.Logger;

/**
 * Langchain4J OpenAI embedding model configuration blueprint.
 */
@Generated(value = "io.helidon.integrations.langchain4j.codegen.ModelConfigCodegen",
           trigger = "io.helidon.integrations.langchain4j.providers.openai.OpenAiEmbLc4jProvider")
@Prototype.Blueprint
@Prototype.RegistrySupport
@Prototype.Configured(OpenAiEmbeddingModelConfigBlueprint.CONFIG_ROOT)
interface OpenAiEmbeddingModelConfigBlueprint extends OpenAiEmbLc4jProvider {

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
     * Maximum number of segments in a batch.
     *
     * @return max segments per batch
     */
    @Option.Configured
    Optional<Integer> maxSegmentsPerBatch();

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
     * Encoding format of the embeddings.
     *
     * @return encoding format
     */
    @Option.Configured
    Optional<String> encodingFormat();

    /**
     * Project ID.
     *
     * @return the identifier for the project
     */
    @Option.Configured
    Optional<String> projectId();

    /**
     * The user that is making requests.
     *
     * @return the user
     */
    @Option.Configured
    Optional<String> user();

    /**
     * Custom headers added to requests.
     *
     * @return the custom headers
     */
    @Option.Configured
    @Option.Singular
    Map<String, String> customHeaders();

    /**
     * Embedding dimension.
     *
     * @return the dimension of the embeddings
     */
    @Option.Configured
    Optional<Integer> dimensions();

    /**
     * Creates a fresh, unbuilt builder with all configured properties set.
     *
     * @return a configured builder
     */
    default OpenAiEmbeddingModel.OpenAiEmbeddingModelBuilder configuredBuilder() {
        OpenAiEmbeddingModel.OpenAiEmbeddingModelBuilder modelBuilder = OpenAiEmbeddingModel.builder();
        maxSegmentsPerBatch().ifPresent(p -> modelBuilder.maxSegmentsPerBatch(p));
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
        encodingFormat().ifPresent(p -> modelBuilder.encodingFormat(p));
        projectId().ifPresent(p -> modelBuilder.projectId(p));
        user().ifPresent(p -> modelBuilder.user(p));
        Optional.of(customHeaders().entrySet().stream()
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue)))
                .filter(c -> !c.isEmpty())
                .ifPresent(p -> modelBuilder.customHeaders(p));
        dimensions().ifPresent(p -> modelBuilder.dimensions(p));
        return modelBuilder;
    }
}
