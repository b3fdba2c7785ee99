package io.helidon.integrations.langchain4j.providers.openai;

import dev.langchain4j.http.client.HttpClientBuilder;

import io.helidon.builder.api.Option;

import java.time.Duration;
import java.util.Map;
import java.util.Optional;

import org.slf4j.Logger;

/**
 * Options every OpenAI model configuration has: the switch of the model and the connection to the API.
 */
interface OpenAiCommonConfig {

    /**
     * Whether the model is enabled.
     *
     * @return whether the model is enabled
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
     * Base URL of OpenAI API.
     *
     * @return the base URL of the API
     */
    @Option.Configured
    Optional<String> baseUrl();

    /**
     * Name of the model to be used.
     *
     * @return the name of the model
     */
    @Option.Configured
    Optional<String> modelName();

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
     * Timeout for the response.
     *
     * @return timeout duration
     */
    @Option.Configured
    Optional<Duration> timeout();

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
     * The {@link HttpClientBuilder} builder.
     *
     * @return the HttpClientBuilder
     */
    @Option.Configured
    @Option.RegistryService
    Optional<HttpClientBuilder> httpClientBuilder();
}
