package io.helidon.integrations.langchain4j.providers.openai;

import dev.langchain4j.http.client.HttpClientBuilder;
import dev.langchain4j.model.openai.OpenAiImageModel;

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
 * OpenAI image model configuration, read from {@code langchain4j.providers.open-ai} or from a model node merged over it.
 */
@Generated(value = "io.helidon.builder.codegen.BuilderCodegen", trigger = "io.helidon.integrations.langchain4j.providers.openai.OpenAiImageModelConfigBlueprint")
public interface OpenAiImageModelConfig extends OpenAiImageModelConfigBlueprint, Prototype.Api {

    /**
     * Create a new fluent API builder for {@link OpenAiImageModelConfig}.
     *
     * @return new builder
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * Create a new {@link OpenAiImageModelConfig} from the config tree.
     *
     * @param config the config tree to behave as specified
     * @return new instance based on configuration
     */
    static OpenAiImageModelConfig create(Config config) {
        return OpenAiImageModelConfig.builder().config(config).build();
    }

    @Override
    default OpenAiImageModel.OpenAiImageModelBuilder configuredBuilder() {
        return OpenAiImageModelConfigBlueprint.super.configuredBuilder();
    }

    /**
     * Fluent API builder for {@link OpenAiImageModelConfig}.
     */
    class Builder extends BuilderBase<Builder, OpenAiImageModelConfig> implements io.helidon.common.Builder<Builder, OpenAiImageModelConfig> {

        private Builder() {
        }

        @Override
        public OpenAiImageModelConfig buildPrototype() {
            preBuildPrototype();
            return new OpenAiImageModelConfigImpl(this);
        }

        @Override
        public OpenAiImageModelConfig build() {
            return buildPrototype();
        }
    }

    /**
     * Abstract fluent API builder for {@link OpenAiImageModelConfig}.
     *
     * @param <B> type of the builder extending this abstract builder
     * @param <P> type of the prototype built by this builder
     */
    abstract class BuilderBase<B extends BuilderBase<B, P>, P extends OpenAiImageModelConfig>
            implements ConfigBuilderSupport.ConfiguredBuilder<B, P> {

        private boolean enabled = true;
        private HttpClientBuilder httpClientBuilder;
        private String modelName;
        private String baseUrl;
        private String apiKey;
        private String organizationId;
        private String projectId;
        private String size;
        private String quality;
        private String style;
        private String user;
        private Duration timeout;
        private Integer maxRetries;
        private Boolean logRequests;
        private Boolean logResponses;
        private Logger logger;
        private final Map<String, String> customHeaders = new LinkedHashMap<>();
        private final Map<String, String> customQueryParams = new LinkedHashMap<>();
        private String responseFormat;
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
            if (!config.get("http-client-builder.service-registry").exists()) {
                config.get("http-client-builder").as(HttpClientBuilder.class).ifPresent(v -> httpClientBuilder = v);
            }
            config.get("model-name").asString().ifPresent(v -> modelName = v);
            config.get("base-url").asString().ifPresent(v -> baseUrl = v);
            config.get("api-key").asString().ifPresent(v -> apiKey = v);
            config.get("organization-id").asString().ifPresent(v -> organizationId = v);
            config.get("project-id").asString().ifPresent(v -> projectId = v);
            config.get("size").asString().ifPresent(v -> size = v);
            config.get("quality").asString().ifPresent(v -> quality = v);
            config.get("style").asString().ifPresent(v -> style = v);
            config.get("user").asString().ifPresent(v -> user = v);
            config.get("timeout").as(Duration.class).ifPresent(v -> timeout = v);
            config.get("max-retries").asInt().ifPresent(v -> maxRetries = v);
            config.get("log-requests").asBoolean().ifPresent(v -> logRequests = v);
            config.get("log-responses").asBoolean().ifPresent(v -> logResponses = v);
            config.get("logger").as(Logger.class).ifPresent(v -> logger = v);
            config.get("custom-headers").detach().asMap().ifPresent(customHeaders::putAll);
            config.get("custom-query-params").detach().asMap().ifPresent(customQueryParams::putAll);
            config.get("response-format").asString().ifPresent(v -> responseFormat = v);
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
        protected static class OpenAiImageModelConfigImpl implements OpenAiImageModelConfig {

            private final boolean enabled;
            private final Optional<HttpClientBuilder> httpClientBuilder;
            private final Optional<String> modelName;
            private final Optional<String> baseUrl;
            private final Optional<String> apiKey;
            private final Optional<String> organizationId;
            private final Optional<String> projectId;
            private final Optional<String> size;
            private final Optional<String> quality;
            private final Optional<String> style;
            private final Optional<String> user;
            private final Optional<Duration> timeout;
            private final Optional<Integer> maxRetries;
            private final Optional<Boolean> logRequests;
            private final Optional<Boolean> logResponses;
            private final Optional<Logger> logger;
            private final Map<String, String> customHeaders;
            private final Map<String, String> customQueryParams;
            private final Optional<String> responseFormat;

            /**
             * Create an instance providing a builder.
             *
             * @param builder the builder
             */
            protected OpenAiImageModelConfigImpl(BuilderBase<?, ?> builder) {
                this.enabled = builder.enabled;
                this.httpClientBuilder = Optional.ofNullable(builder.httpClientBuilder);
                this.modelName = Optional.ofNullable(builder.modelName);
                this.baseUrl = Optional.ofNullable(builder.baseUrl);
                this.apiKey = Optional.ofNullable(builder.apiKey);
                this.organizationId = Optional.ofNullable(builder.organizationId);
                this.projectId = Optional.ofNullable(builder.projectId);
                this.size = Optional.ofNullable(builder.size);
                this.quality = Optional.ofNullable(builder.quality);
                this.style = Optional.ofNullable(builder.style);
                this.user = Optional.ofNullable(builder.user);
                this.timeout = Optional.ofNullable(builder.timeout);
                this.maxRetries = Optional.ofNullable(builder.maxRetries);
                this.logRequests = Optional.ofNullable(builder.logRequests);
                this.logResponses = Optional.ofNullable(builder.logResponses);
                this.logger = Optional.ofNullable(builder.logger);
                this.customHeaders = Map.copyOf(builder.customHeaders);
                this.customQueryParams = Map.copyOf(builder.customQueryParams);
                this.responseFormat = Optional.ofNullable(builder.responseFormat);
            }

            @Override
            public boolean enabled() {
                return enabled;
            }

            @Override
            public Optional<HttpClientBuilder> httpClientBuilder() {
                return httpClientBuilder;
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
            public Optional<String> apiKey() {
                return apiKey;
            }

            @Override
            public Optional<String> organizationId() {
                return organizationId;
            }

            @Override
            public Optional<String> projectId() {
                return projectId;
            }

            @Override
            public Optional<String> size() {
                return size;
            }

            @Override
            public Optional<String> quality() {
                return quality;
            }

            @Override
            public Optional<String> style() {
                return style;
            }

            @Override
            public Optional<String> user() {
                return user;
            }

            @Override
            public Optional<Duration> timeout() {
                return timeout;
            }

            @Override
            public Optional<Integer> maxRetries() {
                return maxRetries;
            }

            @Override
            public Optional<Boolean> logRequests() {
                return logRequests;
            }

            @Override
            public Optional<Boolean> logResponses() {
                return logResponses;
            }

            @Override
            public Optional<Logger> logger() {
                return logger;
            }

            @Override
            public Map<String, String> customHeaders() {
                return customHeaders;
            }

            @Override
            public Map<String, String> customQueryParams() {
                return customQueryParams;
            }

            @Override
            public Optional<String> responseFormat() {
                return responseFormat;
            }
        }
    }
}
