package io.helidon.integrations.langchain4j.providers.oci.genai;

import com.oracle.bmc.Region;
import com.oracle.bmc.auth.BasicAuthenticationDetailsProvider;
import com.oracle.bmc.generativeaiinference.GenerativeAiInferenceClient;
import com.oracle.bmc.generativeaiinference.model.CohereChatRequest;
import com.oracle.bmc.generativeaiinference.model.ServingMode;

import dev.langchain4j.model.chat.listener.ChatModelListener;
import dev.langchain4j.model.chat.request.ChatRequestParameters;

import io.helidon.builder.api.Prototype;
import io.helidon.common.Errors;
import io.helidon.common.Generated;
import io.helidon.common.types.TypeName;
import io.helidon.config.Config;
import io.helidon.config.ConfigBuilderSupport;
import io.helidon.service.registry.RegistryBuilderSupport;
import io.helidon.service.registry.ServiceRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

/**
 * OCI Generative AI Cohere chat model configuration.
 */
@Generated(value = "io.helidon.builder.codegen.BuilderCodegen", trigger = "io.helidon.integrations.langchain4j.providers.oci.genai.OciGenAiCohereChatModelConfigBlueprint")
public interface OciGenAiCohereChatModelConfig extends OciGenAiCohereChatModelConfigBlueprint, Prototype.Api {

    /**
     * Fluent API builder for {@link OciGenAiCohereChatModelConfig}.
     *
     * @return a new builder
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * Create a new configuration instance from the given config node.
     *
     * @param config config node from which to create a new configuration instance
     * @return new configuration instance
     */
    static OciGenAiCohereChatModelConfig create(Config config) {
        return builder().config(config).buildPrototype();
    }

    /**
     * Fluent API builder for {@link OciGenAiCohereChatModelConfig}.
     */
    class Builder extends BuilderBase<Builder, OciGenAiCohereChatModelConfig>
            implements io.helidon.common.Builder<Builder, OciGenAiCohereChatModelConfig> {

        private Builder() {
        }

        @Override
        public OciGenAiCohereChatModelConfig buildPrototype() {
            preBuildPrototype();
            validatePrototype();
            return new BuilderBase.OciGenAiCohereChatModelConfigImpl(this);
        }

        @Override
        public OciGenAiCohereChatModelConfig build() {
            return buildPrototype();
        }
    }

    /**
     * OCI GenAI Cohere chat configuration builder base.
     *
     * @param <BUILDER>   type of the builder extending this abstract builder
     * @param <PROTOTYPE> type of the prototype interface that would be built by this builder
     */
    abstract class BuilderBase<BUILDER extends BuilderBase<BUILDER, PROTOTYPE>, PROTOTYPE extends OciGenAiCohereChatModelConfig>
            implements ConfigBuilderSupport.ConfiguredBuilder<BUILDER, PROTOTYPE> {

        private final List<ChatModelListener> listeners = new ArrayList<>();
        private final List<Object> documents = new ArrayList<>();
        private final List<String> stop = new ArrayList<>();

        private ChatRequestParameters defaultRequestParameters;
        private CohereChatRequest.PromptTruncation promptTruncation;
        private CohereChatRequest.CitationQuality citationQuality;
        private GenerativeAiInferenceClient genAiClient;
        private ServingMode.ServingType servingType;
        private BasicAuthenticationDetailsProvider authProvider;
        private Boolean isSearchQueriesOnly;
        private Boolean isRawPrompting;
        private Config config;
        private Double frequencyPenalty;
        private Double presencePenalty;
        private Double temperature;
        private Double topP;
        private Integer maxInputTokens;
        private Integer maxTokens;
        private Integer seed;
        private Integer topK;
        private Region region;
        private String compartmentId;
        private String modelName;
        private String preambleOverride;
        private boolean authProviderDiscoverServices = true;
        private boolean defaultRequestParametersDiscoverServices = true;
        private boolean enabled = true;
        private boolean genAiClientDiscoverServices = true;
        private boolean listenersDiscoverServices = true;
        private boolean regionDiscoverServices = true;

        /**
         * Protected to support extensibility.
         */
        protected BuilderBase() {
        }

        /**
         * Update builder from configuration (node of this type).
         *
         * @param config configuration instance
         * @return updated builder instance
         * @deprecated use {@link #config(Config)} instead
         */
        @Deprecated
        @Override
        public BUILDER config(io.helidon.common.config.Config config) {
            return config(Config.config(config));
        }

        /**
         * Update builder from configuration (node of this type).
         *
         * @param config configuration instance
         * @return updated builder instance
         */
        @Override
        public BUILDER config(Config config) {
            Objects.requireNonNull(config);
            this.config = config;
            config.get("enabled").asBoolean().ifPresent(this::enabled);
            config.get("top-k").asInt().ifPresent(this::topK);
            config.get("is-raw-prompting").asBoolean().ifPresent(this::isRawPrompting);
            if (!config.get("listeners.service-registry").exists()) {
                config.get("listeners")
                        .asNodeList()
                        .map(list -> list
                                .stream()
                                .map(cfg -> cfg.as(ChatModelListener.class).get())
                                .toList())
                        .ifPresent(this::listeners);
            }
            config.get("seed").asInt().ifPresent(this::seed);
            config.get("documents")
                    .asNodeList()
                    .map(list -> list
                            .stream()
                            .map(cfg -> cfg.as(Object.class).get())
                            .toList())
                    .ifPresent(this::documents);
            if (!config.get("default-request-parameters.service-registry").exists()) {
                config.get("default-request-parameters")
                        .as(ChatRequestParameters.class)
                        .ifPresent(this::defaultRequestParameters);
            }
            config.get("top-p").asDouble().ifPresent(this::topP);
            config.get("citation-quality").as(CohereChatRequest.CitationQuality.class).ifPresent(this::citationQuality);
            config.get("preamble-override").asString().ifPresent(this::preambleOverride);
            config.get("max-input-tokens").asInt().ifPresent(this::maxInputTokens);
            config.get("presence-penalty").asDouble().ifPresent(this::presencePenalty);
            config.get("stop").asList(String.class).ifPresent(this::stop);
            config.get("serving-type").as(v -> OciFactoryMethods.createServingType((Config) v)).ifPresent(this::servingType);
            config.get("prompt-truncation").as(CohereChatRequest.PromptTruncation.class).ifPresent(this::promptTruncation);
            config.get("max-tokens").asInt().ifPresent(this::maxTokens);
            config.get("temperature").asDouble().ifPresent(this::temperature);
            config.get("is-search-queries-only").asBoolean().ifPresent(this::isSearchQueriesOnly);
            config.get("frequency-penalty").asDouble().ifPresent(this::frequencyPenalty);
            config.get("model-name").asString().ifPresent(this::modelName);
            config.get("compartment-id").asString().ifPresent(this::compartmentId);
            if (!config.get("region.service-registry").exists()) {
                config.get("region").as(v -> OciFactoryMethods.createRegion((Config) v)).ifPresent(this::region);
            }
            if (!config.get("auth-provider.service-registry").exists()) {
                config.get("auth-provider").as(BasicAuthenticationDetailsProvider.class).ifPresent(this::authProvider);
            }
            if (!config.get("gen-ai-client.service-registry").exists()) {
                config.get("gen-ai-client").as(GenerativeAiInferenceClient.class).ifPresent(this::genAiClient);
            }
            config.get("listeners-discover-services").asBoolean().ifPresent(this::listenersDiscoverServices);
            config.get("default-request-parameters-discover-services").asBoolean().ifPresent(this::defaultRequestParametersDiscoverServices);
            config.get("region-discover-services").asBoolean().ifPresent(this::regionDiscoverServices);
            config.get("auth-provider-discover-services").asBoolean().ifPresent(this::authProviderDiscoverServices);
            config.get("gen-ai-client-discover-services").asBoolean().ifPresent(this::genAiClientDiscoverServices);
            return self();
        }

        /**
         * Set whether this model is enabled.
         *
         * @param enabled flag indicating that this feature is enabled
         * @return updated builder instance
         * @see OciGenAiCohereChatModelConfig#enabled()
         */
        public BUILDER enabled(boolean enabled) {
            this.enabled = enabled;
            return self();
        }

        /**
         * Set the {@code topK} value.
         *
         * @param topK configured value
         * @return updated builder instance
         * @see OciGenAiCohereChatModelConfig#topK()
         */
        public BUILDER topK(int topK) {
            this.topK = topK;
            return self();
        }

        /**
         * Set the {@code isRawPrompting} value.
         *
         * @param isRawPrompting configured value
         * @return updated builder instance
         * @see OciGenAiCohereChatModelConfig#isRawPrompting()
         */
        public BUILDER isRawPrompting(boolean isRawPrompting) {
            this.isRawPrompting = isRawPrompting;
            return self();
        }

        /**
         * Replace all listeners with the given ones.
         *
         * @param listeners configured value
         * @return updated builder instance
         * @see OciGenAiCohereChatModelConfig#listeners()
         */
        public BUILDER listeners(List<? extends ChatModelListener> listeners) {
            Objects.requireNonNull(listeners);
            this.listeners.clear();
            this.listeners.addAll(listeners);
            return self();
        }

        /**
         * Add the given listeners.
         *
         * @param listeners configured value
         * @return updated builder instance
         * @see OciGenAiCohereChatModelConfig#listeners()
         */
        public BUILDER addListeners(List<? extends ChatModelListener> listeners) {
            Objects.requireNonNull(listeners);
            this.listeners.addAll(listeners);
            return self();
        }

        /**
         * Set the {@code seed} value.
         *
         * @param seed configured value
         * @return updated builder instance
         * @see OciGenAiCohereChatModelConfig#seed()
         */
        public BUILDER seed(int seed) {
            this.seed = seed;
            return self();
        }

        /**
         * Replace all documents with the given ones.
         *
         * @param documents configured value
         * @return updated builder instance
         * @see OciGenAiCohereChatModelConfig#documents()
         */
        public BUILDER documents(List<?> documents) {
            Objects.requireNonNull(documents);
            this.documents.clear();
            this.documents.addAll(documents);
            return self();
        }

        /**
         * Set the {@code defaultRequestParameters} value.
         *
         * @param defaultRequestParameters configured value
         * @return updated builder instance
         * @see OciGenAiCohereChatModelConfig#defaultRequestParameters()
         */
        public BUILDER defaultRequestParameters(ChatRequestParameters defaultRequestParameters) {
            this.defaultRequestParameters = Objects.requireNonNull(defaultRequestParameters);
            return self();
        }

        /**
         * Set the {@code topP} value.
         *
         * @param topP configured value
         * @return updated builder instance
         * @see OciGenAiCohereChatModelConfig#topP()
         */
        public BUILDER topP(double topP) {
            this.topP = topP;
            return self();
        }

        /**
         * Set the {@code citationQuality} value.
         *
         * @param citationQuality configured value
         * @return updated builder instance
         * @see OciGenAiCohereChatModelConfig#citationQuality()
         */
        public BUILDER citationQuality(CohereChatRequest.CitationQuality citationQuality) {
            this.citationQuality = Objects.requireNonNull(citationQuality);
            return self();
        }

        /**
         * Set the {@code preambleOverride} value.
         *
         * @param preambleOverride configured value
         * @return updated builder instance
         * @see OciGenAiCohereChatModelConfig#preambleOverride()
         */
        public BUILDER preambleOverride(String preambleOverride) {
            this.preambleOverride = Objects.requireNonNull(preambleOverride);
            return self();
        }

        /**
         * Set the {@code maxInputTokens} value.
         *
         * @param maxInputTokens configured value
         * @return updated builder instance
         * @see OciGenAiCohereChatModelConfig#maxInputTokens()
         */
        public BUILDER maxInputTokens(int maxInputTokens) {
            this.maxInputTokens = maxInputTokens;
            return self();
        }

        /**
         * Set the {@code presencePenalty} value.
         *
         * @param presencePenalty configured value
         * @return updated builder instance
         * @see OciGenAiCohereChatModelConfig#presencePenalty()
         */
        public BUILDER presencePenalty(double presencePenalty) {
            this.presencePenalty = presencePenalty;
            return self();
        }

        /**
         * Replace all stop sequences with the given ones.
         *
         * @param stop configured value
         * @return updated builder instance
         * @see OciGenAiCohereChatModelConfig#stop()
         */
        public BUILDER stop(List<String> stop) {
            Objects.requireNonNull(stop);
            this.stop.clear();
            this.stop.addAll(stop);
            return self();
        }

        /**
         * Set the {@code servingType} value.
         *
         * @param servingType configured value
         * @return updated builder instance
         * @see OciGenAiCohereChatModelConfig#servingType()
         */
        public BUILDER servingType(ServingMode.ServingType servingType) {
            this.servingType = Objects.requireNonNull(servingType);
            return self();
        }

        /**
         * Set the {@code promptTruncation} value.
         *
         * @param promptTruncation configured value
         * @return updated builder instance
         * @see OciGenAiCohereChatModelConfig#promptTruncation()
         */
        public BUILDER promptTruncation(CohereChatRequest.PromptTruncation promptTruncation) {
            this.promptTruncation = Objects.requireNonNull(promptTruncation);
            return self();
        }

        /**
         * Set the {@code maxTokens} value.
         *
         * @param maxTokens configured value
         * @return updated builder instance
         * @see OciGenAiCohereChatModelConfig#maxTokens()
         */
        public BUILDER maxTokens(int maxTokens) {
            this.maxTokens = maxTokens;
            return self();
        }

        /**
         * Set the {@code temperature} value.
         *
         * @param temperature configured value
         * @return updated builder instance
         * @see OciGenAiCohereChatModelConfig#temperature()
         */
        public BUILDER temperature(double temperature) {
            this.temperature = temperature;
            return self();
        }

        /**
         * Set the {@code isSearchQueriesOnly} value.
         *
         * @param isSearchQueriesOnly configured value
         * @return updated builder instance
         * @see OciGenAiCohereChatModelConfig#isSearchQueriesOnly()
         */
        public BUILDER isSearchQueriesOnly(boolean isSearchQueriesOnly) {
            this.isSearchQueriesOnly = isSearchQueriesOnly;
            return self();
        }

        /**
         * Set the {@code frequencyPenalty} value.
         *
         * @param frequencyPenalty configured value
         * @return updated builder instance
         * @see OciGenAiCohereChatModelConfig#frequencyPenalty()
         */
        public BUILDER frequencyPenalty(double frequencyPenalty) {
            this.frequencyPenalty = frequencyPenalty;
            return self();
        }

        /**
         * Set the model name.
         *
         * @param modelName model name to use
         * @return updated builder instance
         * @see OciGenAiCohereChatModelConfig#modelName()
         */
        public BUILDER modelName(String modelName) {
            this.modelName = Objects.requireNonNull(modelName);
            return self();
        }

        /**
         * Set the compartment id.
         *
         * @param compartmentId compartment id
         * @return updated builder instance
         * @see OciGenAiCohereChatModelConfig#compartmentId()
         */
        public BUILDER compartmentId(String compartmentId) {
            this.compartmentId = Objects.requireNonNull(compartmentId);
            return self();
        }

        /**
         * Set the region.
         *
         * @param region region of the OCI GenAI
         * @return updated builder instance
         * @see OciGenAiCohereChatModelConfig#region()
         */
        public BUILDER region(Region region) {
            this.region = Objects.requireNonNull(region);
            return self();
        }

        /**
         * Set the provider for user authentication.
         *
         * @param authProvider auth provider
         * @return updated builder instance
         * @see OciGenAiCohereChatModelConfig#authProvider()
         */
        public BUILDER authProvider(BasicAuthenticationDetailsProvider authProvider) {
            this.authProvider = Objects.requireNonNull(authProvider);
            return self();
        }

        /**
         * Set the Generative AI inference client.
         *
         * @param genAiClient gen ai client
         * @return updated builder instance
         * @see OciGenAiCohereChatModelConfig#genAiClient()
         */
        public BUILDER genAiClient(GenerativeAiInferenceClient genAiClient) {
            this.genAiClient = Objects.requireNonNull(genAiClient);
            return self();
        }

        /**
         * Whether listeners are discovered from the service registry.
         *
         * @param listenersDiscoverServices whether to discover implementations through service registry
         * @return updated builder instance
         */
        public BUILDER listenersDiscoverServices(boolean listenersDiscoverServices) {
            this.listenersDiscoverServices = listenersDiscoverServices;
            return self();
        }

        /**
         * Whether default request parameters are discovered from the service registry.
         *
         * @param defaultRequestParametersDiscoverServices whether to discover implementations through service registry
         * @return updated builder instance
         */
        public BUILDER defaultRequestParametersDiscoverServices(boolean defaultRequestParametersDiscoverServices) {
            this.defaultRequestParametersDiscoverServices = defaultRequestParametersDiscoverServices;
            return self();
        }

        /**
         * Whether the region is discovered from the service registry.
         *
         * @param regionDiscoverServices whether to discover implementations through service registry
         * @return updated builder instance
         */
        public BUILDER regionDiscoverServices(boolean regionDiscoverServices) {
            this.regionDiscoverServices = regionDiscoverServices;
            return self();
        }

        /**
         * Whether the auth provider is discovered from the service registry.
         *
         * @param authProviderDiscoverServices whether to discover implementations through service registry
         * @return updated builder instance
         */
        public BUILDER authProviderDiscoverServices(boolean authProviderDiscoverServices) {
            this.authProviderDiscoverServices = authProviderDiscoverServices;
            return self();
        }

        /**
         * Whether the GenAI client is discovered from the service registry.
         *
         * @param genAiClientDiscoverServices whether to discover implementations through service registry
         * @return updated builder instance
         */
        public BUILDER genAiClientDiscoverServices(boolean genAiClientDiscoverServices) {
            this.genAiClientDiscoverServices = genAiClientDiscoverServices;
            return self();
        }

        /**
         * Handle service discovery for prototype methods returning lists or interface types.
         */
        protected void preBuildPrototype() {
            Config config = Optional.ofNullable(this.config).orElseGet(Config::empty);
            Optional<ServiceRegistry> registry = Optional.empty();
            addListeners(RegistryBuilderSupport.serviceList(registry,
                                                            TypeName.create("dev.langchain4j.model.chat.listener.ChatModelListener"),
                                                            this.listenersDiscoverServices,
                                                            config.get("listeners.service-registry.named").asString().asOptional()));
            RegistryBuilderSupport.service(registry,
                                           TypeName.create("dev.langchain4j.model.chat.request.ChatRequestParameters"),
                                           Optional.ofNullable(this.defaultRequestParameters),
                                           this.defaultRequestParametersDiscoverServices,
                                           config.get("default-request-parameters.service-registry.named").asString().asOptional())
                    .ifPresent(this::defaultRequestParameters);
            RegistryBuilderSupport.service(registry,
                                           TypeName.create("com.oracle.bmc.Region"),
                                           Optional.ofNullable(this.region),
                                           this.regionDiscoverServices,
                                           config.get("region.service-registry.named").asString().asOptional())
                    .ifPresent(this::region);
            RegistryBuilderSupport.service(registry,
                                           TypeName.create("com.oracle.bmc.auth.BasicAuthenticationDetailsProvider"),
                                           Optional.ofNullable(this.authProvider),
                                           this.authProviderDiscoverServices,
                                           config.get("auth-provider.service-registry.named").asString().asOptional())
                    .ifPresent(this::authProvider);
            RegistryBuilderSupport.service(registry,
                                           TypeName.create("com.oracle.bmc.generativeaiinference.GenerativeAiInferenceClient"),
                                           Optional.ofNullable(this.genAiClient),
                                           this.genAiClientDiscoverServices,
                                           config.get("gen-ai-client.service-registry.named").asString().asOptional())
                    .ifPresent(this::genAiClient);
        }

        /**
         * Handle prototype validation.
         */
        protected void validatePrototype() {
            Errors.Collector collector = Errors.collector();
            if (this.modelName == null) {
                collector.fatal(getClass(), "Property \"modelName\" must not be null, but not set");
            }
            if (this.compartmentId == null) {
                collector.fatal(getClass(), "Property \"compartmentId\" must not be null, but not set");
            }
            if (this.region == null) {
                collector.fatal(getClass(), "Property \"region\" must not be null, but not set");
            }
            collector.collect().checkValid();
        }

        /**
         * OCI GenAI Cohere chat configuration implementation.
         */
        protected static class OciGenAiCohereChatModelConfigImpl implements OciGenAiCohereChatModelConfig {

            private final boolean enabled;
            private final List<ChatModelListener> listeners;
            private final List<Object> documents;
            private final List<String> stop;
            private final Optional<BasicAuthenticationDetailsProvider> authProvider;
            private final Optional<GenerativeAiInferenceClient> genAiClient;
            private final Optional<CohereChatRequest.CitationQuality> citationQuality;
            private final Optional<CohereChatRequest.PromptTruncation> promptTruncation;
            private final Optional<ServingMode.ServingType> servingType;
            private final Optional<ChatRequestParameters> defaultRequestParameters;
            private final Optional<Boolean> isRawPrompting;
            private final Optional<Boolean> isSearchQueriesOnly;
            private final Optional<Double> frequencyPenalty;
            private final Optional<Double> presencePenalty;
            private final Optional<Double> temperature;
            private final Optional<Double> topP;
            private final Optional<Integer> maxInputTokens;
            private final Optional<Integer> maxTokens;
            private final Optional<Integer> seed;
            private final Optional<Integer> topK;
            private final Optional<String> preambleOverride;
            private final Region region;
            private final String compartmentId;
            private final String modelName;

            /**
             * Create a new configuration instance from a builder.
             *
             * @param builder builder instance
             */
            protected OciGenAiCohereChatModelConfigImpl(OciGenAiCohereChatModelConfig.BuilderBase<?, ?> builder) {
                this.enabled = builder.enabled;
                this.topK = Optional.ofNullable(builder.topK);
                this.isRawPrompting = Optional.ofNullable(builder.isRawPrompting);
                this.listeners = List.copyOf(builder.listeners);
                this.seed = Optional.ofNullable(builder.seed);
                this.documents = List.copyOf(builder.documents);
                this.defaultRequestParameters = Optional.ofNullable(builder.defaultRequestParameters);
                this.topP = Optional.ofNullable(builder.topP);
                this.citationQuality = Optional.ofNullable(builder.citationQuality);
                this.preambleOverride = Optional.ofNullable(builder.preambleOverride);
                this.maxInputTokens = Optional.ofNullable(builder.maxInputTokens);
                this.presencePenalty = Optional.ofNullable(builder.presencePenalty);
                this.stop = List.copyOf(builder.stop);
                this.servingType = Optional.ofNullable(builder.servingType);
                this.promptTruncation = Optional.ofNullable(builder.promptTruncation);
                this.maxTokens = Optional.ofNullable(builder.maxTokens);
                this.temperature = Optional.ofNullable(builder.temperature);
                this.isSearchQueriesOnly = Optional.ofNullable(builder.isSearchQueriesOnly);
                this.frequencyPenalty = Optional.ofNullable(builder.frequencyPenalty);
                this.modelName = builder.modelName;
                this.compartmentId = builder.compartmentId;
                this.region = builder.region;
                this.authProvider = Optional.ofNullable(builder.authProvider);
                this.genAiClient = Optional.ofNullable(builder.genAiClient);
            }

            @Override
            public boolean enabled() {
                return enabled;
            }

            @Override
            public Optional<Integer> topK() {
                return topK;
            }

            @Override
            public Optional<Boolean> isRawPrompting() {
                return isRawPrompting;
            }

            @Override
            public List<ChatModelListener> listeners() {
                return listeners;
            }

            @Override
            public Optional<Integer> seed() {
                return seed;
            }

            @Override
            public List<Object> documents() {
                return documents;
            }

            @Override
            public Optional<ChatRequestParameters> defaultRequestParameters() {
                return defaultRequestParameters;
            }

            @Override
            public Optional<Double> topP() {
                return topP;
            }

            @Override
            public Optional<CohereChatRequest.CitationQuality> citationQuality() {
                return citationQuality;
            }

            @Override
            public Optional<String> preambleOverride() {
                return preambleOverride;
            }

            @Override
            public Optional<Integer> maxInputTokens() {
                return maxInputTokens;
            }

            @Override
            public Optional<Double> presencePenalty() {
                return presencePenalty;
            }

            @Override
            public List<String> stop() {
                return stop;
            }

            @Override
            public Optional<ServingMode.ServingType> servingType() {
                return servingType;
            }

            @Override
            public Optional<CohereChatRequest.PromptTruncation> promptTruncation() {
                return promptTruncation;
            }

            @Override
            public Optional<Integer> maxTokens() {
                return maxTokens;
            }

            @Override
            public Optional<Double> temperature() {
                return temperature;
            }

            @Override
            public Optional<Boolean> isSearchQueriesOnly() {
                return isSearchQueriesOnly;
            }

            @Override
            public Optional<Double> frequencyPenalty() {
                return frequencyPenalty;
            }

            @Override
            public String modelName() {
                return modelName;
            }

            @Override
            public String compartmentId() {
                return compartmentId;
            }

            @Override
            public Region region() {
                return region;
            }

            @Override
            public Optional<BasicAuthenticationDetailsProvider> authProvider() {
                return authProvider;
            }

            @Override
            public Optional<GenerativeAiInferenceClient> genAiClient() {
                return genAiClient;
            }
        }
    }
}
