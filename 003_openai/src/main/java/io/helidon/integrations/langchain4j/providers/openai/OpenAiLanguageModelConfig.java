package io.helidon.integrations.langchain4j.providers.openai;

import dev.langchain4j.http.client.HttpClientBuilder;
import dev.langchain4j.model.openai.OpenAiLanguageModel;

import io.helidon.builder.api.Prototype;
import io.helidon.common.Generated;
import io.helidon.common.types.TypeName;
import io.helidon.config.Config;
import io.helidon.config.ConfigBuilderSupport;
import io.helidon.service.registry.RegistryBuilderSupport;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import org.slf4j.Logger;

/**
 * OpenAI language model configuration, read from {@code langchain4j.providers.open-ai} or from a model node merged over it.
 */
@Generated(value = "io.helidon.builder.codegen.BuilderCodegen", trigger = "io.helidon.integrations.langchain4j.providers.openai.OpenAiLanguageModelConfigBlueprint")
public interface OpenAiLanguageModelConfig extends OpenAiLanguageModelConfigBlueprint, Prototype.Api {

    /**
     * Create a new fluent API builder for {@link OpenAiLanguageModelConfig}.
     *
     * @return new builder
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * Create a new {@link OpenAiLanguageModelConfig} from the config tree.
     *
     * @param config the config tree to behave as specified
     * @return new instance based on configuration
     */
    static OpenAiLanguageModelConfig create(Config config) {
        return OpenAiLanguageModelConfig.builder().config(config).build();
    }

    @Override
    default OpenAiLanguageModel.OpenAiLanguageModelBuilder configuredBuilder() {
        return OpenAiLanguageModelConfigBlueprint.super.configuredBuilder();
    }

    /**
     * Fluent API builder for {@link OpenAiLanguageModelConfig}.
     */
    class Builder extends BuilderBase<Builder, OpenAiLanguageModelConfig> implements io.helidon.common.Builder<Builder, OpenAiLanguageModelConfig> {

        private Builder() {
        }

        @Override
        public OpenAiLanguageModelConfig buildPrototype() {
            preBuildPrototype();
            return new OpenAiLanguageModelConfigImpl(this);
        }

        @Override
        public OpenAiLanguageModelConfig build() {
            return buildPrototype();
        }
    }

    /**
     * Abstract fluent API builder for {@link OpenAiLanguageModelConfig}.
     *
     * @param <B> type of the builder extending this abstract builder
     * @param <P> type of the prototype built by this builder
     */
    abstract class BuilderBase<B extends BuilderBase<B, P>, P extends OpenAiLanguageModelConfig>
            implements ConfigBuilderSupport.ConfiguredBuilder<B, P> {

        private boolean enabled = true;
        private String apiKey;
        private Logger logger;
        private Boolean logResponses;
        private Boolean logRequests;
        private Duration timeout;
        private final Map<String, String> customQueryParams = new LinkedHashMap<>();
        private String organizationId;
        private String modelName;
        private String baseUrl;
        private Integer maxRetries;
        private HttpClientBuilder httpClientBuilder;
        private Double temperature;
        private String projectId;
        private final Map<String, String> customHeaders = new LinkedHashMap<>();
        private boolean httpClientBuilderDiscoverServices = true;
        private Config config;

        /**
         * Default constructor.
         */
        protected BuilderBase() {
        }

        @Deprecated
        @Override
        public B config(io.helidon.common.config.Config config) {
            return config(Config.config(config));
        }

        /**
         * Update builder from configuration (node of this type).
         *
         * @param config configuration instance
         * @return updated builder instance
         */
        @Override
        public B config(Config config) {
            Objects.requireNonNull(config);
            this.config = config;
            config.get("enabled").asBoolean().ifPresent(v -> enabled = v);
            config.get("api-key").asString().ifPresent(v -> apiKey = v);
            config.get("logger").as(Logger.class).ifPresent(v -> logger = v);
            config.get("log-responses").asBoolean().ifPresent(v -> logResponses = v);
            config.get("log-requests").asBoolean().ifPresent(v -> logRequests = v);
            config.get("timeout").as(Duration.class).ifPresent(v -> timeout = v);
            config.get("custom-query-params").detach().asMap().ifPresent(customQueryParams::putAll);
            config.get("organization-id").asString().ifPresent(v -> organizationId = v);
            config.get("model-name").asString().ifPresent(v -> modelName = v);
            config.get("base-url").asString().ifPresent(v -> baseUrl = v);
            config.get("max-retries").asInt().ifPresent(v -> maxRetries = v);
            if (!config.get("http-client-builder.service-registry").exists()) {
                config.get("http-client-builder").as(HttpClientBuilder.class).ifPresent(v -> httpClientBuilder = v);
            }
            config.get("temperature").asDouble().ifPresent(v -> temperature = v);
            config.get("project-id").asString().ifPresent(v -> projectId = v);
            config.get("custom-headers").detach().asMap().ifPresent(customHeaders::putAll);
            config.get("http-client-builder-discover-services").asBoolean().ifPresent(v -> httpClientBuilderDiscoverServices = v);
            return self();
        }

        /**
         * Looks up in the service registry the options that the configuration leaves unset.
         */
        protected void preBuildPrototype() {
            Config config = this.config == null ? Config.empty() : this.config;
            RegistryBuilderSupport.service(Optional.empty(),
                                           TypeName.create(HttpClientBuilder.class),
                                           Optional.ofNullable(this.httpClientBuilder),
                                           this.httpClientBuilderDiscoverServices,
                                           config.get("http-client-builder.service-registry.named").asString().asOptional())
                    .ifPresent(v -> httpClientBuilder = v);
        }

        /**
         * Implementation of the prototype interface.
         */
        protected static class OpenAiLanguageModelConfigImpl implements OpenAiLanguageModelConfig {

            private final boolean enabled;
            private final Optional<String> apiKey;
            private final Optional<Logger> logger;
            private final Optional<Boolean> logResponses;
            private final Optional<Boolean> logRequests;
            private final Optional<Duration> timeout;
            private final Map<String, String> customQueryParams;
            private final Optional<String> organizationId;
            private final Optional<String> modelName;
            private final Optional<String> baseUrl;
            private final Optional<Integer> maxRetries;
            private final Optional<HttpClientBuilder> httpClientBuilder;
            private final Optional<Double> temperature;
            private final Optional<String> projectId;
            private final Map<String, String> customHeaders;

            /**
             * Create an instance providing a builder.
             *
             * @param builder the builder
             */
            protected OpenAiLanguageModelConfigImpl(BuilderBase<?, ?> builder) {
                this.enabled = builder.enabled;
                this.apiKey = Optional.ofNullable(builder.apiKey);
                this.logger = Optional.ofNullable(builder.logger);
                this.logResponses = Optional.ofNullable(builder.logResponses);
                this.logRequests = Optional.ofNullable(builder.logRequests);
                this.timeout = Optional.ofNullable(builder.timeout);
                this.customQueryParams = Map.copyOf(builder.customQueryParams);
                this.organizationId = Optional.ofNullable(builder.organizationId);
                this.modelName = Optional.ofNullable(builder.modelName);
                this.baseUrl = Optional.ofNullable(builder.baseUrl);
                this.maxRetries = Optional.ofNullable(builder.maxRetries);
                this.httpClientBuilder = Optional.ofNullable(builder.httpClientBuilder);
                this.temperature = Optional.ofNullable(builder.temperature);
                this.projectId = Optional.ofNullable(builder.projectId);
                this.customHeaders = Map.copyOf(builder.customHeaders);
            }

            @Override
            public boolean enabled() {
                return enabled;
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
            public Optional<Double> temperature() {
                return temperature;
            }

            @Override
            public Optional<String> projectId() {
                return projectId;
            }

            @Override
            public Map<String, String> customHeaders() {
                return customHeaders;
            }
        }
    }
}
