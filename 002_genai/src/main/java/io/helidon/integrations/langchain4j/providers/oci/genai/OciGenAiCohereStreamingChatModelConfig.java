package io.helidon.integrations.langchain4j.providers.oci.genai;

import com.oracle.bmc.Region;
import com.oracle.bmc.auth.BasicAuthenticationDetailsProvider;
import com.oracle.bmc.generativeaiinference.GenerativeAiInferenceClient;
import com.oracle.bmc.generativeaiinference.model.CohereChatRequest;
import com.oracle.bmc.generativeaiinference.model.ServingMode;

import dev.langchain4j.community.model.oracle.oci.genai.OciGenAiCohereStreamingChatModel;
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
import java.util.function.Function;

/**
 * OCI Generative AI Cohere streaming chat model configuration.
 */
@Generated(value = "io.helidon.builder.codegen.BuilderCodegen", trigger = "io.helidon.integrations.langchain4j.providers.oci.genai.OciGenAiCohereStreamingChatModelConfigBlueprint")
public interface OciGenAiCohereStreamingChatModelConfig extends OciGenAiCohereStreamingChatModelConfigBlueprint,
        Prototype.Api {

    /**
     * Fluent API builder for {@link OciGenAiCohereStreamingChatModelConfig}.
     *
     * @return a new builder
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * Fluent API builder for {@link OciGenAiCohereStreamingChatModelConfig} initialized with the values of a
     * given configuration instance.
     *
     * @param instance configuration instance to use as initial values
     * @return a new builder
     */
    static Builder builder(OciGenAiCohereStreamingChatModelConfig instance) {
        return builder().from(instance);
    }

    /**
     * Create a new configuration instance from the given config node.
     *
     * @param config config node from which to create a new configuration instance
     * @return new configuration instance
     */
    static OciGenAiCohereStreamingChatModelConfig create(Config config) {
        return builder().config(config).buildPrototype();
    }

    /**
     * Create a new configuration instance from the given config node.
     *
     * @param config config node from which to create a new configuration instance
     * @return new configuration instance
     */
    @Deprecated
    static OciGenAiCohereStreamingChatModelConfig create(io.helidon.common.config.Config config) {
        return create(Config.config(config));
    }

    /**
     * Create a new OCI GenAI Cohere streaming chat model builder from the config settings.
     *
     * @return a configured builder instance
     */
    @Override
    default OciGenAiCohereStreamingChatModel.Builder configuredBuilder() {
        return OciGenAiCohereStreamingChatModelConfigBlueprint.super.configuredBuilder();
    }

    @Override
    boolean enabled();

    @Override
    Optional<Integer> topK();

    @Override
    Optional<Boolean> isRawPrompting();

    @Override
    List<ChatModelListener> listeners();

    @Override
    Optional<Integer> seed();

    @Override
    List<Object> documents();

    @Override
    Optional<ChatRequestParameters> defaultRequestParameters();

    @Override
    Optional<Double> topP();

    @Override
    Optional<CohereChatRequest.CitationQuality> citationQuality();

    @Override
    Optional<String> preambleOverride();

    @Override
    Optional<Integer> maxInputTokens();

    @Override
    Optional<Double> presencePenalty();

    @Override
    List<String> stop();

    @Override
    Optional<ServingMode.ServingType> servingType();

    @Override
    Optional<CohereChatRequest.PromptTruncation> promptTruncation();

    @Override
    Optional<Integer> maxTokens();

    @Override
    Optional<Double> temperature();

    @Override
    Optional<Boolean> isSearchQueriesOnly();

    @Override
    Optional<Double> frequencyPenalty();

    @Override
    String modelName();

    @Override
    String compartmentId();

    @Override
    Region region();

    @Override
    Optional<BasicAuthenticationDetailsProvider> authProvider();

    @Override
    Optional<GenerativeAiInferenceClient> genAiClient();

    /**
     * Fluent API builder for {@link OciGenAiCohereStreamingChatModelConfig}.
     */
    class Builder extends BuilderBase<Builder, OciGenAiCohereStreamingChatModelConfig>
            implements io.helidon.common.Builder<Builder, OciGenAiCohereStreamingChatModelConfig> {

        private Builder() {
        }

        @Override
        public OciGenAiCohereStreamingChatModelConfig buildPrototype() {
            preBuildPrototype();
            validatePrototype();
            return new BuilderBase.OciGenAiCohereStreamingChatModelConfigImpl(this);
        }

        @Override
        public OciGenAiCohereStreamingChatModelConfig build() {
            return buildPrototype();
        }
    }

    /**
     * OCI GenAI Cohere streaming chat configuration builder base.
     *
     * @param <BUILDER>   type of the builder extending this abstract builder
     * @param <PROTOTYPE> type of the prototype interface that would be built by this builder
     */
    abstract class BuilderBase<BUILDER extends BuilderBase<BUILDER, PROTOTYPE>, PROTOTYPE extends OciGenAiCohereStreamingChatModelConfig>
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
        private ServiceRegistry serviceRegistry;
        private String compartmentId;
        private String modelName;
        private String preambleOverride;
        private boolean authProviderDiscoverServices = true;
        private boolean defaultRequestParametersDiscoverServices = true;
        private boolean enabled = true;
        private boolean genAiClientDiscoverServices = true;
        private boolean isDocumentsMutated;
        private boolean isListenersMutated;
        private boolean isStopMutated;
        private boolean listenersDiscoverServices = true;
        private boolean regionDiscoverServices = true;

        /**
         * Protected to support extensibility.
         */
        protected BuilderBase() {
        }

        /**
         * Update this fluent API builder from a prototype instance.
         *
         * @param prototype prototype from which to update this builder
         * @return updated builder instance
         */
        public BUILDER from(OciGenAiCohereStreamingChatModelConfig prototype) {
            enabled(prototype.enabled());
            topK(prototype.topK());
            isRawPrompting(prototype.isRawPrompting());
            if (!this.isListenersMutated) {
                this.listeners.clear();
            }
            addListeners(prototype.listeners());
            seed(prototype.seed());
            if (!this.isDocumentsMutated) {
                this.documents.clear();
            }
            addDocuments(prototype.documents());
            defaultRequestParameters(prototype.defaultRequestParameters());
            topP(prototype.topP());
            citationQuality(prototype.citationQuality());
            preambleOverride(prototype.preambleOverride());
            maxInputTokens(prototype.maxInputTokens());
            presencePenalty(prototype.presencePenalty());
            if (!this.isStopMutated) {
                this.stop.clear();
            }
            addStop(prototype.stop());
            servingType(prototype.servingType());
            promptTruncation(prototype.promptTruncation());
            maxTokens(prototype.maxTokens());
            temperature(prototype.temperature());
            isSearchQueriesOnly(prototype.isSearchQueriesOnly());
            frequencyPenalty(prototype.frequencyPenalty());
            modelName(prototype.modelName());
            compartmentId(prototype.compartmentId());
            region(prototype.region());
            authProvider(prototype.authProvider());
            genAiClient(prototype.genAiClient());
            return self();
        }

        /**
         * Update this fluent API builder from a prototype builder instance.
         *
         * @param builder builder from which to update this builder instance
         * @return updated builder instance
         */
        public BUILDER from(BuilderBase<?, ?> builder) {
            enabled(builder.enabled());
            builder.topK().ifPresent(this::topK);
            builder.isRawPrompting().ifPresent(this::isRawPrompting);
            if (this.isListenersMutated) {
                if (builder.isListenersMutated) {
                    addListeners(builder.listeners());
                }
            } else {
                listeners(builder.listeners());
            }
            builder.seed().ifPresent(this::seed);
            if (this.isDocumentsMutated) {
                if (builder.isDocumentsMutated) {
                    addDocuments(builder.documents());
                }
            } else {
                documents(builder.documents());
            }
            builder.defaultRequestParameters().ifPresent(this::defaultRequestParameters);
            builder.topP().ifPresent(this::topP);
            builder.citationQuality().ifPresent(this::citationQuality);
            builder.preambleOverride().ifPresent(this::preambleOverride);
            builder.maxInputTokens().ifPresent(this::maxInputTokens);
            builder.presencePenalty().ifPresent(this::presencePenalty);
            if (this.isStopMutated) {
                if (builder.isStopMutated) {
                    addStop(builder.stop());
                }
            } else {
                stop(builder.stop());
            }
            builder.servingType().ifPresent(this::servingType);
            builder.promptTruncation().ifPresent(this::promptTruncation);
            builder.maxTokens().ifPresent(this::maxTokens);
            builder.temperature().ifPresent(this::temperature);
            builder.isSearchQueriesOnly().ifPresent(this::isSearchQueriesOnly);
            builder.frequencyPenalty().ifPresent(this::frequencyPenalty);
            builder.modelName().ifPresent(this::modelName);
            builder.compartmentId().ifPresent(this::compartmentId);
            builder.region().ifPresent(this::region);
            builder.authProvider().ifPresent(this::authProvider);
            builder.genAiClient().ifPresent(this::genAiClient);
            listenersDiscoverServices(builder.listenersDiscoverServices());
            defaultRequestParametersDiscoverServices(builder.defaultRequestParametersDiscoverServices());
            regionDiscoverServices(builder.regionDiscoverServices());
            authProviderDiscoverServices(builder.authProviderDiscoverServices());
            genAiClientDiscoverServices(builder.genAiClientDiscoverServices());
            this.config = builder.config().map(Config::config).orElse(this.config);
            builder.serviceRegistry().ifPresent(this::serviceRegistry);
            return self();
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
         * @see OciGenAiCohereStreamingChatModelConfig#enabled()
         */
        public BUILDER enabled(boolean enabled) {
            this.enabled = enabled;
            return self();
        }

        /**
         * Clear the {@code topK} value.
         *
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#topK()
         */
        public BUILDER clearTopK() {
            this.topK = null;
            return self();
        }

        /**
         * Set the {@code topK} value.
         *
         * @param topK configured value
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#topK()
         */
        public BUILDER topK(int topK) {
            this.topK = topK;
            return self();
        }

        /**
         * Clear the {@code isRawPrompting} value.
         *
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#isRawPrompting()
         */
        public BUILDER clearIsRawPrompting() {
            this.isRawPrompting = null;
            return self();
        }

        /**
         * Set the {@code isRawPrompting} value.
         *
         * @param isRawPrompting configured value
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#isRawPrompting()
         */
        public BUILDER isRawPrompting(boolean isRawPrompting) {
            this.isRawPrompting = isRawPrompting;
            return self();
        }

        /**
         * Clear all listeners.
         *
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#listeners()
         */
        public BUILDER clearListeners() {
            this.isListenersMutated = true;
            this.listeners.clear();
            return self();
        }

        /**
         * Replace all listeners with the given ones.
         *
         * @param listeners configured value
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#listeners()
         */
        public BUILDER listeners(List<? extends ChatModelListener> listeners) {
            Objects.requireNonNull(listeners);
            this.isListenersMutated = true;
            this.listeners.clear();
            this.listeners.addAll(listeners);
            return self();
        }

        /**
         * Add the given listeners.
         *
         * @param listeners configured value
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#listeners()
         */
        public BUILDER addListeners(List<? extends ChatModelListener> listeners) {
            Objects.requireNonNull(listeners);
            this.isListenersMutated = true;
            this.listeners.addAll(listeners);
            return self();
        }

        /**
         * Add a single listener.
         *
         * @param listener configured value
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#listeners()
         */
        public BUILDER addListener(ChatModelListener listener) {
            Objects.requireNonNull(listener);
            this.listeners.add(listener);
            this.isListenersMutated = true;
            return self();
        }

        /**
         * Clear the {@code seed} value.
         *
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#seed()
         */
        public BUILDER clearSeed() {
            this.seed = null;
            return self();
        }

        /**
         * Set the {@code seed} value.
         *
         * @param seed configured value
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#seed()
         */
        public BUILDER seed(int seed) {
            this.seed = seed;
            return self();
        }

        /**
         * Clear all documents.
         *
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#documents()
         */
        public BUILDER clearDocuments() {
            this.isDocumentsMutated = true;
            this.documents.clear();
            return self();
        }

        /**
         * Replace all documents with the given ones.
         *
         * @param documents configured value
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#documents()
         */
        public BUILDER documents(List<?> documents) {
            Objects.requireNonNull(documents);
            this.isDocumentsMutated = true;
            this.documents.clear();
            this.documents.addAll(documents);
            return self();
        }

        /**
         * Add the given documents.
         *
         * @param documents configured value
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#documents()
         */
        public BUILDER addDocuments(List<?> documents) {
            Objects.requireNonNull(documents);
            this.isDocumentsMutated = true;
            this.documents.addAll(documents);
            return self();
        }

        /**
         * Add a single document.
         *
         * @param document configured value
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#documents()
         */
        public BUILDER addDocument(Object document) {
            Objects.requireNonNull(document);
            this.documents.add(document);
            this.isDocumentsMutated = true;
            return self();
        }

        /**
         * Clear the {@code defaultRequestParameters} value.
         *
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#defaultRequestParameters()
         */
        public BUILDER clearDefaultRequestParameters() {
            this.defaultRequestParameters = null;
            return self();
        }

        /**
         * Set the {@code defaultRequestParameters} value.
         *
         * @param defaultRequestParameters configured value
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#defaultRequestParameters()
         */
        public BUILDER defaultRequestParameters(ChatRequestParameters defaultRequestParameters) {
            Objects.requireNonNull(defaultRequestParameters);
            this.defaultRequestParameters = defaultRequestParameters;
            return self();
        }

        /**
         * Clear the {@code topP} value.
         *
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#topP()
         */
        public BUILDER clearTopP() {
            this.topP = null;
            return self();
        }

        /**
         * Set the {@code topP} value.
         *
         * @param topP configured value
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#topP()
         */
        public BUILDER topP(double topP) {
            this.topP = topP;
            return self();
        }

        /**
         * Clear the {@code citationQuality} value.
         *
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#citationQuality()
         */
        public BUILDER clearCitationQuality() {
            this.citationQuality = null;
            return self();
        }

        /**
         * Set the {@code citationQuality} value.
         *
         * @param citationQuality configured value
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#citationQuality()
         */
        public BUILDER citationQuality(CohereChatRequest.CitationQuality citationQuality) {
            Objects.requireNonNull(citationQuality);
            this.citationQuality = citationQuality;
            return self();
        }

        /**
         * Clear the {@code preambleOverride} value.
         *
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#preambleOverride()
         */
        public BUILDER clearPreambleOverride() {
            this.preambleOverride = null;
            return self();
        }

        /**
         * Set the {@code preambleOverride} value.
         *
         * @param preambleOverride configured value
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#preambleOverride()
         */
        public BUILDER preambleOverride(String preambleOverride) {
            Objects.requireNonNull(preambleOverride);
            this.preambleOverride = preambleOverride;
            return self();
        }

        /**
         * Clear the {@code maxInputTokens} value.
         *
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#maxInputTokens()
         */
        public BUILDER clearMaxInputTokens() {
            this.maxInputTokens = null;
            return self();
        }

        /**
         * Set the {@code maxInputTokens} value.
         *
         * @param maxInputTokens configured value
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#maxInputTokens()
         */
        public BUILDER maxInputTokens(int maxInputTokens) {
            this.maxInputTokens = maxInputTokens;
            return self();
        }

        /**
         * Clear the {@code presencePenalty} value.
         *
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#presencePenalty()
         */
        public BUILDER clearPresencePenalty() {
            this.presencePenalty = null;
            return self();
        }

        /**
         * Set the {@code presencePenalty} value.
         *
         * @param presencePenalty configured value
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#presencePenalty()
         */
        public BUILDER presencePenalty(double presencePenalty) {
            this.presencePenalty = presencePenalty;
            return self();
        }

        /**
         * Clear all stop sequences.
         *
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#stop()
         */
        public BUILDER clearStop() {
            this.isStopMutated = true;
            this.stop.clear();
            return self();
        }

        /**
         * Replace all stop sequences with the given ones.
         *
         * @param stop configured value
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#stop()
         */
        public BUILDER stop(List<String> stop) {
            Objects.requireNonNull(stop);
            this.isStopMutated = true;
            this.stop.clear();
            this.stop.addAll(stop);
            return self();
        }

        /**
         * Add the given stop sequences.
         *
         * @param stop configured value
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#stop()
         */
        public BUILDER addStop(List<String> stop) {
            Objects.requireNonNull(stop);
            this.isStopMutated = true;
            this.stop.addAll(stop);
            return self();
        }

        /**
         * Add a single stop sequence.
         *
         * @param stop configured value
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#stop()
         */
        public BUILDER addStop(String stop) {
            Objects.requireNonNull(stop);
            this.stop.add(stop);
            this.isStopMutated = true;
            return self();
        }

        /**
         * Clear the {@code servingType} value.
         *
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#servingType()
         */
        public BUILDER clearServingType() {
            this.servingType = null;
            return self();
        }

        /**
         * Set the {@code servingType} value.
         *
         * @param servingType configured value
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#servingType()
         */
        public BUILDER servingType(ServingMode.ServingType servingType) {
            Objects.requireNonNull(servingType);
            this.servingType = servingType;
            return self();
        }

        /**
         * Clear the {@code promptTruncation} value.
         *
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#promptTruncation()
         */
        public BUILDER clearPromptTruncation() {
            this.promptTruncation = null;
            return self();
        }

        /**
         * Set the {@code promptTruncation} value.
         *
         * @param promptTruncation configured value
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#promptTruncation()
         */
        public BUILDER promptTruncation(CohereChatRequest.PromptTruncation promptTruncation) {
            Objects.requireNonNull(promptTruncation);
            this.promptTruncation = promptTruncation;
            return self();
        }

        /**
         * Clear the {@code maxTokens} value.
         *
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#maxTokens()
         */
        public BUILDER clearMaxTokens() {
            this.maxTokens = null;
            return self();
        }

        /**
         * Set the {@code maxTokens} value.
         *
         * @param maxTokens configured value
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#maxTokens()
         */
        public BUILDER maxTokens(int maxTokens) {
            this.maxTokens = maxTokens;
            return self();
        }

        /**
         * Clear the {@code temperature} value.
         *
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#temperature()
         */
        public BUILDER clearTemperature() {
            this.temperature = null;
            return self();
        }

        /**
         * Set the {@code temperature} value.
         *
         * @param temperature configured value
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#temperature()
         */
        public BUILDER temperature(double temperature) {
            this.temperature = temperature;
            return self();
        }

        /**
         * Clear the {@code isSearchQueriesOnly} value.
         *
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#isSearchQueriesOnly()
         */
        public BUILDER clearIsSearchQueriesOnly() {
            this.isSearchQueriesOnly = null;
            return self();
        }

        /**
         * Set the {@code isSearchQueriesOnly} value.
         *
         * @param isSearchQueriesOnly configured value
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#isSearchQueriesOnly()
         */
        public BUILDER isSearchQueriesOnly(boolean isSearchQueriesOnly) {
            this.isSearchQueriesOnly = isSearchQueriesOnly;
            return self();
        }

        /**
         * Clear the {@code frequencyPenalty} value.
         *
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#frequencyPenalty()
         */
        public BUILDER clearFrequencyPenalty() {
            this.frequencyPenalty = null;
            return self();
        }

        /**
         * Set the {@code frequencyPenalty} value.
         *
         * @param frequencyPenalty configured value
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#frequencyPenalty()
         */
        public BUILDER frequencyPenalty(double frequencyPenalty) {
            this.frequencyPenalty = frequencyPenalty;
            return self();
        }

        /**
         * Set the model name (required).
         *
         * @param modelName configured value
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#modelName()
         */
        public BUILDER modelName(String modelName) {
            Objects.requireNonNull(modelName);
            this.modelName = modelName;
            return self();
        }

        /**
         * Set the compartment id (required).
         *
         * @param compartmentId configured value
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#compartmentId()
         */
        public BUILDER compartmentId(String compartmentId) {
            Objects.requireNonNull(compartmentId);
            this.compartmentId = compartmentId;
            return self();
        }

        /**
         * Set the region (required).
         *
         * @param region configured value
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#region()
         */
        public BUILDER region(Region region) {
            Objects.requireNonNull(region);
            this.region = region;
            return self();
        }

        /**
         * Clear the authentication provider.
         *
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#authProvider()
         */
        public BUILDER clearAuthProvider() {
            this.authProvider = null;
            return self();
        }

        /**
         * Set the authentication provider.
         *
         * @param authProvider configured value
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#authProvider()
         */
        public BUILDER authProvider(BasicAuthenticationDetailsProvider authProvider) {
            Objects.requireNonNull(authProvider);
            this.authProvider = authProvider;
            return self();
        }

        /**
         * Clear the generative AI inference client.
         *
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#genAiClient()
         */
        public BUILDER clearGenAiClient() {
            this.genAiClient = null;
            return self();
        }

        /**
         * Set the generative AI inference client.
         *
         * @param genAiClient configured value
         * @return updated builder instance
         * @see OciGenAiCohereStreamingChatModelConfig#genAiClient()
         */
        public BUILDER genAiClient(GenerativeAiInferenceClient genAiClient) {
            Objects.requireNonNull(genAiClient);
            this.genAiClient = genAiClient;
            return self();
        }

        /**
         * Whether to discover listeners from the service registry.
         *
         * @param listenersDiscoverServices flag controlling automatic discovery of services
         * @return updated builder instance
         */
        public BUILDER listenersDiscoverServices(boolean listenersDiscoverServices) {
            this.listenersDiscoverServices = listenersDiscoverServices;
            return self();
        }

        /**
         * Whether to discover default request parameters from the service registry.
         *
         * @param defaultRequestParametersDiscoverServices flag controlling automatic discovery of services
         * @return updated builder instance
         */
        public BUILDER defaultRequestParametersDiscoverServices(boolean defaultRequestParametersDiscoverServices) {
            this.defaultRequestParametersDiscoverServices = defaultRequestParametersDiscoverServices;
            return self();
        }

        /**
         * Whether to discover the region from the service registry.
         *
         * @param regionDiscoverServices flag controlling automatic discovery of services
         * @return updated builder instance
         */
        public BUILDER regionDiscoverServices(boolean regionDiscoverServices) {
            this.regionDiscoverServices = regionDiscoverServices;
            return self();
        }

        /**
         * Whether to discover the authentication provider from the service registry.
         *
         * @param authProviderDiscoverServices flag controlling automatic discovery of services
         * @return updated builder instance
         */
        public BUILDER authProviderDiscoverServices(boolean authProviderDiscoverServices) {
            this.authProviderDiscoverServices = authProviderDiscoverServices;
            return self();
        }

        /**
         * Whether to discover the generative AI inference client from the service registry.
         *
         * @param genAiClientDiscoverServices flag controlling automatic discovery of services
         * @return updated builder instance
         */
        public BUILDER genAiClientDiscoverServices(boolean genAiClientDiscoverServices) {
            this.genAiClientDiscoverServices = genAiClientDiscoverServices;
            return self();
        }

        /**
         * Service registry used to discover services.
         *
         * @param serviceRegistry service registry from which to discover additional services
         * @return updated builder instance
         */
        public BUILDER serviceRegistry(ServiceRegistry serviceRegistry) {
            Objects.requireNonNull(serviceRegistry);
            this.serviceRegistry = serviceRegistry;
            return self();
        }

        /**
         * Whether this model is enabled.
         *
         * @return configured value
         * @see OciGenAiCohereStreamingChatModelConfig#enabled()
         */
        public boolean enabled() {
            return this.enabled;
        }

        /**
         * Current {@code topK} value.
         *
         * @return configured value
         * @see OciGenAiCohereStreamingChatModelConfig#topK()
         */
        public Optional<Integer> topK() {
            return Optional.ofNullable(this.topK);
        }

        /**
         * Current {@code isRawPrompting} value.
         *
         * @return configured value
         * @see OciGenAiCohereStreamingChatModelConfig#isRawPrompting()
         */
        public Optional<Boolean> isRawPrompting() {
            return Optional.ofNullable(this.isRawPrompting);
        }

        /**
         * Current listeners.
         *
         * @return configured value
         * @see OciGenAiCohereStreamingChatModelConfig#listeners()
         */
        public List<ChatModelListener> listeners() {
            return this.listeners;
        }

        /**
         * Current {@code seed} value.
         *
         * @return configured value
         * @see OciGenAiCohereStreamingChatModelConfig#seed()
         */
        public Optional<Integer> seed() {
            return Optional.ofNullable(this.seed);
        }

        /**
         * Current documents.
         *
         * @return configured value
         * @see OciGenAiCohereStreamingChatModelConfig#documents()
         */
        public List<Object> documents() {
            return this.documents;
        }

        /**
         * Current {@code defaultRequestParameters} value.
         *
         * @return configured value
         * @see OciGenAiCohereStreamingChatModelConfig#defaultRequestParameters()
         */
        public Optional<ChatRequestParameters> defaultRequestParameters() {
            return Optional.ofNullable(this.defaultRequestParameters);
        }

        /**
         * Current {@code topP} value.
         *
         * @return configured value
         * @see OciGenAiCohereStreamingChatModelConfig#topP()
         */
        public Optional<Double> topP() {
            return Optional.ofNullable(this.topP);
        }

        /**
         * Current {@code citationQuality} value.
         *
         * @return configured value
         * @see OciGenAiCohereStreamingChatModelConfig#citationQuality()
         */
        public Optional<CohereChatRequest.CitationQuality> citationQuality() {
            return Optional.ofNullable(this.citationQuality);
        }

        /**
         * Current {@code preambleOverride} value.
         *
         * @return configured value
         * @see OciGenAiCohereStreamingChatModelConfig#preambleOverride()
         */
        public Optional<String> preambleOverride() {
            return Optional.ofNullable(this.preambleOverride);
        }

        /**
         * Current {@code maxInputTokens} value.
         *
         * @return configured value
         * @see OciGenAiCohereStreamingChatModelConfig#maxInputTokens()
         */
        public Optional<Integer> maxInputTokens() {
            return Optional.ofNullable(this.maxInputTokens);
        }

        /**
         * Current {@code presencePenalty} value.
         *
         * @return configured value
         * @see OciGenAiCohereStreamingChatModelConfig#presencePenalty()
         */
        public Optional<Double> presencePenalty() {
            return Optional.ofNullable(this.presencePenalty);
        }

        /**
         * Current stop sequences.
         *
         * @return configured value
         * @see OciGenAiCohereStreamingChatModelConfig#stop()
         */
        public List<String> stop() {
            return this.stop;
        }

        /**
         * Current {@code servingType} value.
         *
         * @return configured value
         * @see OciGenAiCohereStreamingChatModelConfig#servingType()
         */
        public Optional<ServingMode.ServingType> servingType() {
            return Optional.ofNullable(this.servingType);
        }

        /**
         * Current {@code promptTruncation} value.
         *
         * @return configured value
         * @see OciGenAiCohereStreamingChatModelConfig#promptTruncation()
         */
        public Optional<CohereChatRequest.PromptTruncation> promptTruncation() {
            return Optional.ofNullable(this.promptTruncation);
        }

        /**
         * Current {@code maxTokens} value.
         *
         * @return configured value
         * @see OciGenAiCohereStreamingChatModelConfig#maxTokens()
         */
        public Optional<Integer> maxTokens() {
            return Optional.ofNullable(this.maxTokens);
        }

        /**
         * Current {@code temperature} value.
         *
         * @return configured value
         * @see OciGenAiCohereStreamingChatModelConfig#temperature()
         */
        public Optional<Double> temperature() {
            return Optional.ofNullable(this.temperature);
        }

        /**
         * Current {@code isSearchQueriesOnly} value.
         *
         * @return configured value
         * @see OciGenAiCohereStreamingChatModelConfig#isSearchQueriesOnly()
         */
        public Optional<Boolean> isSearchQueriesOnly() {
            return Optional.ofNullable(this.isSearchQueriesOnly);
        }

        /**
         * Current {@code frequencyPenalty} value.
         *
         * @return configured value
         * @see OciGenAiCohereStreamingChatModelConfig#frequencyPenalty()
         */
        public Optional<Double> frequencyPenalty() {
            return Optional.ofNullable(this.frequencyPenalty);
        }

        /**
         * Current model name.
         *
         * @return configured value
         * @see OciGenAiCohereStreamingChatModelConfig#modelName()
         */
        public Optional<String> modelName() {
            return Optional.ofNullable(this.modelName);
        }

        /**
         * Current compartment id.
         *
         * @return configured value
         * @see OciGenAiCohereStreamingChatModelConfig#compartmentId()
         */
        public Optional<String> compartmentId() {
            return Optional.ofNullable(this.compartmentId);
        }

        /**
         * Current region.
         *
         * @return configured value
         * @see OciGenAiCohereStreamingChatModelConfig#region()
         */
        public Optional<Region> region() {
            return Optional.ofNullable(this.region);
        }

        /**
         * Current authentication provider.
         *
         * @return configured value
         * @see OciGenAiCohereStreamingChatModelConfig#authProvider()
         */
        public Optional<BasicAuthenticationDetailsProvider> authProvider() {
            return Optional.ofNullable(this.authProvider);
        }

        /**
         * Current generative AI inference client.
         *
         * @return configured value
         * @see OciGenAiCohereStreamingChatModelConfig#genAiClient()
         */
        public Optional<GenerativeAiInferenceClient> genAiClient() {
            return Optional.ofNullable(this.genAiClient);
        }

        /**
         * Whether listeners are discovered from the service registry.
         *
         * @return configured value
         */
        public boolean listenersDiscoverServices() {
            return this.listenersDiscoverServices;
        }

        /**
         * Whether default request parameters are discovered from the service registry.
         *
         * @return configured value
         */
        public boolean defaultRequestParametersDiscoverServices() {
            return this.defaultRequestParametersDiscoverServices;
        }

        /**
         * Whether the region is discovered from the service registry.
         *
         * @return configured value
         */
        public boolean regionDiscoverServices() {
            return this.regionDiscoverServices;
        }

        /**
         * Whether the authentication provider is discovered from the service registry.
         *
         * @return configured value
         */
        public boolean authProviderDiscoverServices() {
            return this.authProviderDiscoverServices;
        }

        /**
         * Whether the generative AI inference client is discovered from the service registry.
         *
         * @return configured value
         */
        public boolean genAiClientDiscoverServices() {
            return this.genAiClientDiscoverServices;
        }

        /**
         * Service registry used to discover services, if set.
         *
         * @return configured value
         */
        public Optional<ServiceRegistry> serviceRegistry() {
            return Optional.ofNullable(this.serviceRegistry);
        }

        @Override
        public String toString() {
            return "OciGenAiCohereStreamingChatModelConfigBuilder{"
                    + "enabled=" + enabled
                    + ",topK=" + topK
                    + ",isRawPrompting=" + isRawPrompting
                    + ",listeners=" + listeners
                    + ",seed=" + seed
                    + ",documents=" + documents
                    + ",defaultRequestParameters=" + defaultRequestParameters
                    + ",topP=" + topP
                    + ",citationQuality=" + citationQuality
                    + ",preambleOverride=" + preambleOverride
                    + ",maxInputTokens=" + maxInputTokens
                    + ",presencePenalty=" + presencePenalty
                    + ",stop=" + stop
                    + ",servingType=" + servingType
                    + ",promptTruncation=" + promptTruncation
                    + ",maxTokens=" + maxTokens
                    + ",temperature=" + temperature
                    + ",isSearchQueriesOnly=" + isSearchQueriesOnly
                    + ",frequencyPenalty=" + frequencyPenalty
                    + ",modelName=" + modelName
                    + ",compartmentId=" + compartmentId
                    + ",region=" + region
                    + ",authProvider=" + authProvider
                    + ",genAiClient=" + genAiClient
                    + ",listenersDiscoverServices=" + listenersDiscoverServices
                    + ",defaultRequestParametersDiscoverServices=" + defaultRequestParametersDiscoverServices
                    + ",regionDiscoverServices=" + regionDiscoverServices
                    + ",authProviderDiscoverServices=" + authProviderDiscoverServices
                    + ",genAiClientDiscoverServices=" + genAiClientDiscoverServices
                    + "}";
        }

        /**
         * Handle service discovery for prototype methods returning lists or interface types.
         */
        protected void preBuildPrototype() {
            Config config = config().map(Config::config).orElseGet(Config::empty);
            Optional<ServiceRegistry> registry = Optional.ofNullable(this.serviceRegistry);
            Optional<String> listenersQualifier = config.get("listeners.service-registry.named")
                    .asString()
                    .or(Optional::empty);
            addListeners(RegistryBuilderSupport.serviceList(registry,
                                                            TypeName.create("dev.langchain4j.model.chat.listener.ChatModelListener"),
                                                            this.listenersDiscoverServices, listenersQualifier));
            Optional<String> defaultRequestParametersQualifier = config.get("default-request-parameters.service-registry.named")
                    .asString()
                    .or(Optional::empty);
            RegistryBuilderSupport.service(registry,
                                           TypeName.create("dev.langchain4j.model.chat.request.ChatRequestParameters"),
                                           Optional.ofNullable(this.defaultRequestParameters),
                                           this.defaultRequestParametersDiscoverServices,
                                           defaultRequestParametersQualifier)
                    .ifPresent(this::defaultRequestParameters);
            Optional<String> regionQualifier = config.get("region.service-registry.named")
                    .asString()
                    .or(Optional::empty);
            RegistryBuilderSupport.service(registry,
                                           TypeName.create("com.oracle.bmc.Region"),
                                           Optional.ofNullable(this.region),
                                           this.regionDiscoverServices,
                                           regionQualifier)
                    .ifPresent(this::region);
            Optional<String> authProviderQualifier = config.get("auth-provider.service-registry.named")
                    .asString()
                    .or(Optional::empty);
            RegistryBuilderSupport.service(registry,
                                           TypeName.create("com.oracle.bmc.auth.BasicAuthenticationDetailsProvider"),
                                           Optional.ofNullable(this.authProvider),
                                           this.authProviderDiscoverServices,
                                           authProviderQualifier)
                    .ifPresent(this::authProvider);
            Optional<String> genAiClientQualifier = config.get("gen-ai-client.service-registry.named")
                    .asString()
                    .or(Optional::empty);
            RegistryBuilderSupport.service(registry,
                                           TypeName.create("com.oracle.bmc.generativeaiinference.GenerativeAiInferenceClient"),
                                           Optional.ofNullable(this.genAiClient),
                                           this.genAiClientDiscoverServices,
                                           genAiClientQualifier)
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
         * Internal, generated builder access.
         *
         * @return config node, if any
         */
        protected Optional<io.helidon.common.config.Config> config() {
            return Optional.ofNullable(config);
        }

        BUILDER topK(Optional<Integer> topK) {
            Objects.requireNonNull(topK);
            this.topK = topK.orElse(this.topK);
            return self();
        }

        BUILDER isRawPrompting(Optional<Boolean> isRawPrompting) {
            Objects.requireNonNull(isRawPrompting);
            this.isRawPrompting = isRawPrompting.orElse(this.isRawPrompting);
            return self();
        }

        BUILDER seed(Optional<Integer> seed) {
            Objects.requireNonNull(seed);
            this.seed = seed.orElse(this.seed);
            return self();
        }

        BUILDER defaultRequestParameters(Optional<? extends ChatRequestParameters> defaultRequestParameters) {
            Objects.requireNonNull(defaultRequestParameters);
            this.defaultRequestParameters = defaultRequestParameters.map(ChatRequestParameters.class::cast).orElse(this.defaultRequestParameters);
            return self();
        }

        BUILDER topP(Optional<Double> topP) {
            Objects.requireNonNull(topP);
            this.topP = topP.orElse(this.topP);
            return self();
        }

        BUILDER citationQuality(Optional<? extends CohereChatRequest.CitationQuality> citationQuality) {
            Objects.requireNonNull(citationQuality);
            this.citationQuality = citationQuality.map(CohereChatRequest.CitationQuality.class::cast).orElse(this.citationQuality);
            return self();
        }

        BUILDER preambleOverride(Optional<String> preambleOverride) {
            Objects.requireNonNull(preambleOverride);
            this.preambleOverride = preambleOverride.orElse(this.preambleOverride);
            return self();
        }

        BUILDER maxInputTokens(Optional<Integer> maxInputTokens) {
            Objects.requireNonNull(maxInputTokens);
            this.maxInputTokens = maxInputTokens.orElse(this.maxInputTokens);
            return self();
        }

        BUILDER presencePenalty(Optional<Double> presencePenalty) {
            Objects.requireNonNull(presencePenalty);
            this.presencePenalty = presencePenalty.orElse(this.presencePenalty);
            return self();
        }

        BUILDER servingType(Optional<? extends ServingMode.ServingType> servingType) {
            Objects.requireNonNull(servingType);
            this.servingType = servingType.map(ServingMode.ServingType.class::cast).orElse(this.servingType);
            return self();
        }

        BUILDER promptTruncation(Optional<? extends CohereChatRequest.PromptTruncation> promptTruncation) {
            Objects.requireNonNull(promptTruncation);
            this.promptTruncation = promptTruncation.map(CohereChatRequest.PromptTruncation.class::cast).orElse(this.promptTruncation);
            return self();
        }

        BUILDER maxTokens(Optional<Integer> maxTokens) {
            Objects.requireNonNull(maxTokens);
            this.maxTokens = maxTokens.orElse(this.maxTokens);
            return self();
        }

        BUILDER temperature(Optional<Double> temperature) {
            Objects.requireNonNull(temperature);
            this.temperature = temperature.orElse(this.temperature);
            return self();
        }

        BUILDER isSearchQueriesOnly(Optional<Boolean> isSearchQueriesOnly) {
            Objects.requireNonNull(isSearchQueriesOnly);
            this.isSearchQueriesOnly = isSearchQueriesOnly.orElse(this.isSearchQueriesOnly);
            return self();
        }

        BUILDER frequencyPenalty(Optional<Double> frequencyPenalty) {
            Objects.requireNonNull(frequencyPenalty);
            this.frequencyPenalty = frequencyPenalty.orElse(this.frequencyPenalty);
            return self();
        }

        BUILDER authProvider(Optional<? extends BasicAuthenticationDetailsProvider> authProvider) {
            Objects.requireNonNull(authProvider);
            this.authProvider = authProvider.map(BasicAuthenticationDetailsProvider.class::cast).orElse(this.authProvider);
            return self();
        }

        BUILDER genAiClient(Optional<? extends GenerativeAiInferenceClient> genAiClient) {
            Objects.requireNonNull(genAiClient);
            this.genAiClient = genAiClient.map(GenerativeAiInferenceClient.class::cast).orElse(this.genAiClient);
            return self();
        }

        /**
         * OCI GenAI Cohere streaming chat configuration implementation.
         */
        protected static class OciGenAiCohereStreamingChatModelConfigImpl
                implements OciGenAiCohereStreamingChatModelConfig {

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
            protected OciGenAiCohereStreamingChatModelConfigImpl(OciGenAiCohereStreamingChatModelConfig.BuilderBase<?, ?> builder) {
                this.enabled = builder.enabled();
                this.topK = builder.topK().map(Function.identity());
                this.isRawPrompting = builder.isRawPrompting().map(Function.identity());
                this.listeners = List.copyOf(builder.listeners());
                this.seed = builder.seed().map(Function.identity());
                this.documents = List.copyOf(builder.documents());
                this.defaultRequestParameters = builder.defaultRequestParameters().map(Function.identity());
                this.topP = builder.topP().map(Function.identity());
                this.citationQuality = builder.citationQuality().map(Function.identity());
                this.preambleOverride = builder.preambleOverride().map(Function.identity());
                this.maxInputTokens = builder.maxInputTokens().map(Function.identity());
                this.presencePenalty = builder.presencePenalty().map(Function.identity());
                this.stop = List.copyOf(builder.stop());
                this.servingType = builder.servingType().map(Function.identity());
                this.promptTruncation = builder.promptTruncation().map(Function.identity());
                this.maxTokens = builder.maxTokens().map(Function.identity());
                this.temperature = builder.temperature().map(Function.identity());
                this.isSearchQueriesOnly = builder.isSearchQueriesOnly().map(Function.identity());
                this.frequencyPenalty = builder.frequencyPenalty().map(Function.identity());
                this.modelName = builder.modelName().get();
                this.compartmentId = builder.compartmentId().get();
                this.region = builder.region().get();
                this.authProvider = builder.authProvider().map(Function.identity());
                this.genAiClient = builder.genAiClient().map(Function.identity());
            }

            @Override
            public boolean enabled() {
                return this.enabled;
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

            @Override
            public String toString() {
                return "OciGenAiCohereStreamingChatModelConfig{"
                        + "enabled=" + enabled
                        + ",topK=" + topK
                        + ",isRawPrompting=" + isRawPrompting
                        + ",listeners=" + listeners
                        + ",seed=" + seed
                        + ",documents=" + documents
                        + ",defaultRequestParameters=" + defaultRequestParameters
                        + ",topP=" + topP
                        + ",citationQuality=" + citationQuality
                        + ",preambleOverride=" + preambleOverride
                        + ",maxInputTokens=" + maxInputTokens
                        + ",presencePenalty=" + presencePenalty
                        + ",stop=" + stop
                        + ",servingType=" + servingType
                        + ",promptTruncation=" + promptTruncation
                        + ",maxTokens=" + maxTokens
                        + ",temperature=" + temperature
                        + ",isSearchQueriesOnly=" + isSearchQueriesOnly
                        + ",frequencyPenalty=" + frequencyPenalty
                        + ",modelName=" + modelName
                        + ",compartmentId=" + compartmentId
                        + ",region=" + region
                        + ",authProvider=" + authProvider
                        + ",genAiClient=" + genAiClient
                        + "}";
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof OciGenAiCohereStreamingChatModelConfig other)) {
                    return false;
                }
                return this.enabled == other.enabled()
                        && Objects.equals(this.topK, other.topK())
                        && Objects.equals(this.isRawPrompting, other.isRawPrompting())
                        && Objects.equals(this.listeners, other.listeners())
                        && Objects.equals(this.seed, other.seed())
                        && Objects.equals(this.documents, other.documents())
                        && Objects.equals(this.defaultRequestParameters, other.defaultRequestParameters())
                        && Objects.equals(this.topP, other.topP())
                        && Objects.equals(this.citationQuality, other.citationQuality())
                        && Objects.equals(this.preambleOverride, other.preambleOverride())
                        && Objects.equals(this.maxInputTokens, other.maxInputTokens())
                        && Objects.equals(this.presencePenalty, other.presencePenalty())
                        && Objects.equals(this.stop, other.stop())
                        && Objects.equals(this.servingType, other.servingType())
                        && Objects.equals(this.promptTruncation, other.promptTruncation())
                        && Objects.equals(this.maxTokens, other.maxTokens())
                        && Objects.equals(this.temperature, other.temperature())
                        && Objects.equals(this.isSearchQueriesOnly, other.isSearchQueriesOnly())
                        && Objects.equals(this.frequencyPenalty, other.frequencyPenalty())
                        && Objects.equals(this.modelName, other.modelName())
                        && Objects.equals(this.compartmentId, other.compartmentId())
                        && Objects.equals(this.region, other.region())
                        && Objects.equals(this.authProvider, other.authProvider())
                        && Objects.equals(this.genAiClient, other.genAiClient());
            }

            @Override
            public int hashCode() {
                return Objects.hash(enabled,
                                    topK,
                                    isRawPrompting,
                                    listeners,
                                    seed,
                                    documents,
                                    defaultRequestParameters,
                                    topP,
                                    citationQuality,
                                    preambleOverride,
                                    maxInputTokens,
                                    presencePenalty,
                                    stop,
                                    servingType,
                                    promptTruncation,
                                    maxTokens,
                                    temperature,
                                    isSearchQueriesOnly,
                                    frequencyPenalty,
                                    modelName,
                                    compartmentId,
                                    region,
                                    authProvider,
                                    genAiClient);
            }
        }
    }
}
