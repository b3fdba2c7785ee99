package io.helidon.integrations.langchain4j.providers.openai;

import dev.langchain4j.http.client.HttpClientBuilder;
import dev.langchain4j.model.openai.OpenAiChatModel;

import io.helidon.builder.api.Prototype;
import io.helidon.common.Generated;
import io.helidon.common.types.TypeName;
import io.helidon.config.Config;
import io.helidon.config.ConfigBuilderSupport;
import io.helidon.service.registry.RegistryBuilderSupport;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import org.slf4j.Logger;

/**
 * OpenAI chat model configuration, read from {@code langchain4j.providers.open-ai} or from a model node merged over it.
 */
@Generated(value = "io.helidon.builder.codegen.BuilderCodegen", trigger = "io.helidon.integrations.langchain4j.providers.openai.OpenAiChatModelConfigBlueprint")
public interface OpenAiChatModelConfig extends OpenAiChatModelConfigBlueprint, Prototype.Api {

    /**
     * Create a new fluent API builder for {@link OpenAiChatModelConfig}.
     *
     * @return new builder
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * Create a new {@link OpenAiChatModelConfig} from the config tree.
     *
     * @param config the config tree to behave as specified
     * @return new instance based on configuration
     */
    static OpenAiChatModelConfig create(Config config) {
        return OpenAiChatModelConfig.builder().config(config).build();
    }

    @Override
    default OpenAiChatModel.OpenAiChatModelBuilder configuredBuilder() {
        return OpenAiChatModelConfigBlueprint.super.configuredBuilder();
    }

    /**
     * Fluent API builder for {@link OpenAiChatModelConfig}.
     */
    class Builder extends BuilderBase<Builder, OpenAiChatModelConfig> implements io.helidon.common.Builder<Builder, OpenAiChatModelConfig> {

        private Builder() {
        }

        @Override
        public OpenAiChatModelConfig buildPrototype() {
            preBuildPrototype();
            return new OpenAiChatModelConfigImpl(this);
        }

        @Override
        public OpenAiChatModelConfig build() {
            return buildPrototype();
        }
    }

    /**
     * Abstract fluent API builder for {@link OpenAiChatModelConfig}.
     *
     * @param <B> type of the builder extending this abstract builder
     * @param <P> type of the prototype built by this builder
     */
    abstract class BuilderBase<B extends BuilderBase<B, P>, P extends OpenAiChatModelConfig>
            implements ConfigBuilderSupport.ConfiguredBuilder<B, P> {

        private boolean enabled = true;
        private String apiKey;
        private String baseUrl;
        private String modelName;
        private String organizationId;
        private String projectId;
        private Duration timeout;
        private Boolean logRequests;
        private Boolean logResponses;
        private Logger logger;
        private final Map<String, String> customHeaders = new LinkedHashMap<>();
        private final Map<String, String> customQueryParams = new LinkedHashMap<>();
        private HttpClientBuilder httpClientBuilder;
        private Integer maxRetries;
        private Double temperature;
        private Double topP;
        private final List<String> stop = new ArrayList<>();
        private Integer maxTokens;
        private Integer maxCompletionTokens;
        private Double presencePenalty;
        private Double frequencyPenalty;
        private final Map<String, Integer> logitBias = new LinkedHashMap<>();
        private String responseFormat;
        private Boolean strictJsonSchema;
        private Integer seed;
        private String user;
        private Boolean strictTools;
        private Boolean parallelToolCalls;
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
            config.get("base-url").asString().ifPresent(v -> baseUrl = v);
            config.get("model-name").asString().ifPresent(v -> modelName = v);
            config.get("organization-id").asString().ifPresent(v -> organizationId = v);
            config.get("project-id").asString().ifPresent(v -> projectId = v);
            config.get("timeout").as(Duration.class).ifPresent(v -> timeout = v);
            config.get("log-requests").asBoolean().ifPresent(v -> logRequests = v);
            config.get("log-responses").asBoolean().ifPresent(v -> logResponses = v);
            config.get("logger").as(Logger.class).ifPresent(v -> logger = v);
            config.get("custom-headers").detach().asMap().ifPresent(customHeaders::putAll);
            config.get("custom-query-params").detach().asMap().ifPresent(customQueryParams::putAll);
            if (!config.get("http-client-builder.service-registry").exists()) {
                config.get("http-client-builder").as(HttpClientBuilder.class).ifPresent(v -> httpClientBuilder = v);
            }
            config.get("max-retries").asInt().ifPresent(v -> maxRetries = v);
            config.get("temperature").asDouble().ifPresent(v -> temperature = v);
            config.get("top-p").asDouble().ifPresent(v -> topP = v);
            config.get("stop").asList(String.class).ifPresent(stop::addAll);
            config.get("max-tokens").asInt().ifPresent(v -> maxTokens = v);
            config.get("max-completion-tokens").asInt().ifPresent(v -> maxCompletionTokens = v);
            config.get("presence-penalty").asDouble().ifPresent(v -> presencePenalty = v);
            config.get("frequency-penalty").asDouble().ifPresent(v -> frequencyPenalty = v);
            config.get("logit-bias").detach().asMap()
                    .ifPresent(m -> m.forEach((k, v) -> logitBias.put(k, Integer.valueOf(v))));
            config.get("response-format").asString().ifPresent(v -> responseFormat = v);
            config.get("strict-json-schema").asBoolean().ifPresent(v -> strictJsonSchema = v);
            config.get("seed").asInt().ifPresent(v -> seed = v);
            config.get("user").asString().ifPresent(v -> user = v);
            config.get("strict-tools").asBoolean().ifPresent(v -> strictTools = v);
            config.get("parallel-tool-calls").asBoolean().ifPresent(v -> parallelToolCalls = v);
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
        protected static class OpenAiChatModelConfigImpl implements OpenAiChatModelConfig {

            private final boolean enabled;
            private final Optional<String> apiKey;
            private final Optional<String> baseUrl;
            private final Optional<String> modelName;
            private final Optional<String> organizationId;
            private final Optional<String> projectId;
            private final Optional<Duration> timeout;
            private final Optional<Boolean> logRequests;
            private final Optional<Boolean> logResponses;
            private final Optional<Logger> logger;
            private final Map<String, String> customHeaders;
            private final Map<String, String> customQueryParams;
            private final Optional<HttpClientBuilder> httpClientBuilder;
            private final Optional<Integer> maxRetries;
            private final Optional<Double> temperature;
            private final Optional<Double> topP;
            private final List<String> stop;
            private final Optional<Integer> maxTokens;
            private final Optional<Integer> maxCompletionTokens;
            private final Optional<Double> presencePenalty;
            private final Optional<Double> frequencyPenalty;
            private final Map<String, Integer> logitBias;
            private final Optional<String> responseFormat;
            private final Optional<Boolean> strictJsonSchema;
            private final Optional<Integer> seed;
            private final Optional<String> user;
            private final Optional<Boolean> strictTools;
            private final Optional<Boolean> parallelToolCalls;

            /**
             * Create an instance providing a builder.
             *
             * @param builder the builder
             */
            protected OpenAiChatModelConfigImpl(BuilderBase<?, ?> builder) {
                this.enabled = builder.enabled;
                this.apiKey = Optional.ofNullable(builder.apiKey);
                this.baseUrl = Optional.ofNullable(builder.baseUrl);
                this.modelName = Optional.ofNullable(builder.modelName);
                this.organizationId = Optional.ofNullable(builder.organizationId);
                this.projectId = Optional.ofNullable(builder.projectId);
                this.timeout = Optional.ofNullable(builder.timeout);
                this.logRequests = Optional.ofNullable(builder.logRequests);
                this.logResponses = Optional.ofNullable(builder.logResponses);
                this.logger = Optional.ofNullable(builder.logger);
                this.customHeaders = Map.copyOf(builder.customHeaders);
                this.customQueryParams = Map.copyOf(builder.customQueryParams);
                this.httpClientBuilder = Optional.ofNullable(builder.httpClientBuilder);
                this.maxRetries = Optional.ofNullable(builder.maxRetries);
                this.temperature = Optional.ofNullable(builder.temperature);
                this.topP = Optional.ofNullable(builder.topP);
                this.stop = List.copyOf(builder.stop);
                this.maxTokens = Optional.ofNullable(builder.maxTokens);
                this.maxCompletionTokens = Optional.ofNullable(builder.maxCompletionTokens);
                this.presencePenalty = Optional.ofNullable(builder.presencePenalty);
                this.frequencyPenalty = Optional.ofNullable(builder.frequencyPenalty);
                this.logitBias = Map.copyOf(builder.logitBias);
                this.responseFormat = Optional.ofNullable(builder.responseFormat);
                this.strictJsonSchema = Optional.ofNullable(builder.strictJsonSchema);
                this.seed = Optional.ofNullable(builder.seed);
                this.user = Optional.ofNullable(builder.user);
                this.strictTools = Optional.ofNullable(builder.strictTools);
                this.parallelToolCalls = Optional.ofNullable(builder.parallelToolCalls);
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
            public Optional<String> baseUrl() {
                return baseUrl;
            }

            @Override
            public Optional<String> modelName() {
                return modelName;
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
            public Optional<Duration> timeout() {
                return timeout;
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
            public Optional<HttpClientBuilder> httpClientBuilder() {
                return httpClientBuilder;
            }

            @Override
            public Optional<Integer> maxRetries() {
                return maxRetries;
            }

            @Override
            public Optional<Double> temperature() {
                return temperature;
            }

            @Override
            public Optional<Double> topP() {
                return topP;
            }

            @Override
            public List<String> stop() {
                return stop;
            }

            @Override
            public Optional<Integer> maxTokens() {
                return maxTokens;
            }

            @Override
            public Optional<Integer> maxCompletionTokens() {
                return maxCompletionTokens;
            }

            @Override
            public Optional<Double> presencePenalty() {
                return presencePenalty;
            }

            @Override
            public Optional<Double> frequencyPenalty() {
                return frequencyPenalty;
            }

            @Override
            public Map<String, Integer> logitBias() {
                return logitBias;
            }

            @Override
            public Optional<String> responseFormat() {
                return responseFormat;
            }

            @Override
            public Optional<Boolean> strictJsonSchema() {
                return strictJsonSchema;
            }

            @Override
            public Optional<Integer> seed() {
                return seed;
            }

            @Override
            public Optional<String> user() {
                return user;
            }

            @Override
            public Optional<Boolean> strictTools() {
                return strictTools;
            }

            @Override
            public Optional<Boolean> parallelToolCalls() {
                return parallelToolCalls;
            }
        }
    }
}
