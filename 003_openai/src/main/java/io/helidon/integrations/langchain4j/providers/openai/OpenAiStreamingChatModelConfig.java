package io.helidon.integrations.langchain4j.providers.openai;

import dev.langchain4j.http.client.HttpClientBuilder;
import dev.langchain4j.model.chat.listener.ChatModelListener;
import dev.langchain4j.model.chat.request.ChatRequestParameters;
import dev.langchain4j.model.openai.OpenAiStreamingChatModel;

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
 * OpenAI streaming chat model configuration, read from {@code langchain4j.providers.open-ai} or from a model node merged over it.
 */
@Generated(value = "io.helidon.builder.codegen.BuilderCodegen", trigger = "io.helidon.integrations.langchain4j.providers.openai.OpenAiStreamingChatModelConfigBlueprint")
public interface OpenAiStreamingChatModelConfig extends OpenAiStreamingChatModelConfigBlueprint, Prototype.Api {

    /**
     * Create a new fluent API builder for {@link OpenAiStreamingChatModelConfig}.
     *
     * @return new builder
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * Create a new {@link OpenAiStreamingChatModelConfig} from the config tree.
     *
     * @param config the config tree to behave as specified
     * @return new instance based on configuration
     */
    static OpenAiStreamingChatModelConfig create(Config config) {
        return OpenAiStreamingChatModelConfig.builder().config(config).build();
    }

    @Override
    default OpenAiStreamingChatModel.OpenAiStreamingChatModelBuilder configuredBuilder() {
        return OpenAiStreamingChatModelConfigBlueprint.super.configuredBuilder();
    }

    /**
     * Fluent API builder for {@link OpenAiStreamingChatModelConfig}.
     */
    class Builder extends BuilderBase<Builder, OpenAiStreamingChatModelConfig> implements io.helidon.common.Builder<Builder, OpenAiStreamingChatModelConfig> {

        private Builder() {
        }

        @Override
        public OpenAiStreamingChatModelConfig buildPrototype() {
            preBuildPrototype();
            return new OpenAiStreamingChatModelConfigImpl(this);
        }

        @Override
        public OpenAiStreamingChatModelConfig build() {
            return buildPrototype();
        }
    }

    /**
     * Abstract fluent API builder for {@link OpenAiStreamingChatModelConfig}.
     *
     * @param <B> type of the builder extending this abstract builder
     * @param <P> type of the prototype built by this builder
     */
    abstract class BuilderBase<B extends BuilderBase<B, P>, P extends OpenAiStreamingChatModelConfig>
            implements ConfigBuilderSupport.ConfiguredBuilder<B, P> {

        private boolean enabled = true;
        private Boolean parallelToolCalls;
        private final Map<String, String> metadata = new LinkedHashMap<>();
        private String apiKey;
        private Boolean strictJsonSchema;
        private Integer seed;
        private Logger logger;
        private ChatRequestParameters defaultRequestParameters;
        private String reasoningEffort;
        private Duration timeout;
        private final Map<String, String> customQueryParams = new LinkedHashMap<>();
        private String organizationId;
        private Double presencePenalty;
        private HttpClientBuilder httpClientBuilder;
        private Double temperature;
        private Integer maxTokens;
        private final Map<String, Integer> logitBias = new LinkedHashMap<>();
        private Double frequencyPenalty;
        private final Map<String, String> customHeaders = new LinkedHashMap<>();
        private Integer maxCompletionTokens;
        private final List<ChatModelListener> listeners = new ArrayList<>();
        private Boolean store;
        private Boolean logResponses;
        private Double topP;
        private Boolean logRequests;
        private Boolean returnThinking;
        private Boolean accumulateToolCallId;
        private String modelName;
        private Boolean sendThinking;
        private String baseUrl;
        private final List<String> stop = new ArrayList<>();
        private Boolean strictTools;
        private String serviceTier;
        private final Map<String, Object> customParameters = new LinkedHashMap<>();
        private String projectId;
        private String user;
        private String responseFormat;
        private boolean defaultRequestParametersDiscoverServices = true;
        private boolean httpClientBuilderDiscoverServices = true;
        private boolean listenersDiscoverServices = true;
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
            config.get("parallel-tool-calls").asBoolean().ifPresent(v -> parallelToolCalls = v);
            config.get("metadata").detach().asMap().ifPresent(metadata::putAll);
            config.get("api-key").asString().ifPresent(v -> apiKey = v);
            config.get("strict-json-schema").asBoolean().ifPresent(v -> strictJsonSchema = v);
            config.get("seed").asInt().ifPresent(v -> seed = v);
            config.get("logger").as(Logger.class).ifPresent(v -> logger = v);
            if (!config.get("default-request-parameters.service-registry").exists()) {
                config.get("default-request-parameters").as(ChatRequestParameters.class).ifPresent(v -> defaultRequestParameters = v);
            }
            config.get("reasoning-effort").asString().ifPresent(v -> reasoningEffort = v);
            config.get("timeout").as(Duration.class).ifPresent(v -> timeout = v);
            config.get("custom-query-params").detach().asMap().ifPresent(customQueryParams::putAll);
            config.get("organization-id").asString().ifPresent(v -> organizationId = v);
            config.get("presence-penalty").asDouble().ifPresent(v -> presencePenalty = v);
            if (!config.get("http-client-builder.service-registry").exists()) {
                config.get("http-client-builder").as(HttpClientBuilder.class).ifPresent(v -> httpClientBuilder = v);
            }
            config.get("temperature").asDouble().ifPresent(v -> temperature = v);
            config.get("max-tokens").asInt().ifPresent(v -> maxTokens = v);
            config.get("logit-bias").detach().asMap()
                    .ifPresent(m -> m.forEach((k, v) -> logitBias.put(k, Integer.valueOf(v))));
            config.get("frequency-penalty").asDouble().ifPresent(v -> frequencyPenalty = v);
            config.get("custom-headers").detach().asMap().ifPresent(customHeaders::putAll);
            config.get("max-completion-tokens").asInt().ifPresent(v -> maxCompletionTokens = v);
            if (!config.get("listeners.service-registry").exists()) {
                config.get("listeners")
                        .asNodeList()
                        .ifPresent(list -> list.forEach(cfg -> listeners.add(cfg.as(ChatModelListener.class).get())));
            }
            config.get("store").asBoolean().ifPresent(v -> store = v);
            config.get("log-responses").asBoolean().ifPresent(v -> logResponses = v);
            config.get("top-p").asDouble().ifPresent(v -> topP = v);
            config.get("log-requests").asBoolean().ifPresent(v -> logRequests = v);
            config.get("return-thinking").asBoolean().ifPresent(v -> returnThinking = v);
            config.get("accumulate-tool-call-id").asBoolean().ifPresent(v -> accumulateToolCallId = v);
            config.get("model-name").asString().ifPresent(v -> modelName = v);
            config.get("send-thinking").asBoolean().ifPresent(v -> sendThinking = v);
            config.get("base-url").asString().ifPresent(v -> baseUrl = v);
            config.get("stop").asList(String.class).ifPresent(stop::addAll);
            config.get("strict-tools").asBoolean().ifPresent(v -> strictTools = v);
            config.get("service-tier").asString().ifPresent(v -> serviceTier = v);
            config.get("custom-parameters").detach().asMap().ifPresent(customParameters::putAll);
            config.get("project-id").asString().ifPresent(v -> projectId = v);
            config.get("user").asString().ifPresent(v -> user = v);
            config.get("response-format").asString().ifPresent(v -> responseFormat = v);
            config.get("default-request-parameters-discover-services").asBoolean().ifPresent(v -> defaultRequestParametersDiscoverServices = v);
            config.get("http-client-builder-discover-services").asBoolean().ifPresent(v -> httpClientBuilderDiscoverServices = v);
            config.get("listeners-discover-services").asBoolean().ifPresent(v -> listenersDiscoverServices = v);
            return self();
        }

        /**
         * Looks up in the service registry the options that the configuration leaves unset.
         */
        protected void preBuildPrototype() {
            Config config = this.config == null ? Config.empty() : this.config;
            RegistryBuilderSupport.service(Optional.empty(),
                                           TypeName.create(ChatRequestParameters.class),
                                           Optional.ofNullable(this.defaultRequestParameters),
                                           this.defaultRequestParametersDiscoverServices,
                                           config.get("default-request-parameters.service-registry.named").asString().asOptional())
                    .ifPresent(v -> defaultRequestParameters = v);
            RegistryBuilderSupport.service(Optional.empty(),
                                           TypeName.create(HttpClientBuilder.class),
                                           Optional.ofNullable(this.httpClientBuilder),
                                           this.httpClientBuilderDiscoverServices,
                                           config.get("http-client-builder.service-registry.named").asString().asOptional())
                    .ifPresent(v -> httpClientBuilder = v);
            this.listeners.addAll(RegistryBuilderSupport.serviceList(Optional.empty(),
                                                                     TypeName.create(ChatModelListener.class),
                                                                     this.listenersDiscoverServices,
                                                                     config.get("listeners.service-registry.named").asString().asOptional()));
        }

        /**
         * Implementation of the prototype interface.
         */
        protected static class OpenAiStreamingChatModelConfigImpl implements OpenAiStreamingChatModelConfig {

            private final boolean enabled;
            private final Optional<Boolean> parallelToolCalls;
            private final Map<String, String> metadata;
            private final Optional<String> apiKey;
            private final Optional<Boolean> strictJsonSchema;
            private final Optional<Integer> seed;
            private final Optional<Logger> logger;
            private final Optional<ChatRequestParameters> defaultRequestParameters;
            private final Optional<String> reasoningEffort;
            private final Optional<Duration> timeout;
            private final Map<String, String> customQueryParams;
            private final Optional<String> organizationId;
            private final Optional<Double> presencePenalty;
            private final Optional<HttpClientBuilder> httpClientBuilder;
            private final Optional<Double> temperature;
            private final Optional<Integer> maxTokens;
            private final Map<String, Integer> logitBias;
            private final Optional<Double> frequencyPenalty;
            private final Map<String, String> customHeaders;
            private final Optional<Integer> maxCompletionTokens;
            private final List<ChatModelListener> listeners;
            private final Optional<Boolean> store;
            private final Optional<Boolean> logResponses;
            private final Optional<Double> topP;
            private final Optional<Boolean> logRequests;
            private final Optional<Boolean> returnThinking;
            private final Optional<Boolean> accumulateToolCallId;
            private final Optional<String> modelName;
            private final Optional<Boolean> sendThinking;
            private final Optional<String> baseUrl;
            private final List<String> stop;
            private final Optional<Boolean> strictTools;
            private final Optional<String> serviceTier;
            private final Map<String, Object> customParameters;
            private final Optional<String> projectId;
            private final Optional<String> user;
            private final Optional<String> responseFormat;

            /**
             * Create an instance providing a builder.
             *
             * @param builder the builder
             */
            protected OpenAiStreamingChatModelConfigImpl(BuilderBase<?, ?> builder) {
                this.enabled = builder.enabled;
                this.parallelToolCalls = Optional.ofNullable(builder.parallelToolCalls);
                this.metadata = Map.copyOf(builder.metadata);
                this.apiKey = Optional.ofNullable(builder.apiKey);
                this.strictJsonSchema = Optional.ofNullable(builder.strictJsonSchema);
                this.seed = Optional.ofNullable(builder.seed);
                this.logger = Optional.ofNullable(builder.logger);
                this.defaultRequestParameters = Optional.ofNullable(builder.defaultRequestParameters);
                this.reasoningEffort = Optional.ofNullable(builder.reasoningEffort);
                this.timeout = Optional.ofNullable(builder.timeout);
                this.customQueryParams = Map.copyOf(builder.customQueryParams);
                this.organizationId = Optional.ofNullable(builder.organizationId);
                this.presencePenalty = Optional.ofNullable(builder.presencePenalty);
                this.httpClientBuilder = Optional.ofNullable(builder.httpClientBuilder);
                this.temperature = Optional.ofNullable(builder.temperature);
                this.maxTokens = Optional.ofNullable(builder.maxTokens);
                this.logitBias = Map.copyOf(builder.logitBias);
                this.frequencyPenalty = Optional.ofNullable(builder.frequencyPenalty);
                this.customHeaders = Map.copyOf(builder.customHeaders);
                this.maxCompletionTokens = Optional.ofNullable(builder.maxCompletionTokens);
                this.listeners = List.copyOf(builder.listeners);
                this.store = Optional.ofNullable(builder.store);
                this.logResponses = Optional.ofNullable(builder.logResponses);
                this.topP = Optional.ofNullable(builder.topP);
                this.logRequests = Optional.ofNullable(builder.logRequests);
                this.returnThinking = Optional.ofNullable(builder.returnThinking);
                this.accumulateToolCallId = Optional.ofNullable(builder.accumulateToolCallId);
                this.modelName = Optional.ofNullable(builder.modelName);
                this.sendThinking = Optional.ofNullable(builder.sendThinking);
                this.baseUrl = Optional.ofNullable(builder.baseUrl);
                this.stop = List.copyOf(builder.stop);
                this.strictTools = Optional.ofNullable(builder.strictTools);
                this.serviceTier = Optional.ofNullable(builder.serviceTier);
                this.customParameters = Map.copyOf(builder.customParameters);
                this.projectId = Optional.ofNullable(builder.projectId);
                this.user = Optional.ofNullable(builder.user);
                this.responseFormat = Optional.ofNullable(builder.responseFormat);
            }

            @Override
            public boolean enabled() {
                return enabled;
            }

            @Override
            public Optional<Boolean> parallelToolCalls() {
                return parallelToolCalls;
            }

            @Override
            public Map<String, String> metadata() {
                return metadata;
            }

            @Override
            public Optional<String> apiKey() {
                return apiKey;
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
            public Optional<Logger> logger() {
                return logger;
            }

            @Override
            public Optional<ChatRequestParameters> defaultRequestParameters() {
                return defaultRequestParameters;
            }

            @Override
            public Optional<String> reasoningEffort() {
                return reasoningEffort;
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
            public Optional<Double> presencePenalty() {
                return presencePenalty;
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
            public Optional<Integer> maxTokens() {
                return maxTokens;
            }

            @Override
            public Map<String, Integer> logitBias() {
                return logitBias;
            }

            @Override
            public Optional<Double> frequencyPenalty() {
                return frequencyPenalty;
            }

            @Override
            public Map<String, String> customHeaders() {
                return customHeaders;
            }

            @Override
            public Optional<Integer> maxCompletionTokens() {
                return maxCompletionTokens;
            }

            @Override
            public List<ChatModelListener> listeners() {
                return listeners;
            }

            @Override
            public Optional<Boolean> store() {
                return store;
            }

            @Override
            public Optional<Boolean> logResponses() {
                return logResponses;
            }

            @Override
            public Optional<Double> topP() {
                return topP;
            }

            @Override
            public Optional<Boolean> logRequests() {
                return logRequests;
            }

            @Override
            public Optional<Boolean> returnThinking() {
                return returnThinking;
            }

            @Override
            public Optional<Boolean> accumulateToolCallId() {
                return accumulateToolCallId;
            }

            @Override
            public Optional<String> modelName() {
                return modelName;
            }

            @Override
            public Optional<Boolean> sendThinking() {
                return sendThinking;
            }

            @Override
            public Optional<String> baseUrl() {
                return baseUrl;
            }

            @Override
            public List<String> stop() {
                return stop;
            }

            @Override
            public Optional<Boolean> strictTools() {
                return strictTools;
            }

            @Override
            public Optional<String> serviceTier() {
                return serviceTier;
            }

            @Override
            public Map<String, Object> customParameters() {
                return customParameters;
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
            public Optional<String> responseFormat() {
                return responseFormat;
            }
        }
    }
}
