package io.helidon.integrations.langchain4j.providers.openai;

import dev.langchain4j.http.client.HttpClientBuilder;
import dev.langchain4j.model.openai.OpenAiEmbeddingModel;

import io.helidon.builder.api.Prototype;
import io.helidon.common.Generated;
import io.helidon.common.types.TypeName;
import io.helidon.config.Config;
import io.helidon.config.ConfigBuilderSupport;
import io.helidon.service.registry.RegistryBuilderSupport;
import io.helidon.service.registry.ServiceRegistry;

import java.time.Duration;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;

import org.slf4j.Logger;

@Generated(value = "io.helidon.builder.codegen.BuilderCodegen", trigger = "io.helidon.integrations.langchain4j.providers.openai.OpenAiEmbeddingModelConfigBlueprint")
public interface OpenAiEmbeddingModelConfig extends OpenAiEmbeddingModelConfigBlueprint, Prototype.Api {

    /**
     * Create a new fluent API builder to customize this
     * {@link OpenAiEmbeddingModelConfig} before invoking {@link
     * OpenAiEmbeddingModelConfig.Builder#build()} to actually create
     * it.
     *
     * @return new {@link OpenAiEmbeddingModelConfig} builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Create a new fluent API builder from an existing {@link OpenAiEmbeddingModelConfig}
     * instance.
     *
     * @param instance An existing {@link OpenAiEmbeddingModelConfig} instance from which to populate
     * the builder.
     * @return A builder based on an existing instance
     */
    public static Builder builder(OpenAiEmbeddingModelConfig instance) {
        return OpenAiEmbeddingModelConfig.builder().from(instance);
    }

    /**
     * Create a new {@link OpenAiEmbeddingModelConfig} from the config tree.
     *
     * @param config the config tree to behave as specified
     * @return New {@link OpenAiEmbeddingModelConfig} instance based on configuration
     */
    public static OpenAiEmbeddingModelConfig create(Config config) {
        return OpenAiEmbeddingModelConfig.builder().config(config).build();
    }

    /**
     * Create a new {@link OpenAiEmbeddingModelConfig} from the config tree.
     *
     * @param config the config builder to behave as specified
     * @return New {@link OpenAiEmbeddingModelConfig} instance based on configuration
     * @deprecated Use a {@link io.helidon.config.Config} object as a configuration source.
     */
    @Deprecated
    public static OpenAiEmbeddingModelConfig create(io.helidon.common.config.Config config) {
        return OpenAiEmbeddingModelConfig.create(Config.config(config));
    }

    /**
     * Create a new {@link OpenAiEmbeddingModelConfig} instance with default values.
     *
     * @return New {@link OpenAiEmbeddingModelConfig} instance
     */
    public static OpenAiEmbeddingModelConfig create() {
        return OpenAiEmbeddingModelConfig.builder().build();
    }

    @Override
    default OpenAiEmbeddingModel.OpenAiEmbeddingModelBuilder configuredBuilder() {
        return OpenAiEmbeddingModelConfigBlueprint.super.configuredBuilder();
    }

    @Override
    boolean enabled();

    @Override
    Optional<Integer> maxSegmentsPerBatch();

    @Override
    Optional<String> apiKey();

    @Override
    Optional<Logger> logger();

    @Override
    Optional<Boolean> logResponses();

    @Override
    Optional<Boolean> logRequests();

    @Override
    Optional<Duration> timeout();

    @Override
    Map<String, String> customQueryParams();

    @Override
    Optional<String> organizationId();

    @Override
    Optional<String> modelName();

    @Override
    Optional<String> baseUrl();

    @Override
    Optional<Integer> maxRetries();

    @Override
    Optional<HttpClientBuilder> httpClientBuilder();

    @Override
    Optional<String> encodingFormat();

    @Override
    Optional<String> projectId();

    @Override
    Optional<String> user();

    @Override
    Map<String, String> customHeaders();

    @Override
    Optional<Integer> dimensions();

    /**
     * Fluent API builder for {@link OpenAiEmbeddingModelConfig}.
     */
    public static class Builder extends OpenAiEmbeddingModelConfig.BuilderBase<Builder, OpenAiEmbeddingModelConfig> implements io.helidon.common.Builder<Builder, OpenAiEmbeddingModelConfig> {

        private Builder() {
        }

        @Override
        public OpenAiEmbeddingModelConfig buildPrototype() {
            preBuildPrototype();
            validatePrototype();
            return new OpenAiEmbeddingModelConfigImpl(this);
        }

        @Override
        public OpenAiEmbeddingModelConfig build() {
            return buildPrototype();
        }

    }

    /**
     * Abstract fluent API builder for {@link OpenAiEmbeddingModelConfig}.The B type must extend this.
     *
     * @param <B> Type of the concrete builder extending this abstract builder
     * @param <P> Type of the prototype interface that would be built by {@link io.helidon.common.Builder#buildPrototype()}
     */
    public abstract static class BuilderBase<B extends OpenAiEmbeddingModelConfig.BuilderBase<B, P>, P extends OpenAiEmbeddingModelConfig> implements ConfigBuilderSupport.ConfiguredBuilder<B, P> {

        private Boolean logRequests;
        private Boolean logResponses;
        private boolean enabled = true;
        private boolean httpClientBuilderDiscoverServices = true;
        private boolean isCustomHeadersMutated;
        private boolean isCustomQueryParamsMutated;
        private Config config;
        private Duration timeout;
        private HttpClientBuilder httpClientBuilder;
        private Integer dimensions;
        private Integer maxRetries;
        private Integer maxSegmentsPerBatch;
        private Logger logger;
        private Map<String, String> customHeaders = new LinkedHashMap<>();
        private Map<String, String> customQueryParams = new LinkedHashMap<>();
        private ServiceRegistry serviceRegistry;
        private String apiKey;
        private String baseUrl;
        private String encodingFormat;
        private String modelName;
        private String organizationId;
        private String projectId;
        private String user;

        /**
         * Default constructor.
         */
        protected BuilderBase() {
        }

        /**
         * Update all builder properties from prototype instance.
         *
         * @param prototype existing prototype to update this builder from
         * @return updated builder instance
         * @see #from(OpenAiEmbeddingModelConfig.BuilderBase)
         */
        @SuppressWarnings("unchecked")
        public B from(OpenAiEmbeddingModelConfig prototype) {
            enabled(prototype.enabled());
            maxSegmentsPerBatch(prototype.maxSegmentsPerBatch());
            apiKey(prototype.apiKey());
            logger(prototype.logger());
            logResponses(prototype.logResponses());
            logRequests(prototype.logRequests());
            timeout(prototype.timeout());
            if(!this.isCustomQueryParamsMutated) {
                this.customQueryParams.clear();
            }
            addCustomQueryParams(prototype.customQueryParams());
            organizationId(prototype.organizationId());
            modelName(prototype.modelName());
            baseUrl(prototype.baseUrl());
            maxRetries(prototype.maxRetries());
            httpClientBuilder(prototype.httpClientBuilder());
            encodingFormat(prototype.encodingFormat());
            projectId(prototype.projectId());
            user(prototype.user());
            if(!this.isCustomHeadersMutated) {
                this.customHeaders.clear();
            }
            addCustomHeaders(prototype.customHeaders());
            dimensions(prototype.dimensions());
            return (B) this;
        }

        /**
         * Update all property values from builder instance (if set).
         *
         * @param builder builder instance to update the builder properties from
         * @return updated builder instance
         * @see #from(OpenAiEmbeddingModelConfig)
         */
        @SuppressWarnings("unchecked")
        public B from(OpenAiEmbeddingModelConfig.BuilderBase<?, ?> builder) {
            enabled(builder.enabled());
            builder.maxSegmentsPerBatch().ifPresent(this::maxSegmentsPerBatch);
            builder.apiKey().ifPresent(this::apiKey);
            builder.logger().ifPresent(this::logger);
            builder.logResponses().ifPresent(this::logResponses);
            builder.logRequests().ifPresent(this::logRequests);
            builder.timeout().ifPresent(this::timeout);
            if(this.isCustomQueryParamsMutated) {
                if(builder.isCustomQueryParamsMutated) {
                    addCustomQueryParams(builder.customQueryParams());
                }
            }
            else {
                customQueryParams(builder.customQueryParams());
            }
            builder.organizationId().ifPresent(this::organizationId);
            builder.modelName().ifPresent(this::modelName);
            builder.baseUrl().ifPresent(this::baseUrl);
            builder.maxRetries().ifPresent(this::maxRetries);
            builder.httpClientBuilder().ifPresent(this::httpClientBuilder);
            builder.encodingFormat().ifPresent(this::encodingFormat);
            builder.projectId().ifPresent(this::projectId);
            builder.user().ifPresent(this::user);
            if(this.isCustomHeadersMutated) {
                if(builder.isCustomHeadersMutated) {
                    addCustomHeaders(builder.customHeaders());
                }
            }
            else {
                customHeaders(builder.customHeaders());
            }
            builder.dimensions().ifPresent(this::dimensions);
            httpClientBuilderDiscoverServices(builder.httpClientBuilderDiscoverServices());
            this.config = (Config) builder.config().map(Config::config).orElse(this.config);
            builder.serviceRegistry().ifPresent(this::serviceRegistry);
            return (B) this;
        }

        /**
         * Set the configuration.
         *
         * @param config configuration instance to use
         * @return an updated builder instance
         * @deprecated Use a {@link io.helidon.config.Config} object as a configuration source.
         * @see #config()
         */
        @Deprecated
        @Override
        public B config(io.helidon.common.config.Config config) {
            return (B) config(Config.config(config));
        }

        /**
         * Set the configuration.
         *
         * @param config the config tree to behave as specified
         * @return an updated builder instance
         * @see #config()
         */
        @Override
        public B config(Config config) {
            Objects.requireNonNull(config);
            this.config = config;
            config.get("enabled").asBoolean().ifPresent(this::enabled);
            config.get("max-segments-per-batch").asInt().ifPresent(this::maxSegmentsPerBatch);
            config.get("api-key").asString().ifPresent(this::apiKey);
            config.get("logger").as(Logger.class).ifPresent(this::logger);
            config.get("log-responses").asBoolean().ifPresent(this::logResponses);
            config.get("log-requests").asBoolean().ifPresent(this::logRequests);
            config.get("timeout").as(java.time.Duration.class).ifPresent(this::timeout);
            config.get("custom-query-params").detach().asMap().ifPresent(this::customQueryParams);
            config.get("organization-id").asString().ifPresent(this::organizationId);
            config.get("model-name").asString().ifPresent(this::modelName);
            config.get("base-url").asString().ifPresent(this::baseUrl);
            config.get("max-retries").asInt().ifPresent(this::maxRetries);
            if(!config.get("http-client-builder.service-registry").exists()) {
                config.get("http-client-builder").as(dev.langchain4j.http.client.HttpClientBuilder.class).ifPresent(this::httpClientBuilder);
            }
            config.get("encoding-format").asString().ifPresent(this::encodingFormat);
            config.get("project-id").asString().ifPresent(this::projectId);
            config.get("user").asString().ifPresent(this::user);
            config.get("custom-headers").detach().asMap().ifPresent(this::customHeaders);
            config.get("dimensions").asInt().ifPresent(this::dimensions);
            config.get("http-client-builder-discover-services").asBoolean().ifPresent(this::httpClientBuilderDiscoverServices);
            return (B) this;
        }

        /**
         * Flag to enable this model.
         *
         * @param enabled whether the model is enabled
         * @return updated builder instance
         * @see #enabled()
         */
        public B enabled(boolean enabled) {
            this.enabled = enabled;
            return (B) this;
        }

        /**
         * Max segments per batch.
         *
         * @return this builder for fluent API
         * @see #maxSegmentsPerBatch()
         */
        public B clearMaxSegmentsPerBatch() {
            this.maxSegmentsPerBatch = null;
            return (B) this;
        }

        /**
         * Max segments per batch.
         *
         * @param maxSegmentsPerBatch maximum number of segments in a batch
         * @return updated builder instance
         * @see #maxSegmentsPerBatch()
         */
        public B maxSegmentsPerBatch(int maxSegmentsPerBatch) {
            this.maxSegmentsPerBatch = maxSegmentsPerBatch;
            return (B) this;
        }

        /**
         * Api key.
         *
         * @return this builder for fluent API
         * @see #apiKey()
         */
        public B clearApiKey() {
            this.apiKey = null;
            return (B) this;
        }

        /**
         * Api key.
         *
         * @param apiKey user apiKey
         * @return updated builder instance
         * @see #apiKey()
         */
        public B apiKey(String apiKey) {
            Objects.requireNonNull(apiKey);
            this.apiKey = apiKey;
            return (B) this;
        }

        /**
         * Logger instance.
         *
         * @return this builder for fluent API
         * @see #logger()
         */
        public B clearLogger() {
            this.logger = null;
            return (B) this;
        }

        /**
         * Logger instance.
         *
         * @param logger logger instance
         * @return updated builder instance
         * @see #logger()
         */
        public B logger(Logger logger) {
            Objects.requireNonNull(logger);
            this.logger = logger;
            return (B) this;
        }

        /**
         * Log responses flag.
         *
         * @return this builder for fluent API
         * @see #logResponses()
         */
        public B clearLogResponses() {
            this.logResponses = null;
            return (B) this;
        }

        /**
         * Log responses flag.
         *
         * @param logResponses whether responses should be logged
         * @return updated builder instance
         * @see #logResponses()
         */
        public B logResponses(boolean logResponses) {
            this.logResponses = logResponses;
            return (B) this;
        }

        /**
         * Log requests flag.
         *
         * @return this builder for fluent API
         * @see #logRequests()
         */
        public B clearLogRequests() {
            this.logRequests = null;
            return (B) this;
        }

        /**
         * Log requests flag.
         *
         * @param logRequests whether requests should be logged
         * @return updated builder instance
         * @see #logRequests()
         */
        public B logRequests(boolean logRequests) {
            this.logRequests = logRequests;
            return (B) this;
        }

        /**
         * Request timeout.
         *
         * @return this builder for fluent API
         * @see #timeout()
         */
        public B clearTimeout() {
            this.timeout = null;
            return (B) this;
        }

        /**
         * Request timeout.
         *
         * @param timeout user timeout
         * @return updated builder instance
         * @see #timeout()
         */
        public B timeout(Duration timeout) {
            Objects.requireNonNull(timeout);
            this.timeout = timeout;
            return (B) this;
        }

        /**
         * Custom query parameters.
         *
         * @param customQueryParams custom query params
         * @return updated builder instance
         * @see #customQueryParams()
         */
        public B customQueryParams(Map<String, String> customQueryParams) {
            Objects.requireNonNull(customQueryParams);
            this.customQueryParams.clear();
            this.customQueryParams.putAll(customQueryParams);
            this.isCustomQueryParamsMutated = true;
            return (B) this;
        }

        /**
         * Custom query parameters.
         *
         * @param customQueryParams custom query params
         * @return updated builder instance
         * @see #customQueryParams()
         */
        public B addCustomQueryParams(Map<String, String> customQueryParams) {
            Objects.requireNonNull(customQueryParams);
            this.customQueryParams.putAll(customQueryParams);
            this.isCustomQueryParamsMutated = true;
            return (B) this;
        }

        /**
         * Add a single Custom query parameters.
         *
         * @param key the key of the customQueryParam
         * @param customQueryParam a single instance of a CustomQueryParam
         * @return updated builder instance
         * @see #customQueryParams()
         */
        public B putCustomQueryParam(String key, String customQueryParam) {
            Objects.requireNonNull(key);
            Objects.requireNonNull(customQueryParam);
            this.customQueryParams.put(key, customQueryParam);
            this.isCustomQueryParamsMutated = true;
            return (B) this;
        }

        /**
         * Openapi organization id.
         *
         * @return this builder for fluent API
         * @see #organizationId()
         */
        public B clearOrganizationId() {
            this.organizationId = null;
            return (B) this;
        }

        /**
         * Openapi organization id.
         *
         * @param organizationId openapi organization Id
         * @return updated builder instance
         * @see #organizationId()
         */
        public B organizationId(String organizationId) {
            Objects.requireNonNull(organizationId);
            this.organizationId = organizationId;
            return (B) this;
        }

        /**
         * The name of the embedding model to use.
         *
         * @return this builder for fluent API
         * @see #modelName()
         */
        public B clearModelName() {
            this.modelName = null;
            return (B) this;
        }

        /**
         * The name of the embedding model to use.
         *
         * @param modelName model name
         * @return updated builder instance
         * @see #modelName()
         */
        public B modelName(String modelName) {
            Objects.requireNonNull(modelName);
            this.modelName = modelName;
            return (B) this;
        }

        /**
         * The URL pointing to the openapi server.
         *
         * @return this builder for fluent API
         * @see #baseUrl()
         */
        public B clearBaseUrl() {
            this.baseUrl = null;
            return (B) this;
        }

        /**
         * The URL pointing to the openapi server.
         *
         * @param baseUrl openapi base URL
         * @return updated builder instance
         * @see #baseUrl()
         */
        public B baseUrl(String baseUrl) {
            Objects.requireNonNull(baseUrl);
            this.baseUrl = baseUrl;
            return (B) this;
        }

        /**
         * The number of retries for requests sent to the openapi server.
         *
         * @return this builder for fluent API
         * @see #maxRetries()
         */
        public B clearMaxRetries() {
            this.maxRetries = null;
            return (B) this;
        }

        /**
         * The number of retries for requests sent to the openapi server.
         *
         * @param maxRetries openapi max retries
         * @return updated builder instance
         * @see #maxRetries()
         */
        public B maxRetries(int maxRetries) {
            this.maxRetries = maxRetries;
            return (B) this;
        }

        /**
         * The optional HTTP client builder to be used.
         *
         * @return this builder for fluent API
         * @see #httpClientBuilder()
         */
        public B clearHttpClientBuilder() {
            this.httpClientBuilder = null;
            return (B) this;
        }

        /**
         * The optional HTTP client builder to be used.
         *
         * @param httpClientBuilder HTTP client builder
         * @return updated builder instance
         * @see #httpClientBuilder()
         */
        public B httpClientBuilder(HttpClientBuilder httpClientBuilder) {
            Objects.requireNonNull(httpClientBuilder);
            this.httpClientBuilder = httpClientBuilder;
            return (B) this;
        }

        /**
         * Encoding format.
         *
         * @return this builder for fluent API
         * @see #encodingFormat()
         */
        public B clearEncodingFormat() {
            this.encodingFormat = null;
            return (B) this;
        }

        /**
         * Encoding format.
         *
         * @param encodingFormat encoding format
         * @return updated builder instance
         * @see #encodingFormat()
         */
        public B encodingFormat(String encodingFormat) {
            Objects.requireNonNull(encodingFormat);
            this.encodingFormat = encodingFormat;
            return (B) this;
        }

        /**
         * Openapi project id.
         *
         * @return this builder for fluent API
         * @see #projectId()
         */
        public B clearProjectId() {
            this.projectId = null;
            return (B) this;
        }

        /**
         * Openapi project id.
         *
         * @param projectId openapi project Id
         * @return updated builder instance
         * @see #projectId()
         */
        public B projectId(String projectId) {
            Objects.requireNonNull(projectId);
            this.projectId = projectId;
            return (B) this;
        }

        /**
         * The user that is making requests.
         *
         * @return this builder for fluent API
         * @see #user()
         */
        public B clearUser() {
            this.user = null;
            return (B) this;
        }

        /**
         * The user that is making requests.
         *
         * @param user user
         * @return updated builder instance
         * @see #user()
         */
        public B user(String user) {
            Objects.requireNonNull(user);
            this.user = user;
            return (B) this;
        }

        /**
         * Map of custom headers.
         *
         * @param customHeaders custom headers
         * @return updated builder instance
         * @see #customHeaders()
         */
        public B customHeaders(Map<String, String> customHeaders) {
            Objects.requireNonNull(customHeaders);
            this.customHeaders.clear();
            this.customHeaders.putAll(customHeaders);
            this.isCustomHeadersMutated = true;
            return (B) this;
        }

        /**
         * Map of custom headers.
         *
         * @param customHeaders custom headers
         * @return updated builder instance
         * @see #customHeaders()
         */
        public B addCustomHeaders(Map<String, String> customHeaders) {
            Objects.requireNonNull(customHeaders);
            this.customHeaders.putAll(customHeaders);
            this.isCustomHeadersMutated = true;
            return (B) this;
        }

        /**
         * Add a single Map of custom headers.
         *
         * @param key the key of the customHeader
         * @param customHeader a single instance of a CustomHeader
         * @return updated builder instance
         * @see #customHeaders()
         */
        public B putCustomHeader(String key, String customHeader) {
            Objects.requireNonNull(key);
            Objects.requireNonNull(customHeader);
            this.customHeaders.put(key, customHeader);
            this.isCustomHeadersMutated = true;
            return (B) this;
        }

        /**
         * Embedding dimension.
         *
         * @return this builder for fluent API
         * @see #dimensions()
         */
        public B clearDimensions() {
            this.dimensions = null;
            return (B) this;
        }

        /**
         * Embedding dimension.
         *
         * @param dimensions dimension
         * @return updated builder instance
         * @see #dimensions()
         */
        public B dimensions(int dimensions) {
            this.dimensions = dimensions;
            return (B) this;
        }

        /**
         * The optional HTTP client builder service registry should be used to locate the HTTP client builder.
         *
         * @param httpClientBuilderDiscoverServices whether to use service registry to discover the HTTP client builder
         * @return updated builder instance
         * @see #httpClientBuilderDiscoverServices()
         */
        public B httpClientBuilderDiscoverServices(boolean httpClientBuilderDiscoverServices) {
            this.httpClientBuilderDiscoverServices = httpClientBuilderDiscoverServices;
            return (B) this;
        }

        /**
         * Service registry to use for service discovery.
         *
         * @param serviceRegistry service registry
         * @return updated builder instance
         * @see #serviceRegistry()
         */
        public B serviceRegistry(ServiceRegistry serviceRegistry) {
            Objects.requireNonNull(serviceRegistry);
            this.serviceRegistry = serviceRegistry;
            return (B) this;
        }

        /**
         * Flag to enable this model.
         *
         * @return enabled flag value, defaulted to {@code true}
         */
        public boolean enabled() {
            return enabled;
        }

        /**
         * Max segments per batch.
         *
         * @return the maxSegmentsPerBatch, or {@code empty} if not set
         */
        public Optional<Integer> maxSegmentsPerBatch() {
            return Optional.ofNullable(maxSegmentsPerBatch);
        }

        /**
         * Api key.
         *
         * @return the apiKey, or {@code empty} if not set
         */
        public Optional<String> apiKey() {
            return Optional.ofNullable(apiKey);
        }

        /**
         * Logger instance.
         *
         * @return the logger, or {@code empty} if not set
         */
        public Optional<Logger> logger() {
            return Optional.ofNullable(logger);
        }

        /**
         * Log responses flag.
         *
         * @return the logResponses, or {@code empty} if not set
         */
        public Optional<Boolean> logResponses() {
            return Optional.ofNullable(logResponses);
        }

        /**
         * Log requests flag.
         *
         * @return the logRequests, or {@code empty} if not set
         */
        public Optional<Boolean> logRequests() {
            return Optional.ofNullable(logRequests);
        }

        /**
         * Request timeout.
         *
         * @return the timeout, or {@code empty} if not set
         */
        public Optional<Duration> timeout() {
            return Optional.ofNullable(timeout);
        }

        /**
         * Custom query parameters.
         *
         * @return the customQueryParams, or {@code empty} in the {@link Map} if not set
         */
        public Map<String, String> customQueryParams() {
            return this.customQueryParams;
        }

        /**
         * Openapi organization id.
         *
         * @return the organizationId, or {@code empty} if not set
         */
        public Optional<String> organizationId() {
            return Optional.ofNullable(organizationId);
        }

        /**
         * The name of the embedding model to use.
         *
         * @return the modelName, or {@code empty} if not set
         */
        public Optional<String> modelName() {
            return Optional.ofNullable(modelName);
        }

        /**
         * The URL pointing to the openapi server.
         *
         * @return the baseUrl, or {@code empty} if not set
         */
        public Optional<String> baseUrl() {
            return Optional.ofNullable(baseUrl);
        }

        /**
         * The number of retries for requests sent to the openapi server.
         *
         * @return the maxRetries, or {@code empty} if not set
         */
        public Optional<Integer> maxRetries() {
            return Optional.ofNullable(maxRetries);
        }

        /**
         * The optional HTTP client builder to be used.
         *
         * @return the httpClientBuilder, or {@code empty} if not set
         */
        public Optional<HttpClientBuilder> httpClientBuilder() {
            return Optional.ofNullable(httpClientBuilder);
        }

        /**
         * Encoding format.
         *
         * @return the encodingFormat, or {@code empty} if not set
         */
        public Optional<String> encodingFormat() {
            return Optional.ofNullable(encodingFormat);
        }

        /**
         * Openapi project id.
         *
         * @return the projectId, or {@code empty} if not set
         */
        public Optional<String> projectId() {
            return Optional.ofNullable(projectId);
        }

        /**
         * The user that is making requests.
         *
         * @return the user, or {@code empty} if not set
         */
        public Optional<String> user() {
            return Optional.ofNullable(user);
        }

        /**
         * Map of custom headers.
         *
         * @return the customHeaders, or {@code empty} in the {@link Map} if not set
         */
        public Map<String, String> customHeaders() {
            return this.customHeaders;
        }

        /**
         * Embedding dimension.
         *
         * @return the dimensions, or {@code empty} if not set
         */
        public Optional<Integer> dimensions() {
            return Optional.ofNullable(dimensions);
        }

        /**
         * The optional HTTP client builder should be discovered using service registry.
         *
         * @return value of HTTP client builder should be discovered, set to {@code true} by default
         */
        public boolean httpClientBuilderDiscoverServices() {
            return httpClientBuilderDiscoverServices;
        }

        /**
         * Service registry to use for service discovery.
         *
         * @return service registry
         */
        public Optional<ServiceRegistry> serviceRegistry() {
            return Optional.ofNullable(serviceRegistry);
        }

        @Override
        public String toString() {
            return "OpenAiEmbeddingModelConfigBuilder" + "{" + "enabled=" + enabled + ",maxSegmentsPerBatch=" + maxSegmentsPerBatch + ",apiKey=" + apiKey + ",logger=" + logger + ",logResponses=" + logResponses + ",logRequests=" + logRequests + ",timeout=" + timeout + ",customQueryParams=" + customQueryParams + ",organizationId=" + organizationId + ",modelName=" + modelName + ",baseUrl=" + baseUrl + ",maxRetries=" + maxRetries + ",httpClientBuilder=" + httpClientBuilder + ",encodingFormat=" + encodingFormat + ",projectId=" + projectId + ",user=" + user + ",customHeaders=" + customHeaders + ",dimensions=" + dimensions + ",httpClientBuilderDiscoverServices=" + httpClientBuilderDiscoverServices + "}";
        }

        /**
         * This method is automatically called before a new prototype instance is returned from {@link #buildPrototype()}.
         * An implementation may modify any property of this builder, to correctly setup the state before the prototype
         * instance is built.
         */
        protected void preBuildPrototype() {
                Config config = this.config()
                        .map(Config::config)
                        .orElseGet(Config::empty);
                Optional<ServiceRegistry> registry = Optional.ofNullable(serviceRegistry);
                Optional<String> httpClientBuilderQualifier = config.get("http-client-builder.service-registry.named").asString().or(Optional::empty);
                RegistryBuilderSupport.service(
                        registry,
                        TypeName.create(dev.langchain4j.http.client.HttpClientBuilder.class),
                        Optional.ofNullable(this.httpClientBuilder),
                        this.httpClientBuilderDiscoverServices,
                        httpClientBuilderQualifier
                ).ifPresent(this::httpClientBuilder);
        }

        /**
         * Validate prototype.
         */
        protected void validatePrototype() {

        }

        /**
         * Configuration used to load this instance from (if set).
         *
         * @return the config used ot load this instance, or {@code empty} if not used
         */
        protected Optional<io.helidon.common.config.Config> config() {
            return Optional.ofNullable(config);
        }

        @SuppressWarnings("unchecked")
        B maxSegmentsPerBatch(Optional<Integer> maxSegmentsPerBatch) {
            Objects.requireNonNull(maxSegmentsPerBatch);
            this.maxSegmentsPerBatch = maxSegmentsPerBatch.orElse(this.maxSegmentsPerBatch);
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        B apiKey(Optional<String> apiKey) {
            Objects.requireNonNull(apiKey);
            this.apiKey = apiKey.orElse(this.apiKey);
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        B logger(Optional<? extends Logger> logger) {
            Objects.requireNonNull(logger);
            this.logger = (Logger) logger.map(Logger.class::cast).orElse(this.logger);
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        B logResponses(Optional<Boolean> logResponses) {
            Objects.requireNonNull(logResponses);
            this.logResponses = logResponses.orElse(this.logResponses);
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        B logRequests(Optional<Boolean> logRequests) {
            Objects.requireNonNull(logRequests);
            this.logRequests = logRequests.orElse(this.logRequests);
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        B timeout(Optional<? extends Duration> timeout) {
            Objects.requireNonNull(timeout);
            this.timeout = (Duration) timeout.map(java.time.Duration.class::cast).orElse(this.timeout);
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        B organizationId(Optional<String> organizationId) {
            Objects.requireNonNull(organizationId);
            this.organizationId = organizationId.orElse(this.organizationId);
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        B modelName(Optional<String> modelName) {
            Objects.requireNonNull(modelName);
            this.modelName = modelName.orElse(this.modelName);
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        B baseUrl(Optional<String> baseUrl) {
            Objects.requireNonNull(baseUrl);
            this.baseUrl = baseUrl.orElse(this.baseUrl);
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        B maxRetries(Optional<Integer> maxRetries) {
            Objects.requireNonNull(maxRetries);
            this.maxRetries = maxRetries.orElse(this.maxRetries);
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        B httpClientBuilder(Optional<? extends HttpClientBuilder> httpClientBuilder) {
            Objects.requireNonNull(httpClientBuilder);
            this.httpClientBuilder = (HttpClientBuilder) httpClientBuilder.map(HttpClientBuilder.class::cast).orElse(this.httpClientBuilder);
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        B encodingFormat(Optional<String> encodingFormat) {
            Objects.requireNonNull(encodingFormat);
            this.encodingFormat = encodingFormat.orElse(this.encodingFormat);
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        B projectId(Optional<String> projectId) {
            Objects.requireNonNull(projectId);
            this.projectId = projectId.orElse(this.projectId);
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        B user(Optional<String> user) {
            Objects.requireNonNull(user);
            this.user = user.orElse(this.user);
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        B dimensions(Optional<Integer> dimensions) {
            Objects.requireNonNull(dimensions);
            this.dimensions = dimensions.orElse(this.dimensions);
            return (B) this;
        }

        /**
         * Implementation of the prototype interface.
         */
        protected static class OpenAiEmbeddingModelConfigImpl implements OpenAiEmbeddingModelConfig {

            private final boolean enabled;
            private final Map<String, String> customHeaders;
            private final Map<String, String> customQueryParams;
            private final Optional<HttpClientBuilder> httpClientBuilder;
            private final Optional<Boolean> logRequests;
            private final Optional<Boolean> logResponses;
            private final Optional<Integer> dimensions;
            private final Optional<Integer> maxRetries;
            private final Optional<Integer> maxSegmentsPerBatch;
            private final Optional<String> apiKey;
            private final Optional<String> baseUrl;
            private final Optional<String> encodingFormat;
            private final Optional<String> modelName;
            private final Optional<String> organizationId;
            private final Optional<String> projectId;
            private final Optional<String> user;
            private final Optional<Duration> timeout;
            private final Optional<Logger> logger;

            /**
             * Create an instance providing a builder.
             *
             * @param builder the builder
             */
            protected OpenAiEmbeddingModelConfigImpl(OpenAiEmbeddingModelConfig.BuilderBase<?, ?> builder) {
                this.enabled = builder.enabled();
                this.maxSegmentsPerBatch = builder.maxSegmentsPerBatch().map(Function.identity());
                this.apiKey = builder.apiKey().map(Function.identity());
                this.logger = builder.logger().map(Function.identity());
                this.logResponses = builder.logResponses().map(Function.identity());
                this.logRequests = builder.logRequests().map(Function.identity());
                this.timeout = builder.timeout().map(Function.identity());
                this.customQueryParams = Collections.unmodifiableMap(new LinkedHashMap<>(builder.customQueryParams()));
                this.organizationId = builder.organizationId().map(Function.identity());
                this.modelName = builder.modelName().map(Function.identity());
                this.baseUrl = builder.baseUrl().map(Function.identity());
                this.maxRetries = builder.maxRetries().map(Function.identity());
                this.httpClientBuilder = builder.httpClientBuilder().map(Function.identity());
                this.encodingFormat = builder.encodingFormat().map(Function.identity());
                this.projectId = builder.projectId().map(Function.identity());
                this.user = builder.user().map(Function.identity());
                this.customHeaders = Collections.unmodifiableMap(new LinkedHashMap<>(builder.customHeaders()));
                this.dimensions = builder.dimensions().map(Function.identity());
            }

            @Override
            public boolean enabled() {
                return enabled;
            }

            @Override
            public Optional<Integer> maxSegmentsPerBatch() {
                return maxSegmentsPerBatch;
            }

            @Override
            public Optional<String> apiKey() {
                return apiKey;
            }

            @Override
            public Optional<Logger> logger() {
                return logger;
            }

            @Override
            public Optional<Boolean> logResponses() {
                return logResponses;
            }

            @Override
            public Optional<Boolean> logRequests() {
                return logRequests;
            }

            @Override
            public Optional<Duration> timeout() {
                return timeout;
            }

            @Override
            public Map<String, String> customQueryParams() {
                return customQueryParams;
            }

            @Override
            public Optional<String> organizationId() {
                return organizationId;
            }

            @Override
            public Optional<String> modelName() {
                return modelName;
            }

            @Override
            public Optional<String> baseUrl() {
                return baseUrl;
            }

            @Override
            public Optional<Integer> maxRetries() {
                return maxRetries;
            }

            @Override
            public Optional<HttpClientBuilder> httpClientBuilder() {
                return httpClientBuilder;
            }

            @Override
            public Optional<String> encodingFormat() {
                return encodingFormat;
            }

            @Override
            public Optional<String> projectId() {
                return projectId;
            }

            @Override
            public Optional<String> user() {
                return user;
            }

            @Override
            public Map<String, String> customHeaders() {
                return customHeaders;
            }

            @Override
            public Optional<Integer> dimensions() {
                return dimensions;
            }

            @Override
            public String toString() {
                return "OpenAiEmbeddingModelConfig" + "{" + "enabled=" + enabled + ",maxSegmentsPerBatch=" + maxSegmentsPerBatch + ",apiKey=" + apiKey + ",logger=" + logger + ",logResponses=" + logResponses + ",logRequests=" + logRequests + ",timeout=" + timeout + ",customQueryParams=" + customQueryParams + ",organizationId=" + organizationId + ",modelName=" + modelName + ",baseUrl=" + baseUrl + ",maxRetries=" + maxRetries + ",httpClientBuilder=" + httpClientBuilder + ",encodingFormat=" + encodingFormat + ",projectId=" + projectId + ",user=" + user + ",customHeaders=" + customHeaders + ",dimensions=" + dimensions + "}";
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof OpenAiEmbeddingModelConfig)) {
                    return false;
                }
                OpenAiEmbeddingModelConfig other = (OpenAiEmbeddingModelConfig) o;
                return Objects.equals(this.enabled, other.enabled())
                    && Objects.equals(this.maxSegmentsPerBatch, other.maxSegmentsPerBatch())
                    && Objects.equals(this.apiKey, other.apiKey())
                    && Objects.equals(this.logger, other.logger())
                    && Objects.equals(this.logResponses, other.logResponses())
                    && Objects.equals(this.logRequests, other.logRequests())
                    && Objects.equals(this.timeout, other.timeout())
                    && Objects.equals(this.customQueryParams, other.customQueryParams())
                    && Objects.equals(this.organizationId, other.organizationId())
                    && Objects.equals(this.modelName, other.modelName())
                    && Objects.equals(this.baseUrl, other.baseUrl())
                    && Objects.equals(this.maxRetries, other.maxRetries())
                    && Objects.equals(this.httpClientBuilder, other.httpClientBuilder())
                    && Objects.equals(this.encodingFormat, other.encodingFormat())
                    && Objects.equals(this.projectId, other.projectId())
                    && Objects.equals(this.user, other.user())
                    && Objects.equals(this.customHeaders, other.customHeaders())
                    && Objects.equals(this.dimensions, other.dimensions());
            }

            @Override
            public int hashCode() {
                return Objects.hash(enabled,maxSegmentsPerBatch,apiKey,logger,logResponses,logRequests,timeout,customQueryParams,organizationId,modelName,baseUrl,maxRetries,httpClientBuilder,encodingFormat,projectId,user,customHeaders,dimensions);
            }

        }

    }

}
