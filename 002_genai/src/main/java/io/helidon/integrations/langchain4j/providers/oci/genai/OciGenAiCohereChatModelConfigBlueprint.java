package io.helidon.integrations.langchain4j.providers.oci.genai;

import com.oracle.bmc.generativeaiinference.model.CohereChatRequest;
import com.oracle.bmc.generativeaiinference.model.ServingMode;

import dev.langchain4j.community.model.oracle.oci.genai.OciGenAiCohereChatModel;
import dev.langchain4j.model.chat.listener.ChatModelListener;
import dev.langchain4j.model.chat.request.ChatRequestParameters;

import io.helidon.builder.api.Option;
import io.helidon.builder.api.Prototype;
import io.helidon.common.Generated;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Blueprint for the configuration of {@link OciGenAiCohereChatModel}.
 */
@Generated(value = "io.helidon.integrations.langchain4j.codegen.ModelConfigCodegen",
           trigger = "io.helidon.integrations.langchain4j.providers.oci.genai.OciGenAiCohereLc4jProvider")
@Prototype.Blueprint
@Prototype.RegistrySupport
@Prototype.Configured(OciGenAiCohereChatModelConfigBlueprint.CONFIG_ROOT)
 interface OciGenAiCohereChatModelConfigBlueprint
extends OciGenAiCohereLc4jProvider {

    String PROVIDER_KEY = "oci-gen-ai-cohere";
    String CONFIG_ROOT = OciGenAiCohereConstants.PROVIDERS_KEY + "." + PROVIDER_KEY;

    /**
     * Flag indicating if provider and model is enabled.
     *
     * @return boolean
     */
    @Option.Configured
    @Option.DefaultBoolean(true)
    boolean enabled();

    /**
     * Sets the top-k parameter.
     *
     * @return int value of the top-k parameter
     */
    @Option.Configured
    Optional<Integer> topK();

    /**
     * Sets the raw prompting flag.
     *
     * @return boolean value of the raw prompting flag
     */
    @Option.Configured
    Optional<Boolean> isRawPrompting();

    /**
     * Listeners for model requests.
     *
     * @return list of listeners
     */
    @Option.Configured
    @Option.RegistryService
    @Option.Singular
    List<ChatModelListener> listeners();

    /**
     * Sets the seed to be used for deterministic sampling.
     *
     * @return int value of the seed
     */
    @Option.Configured
    Optional<Integer> seed();

    /**
     * Sets the cohere documents.
     *
     * @return list of documents
     */
    @Option.Configured
    @Option.Singular
    List<Object> documents();

    /**
     * Default request parameters of chat model request.
     *
     * @return default request parameters
     */
    @Option.RegistryService
    @Option.Configured
    Optional<ChatRequestParameters> defaultRequestParameters();

    /**
     * Sets the top-p parameter.
     *
     * @return double value of the top-p parameter
     */
    @Option.Configured
    Optional<Double> topP();

    /**
     * Sets the citation quality.
     *
     * @return citation quality value
     * @see  CohereChatRequest.CitationQuality
     */
    @Option.Configured
    Optional<CohereChatRequest.CitationQuality> citationQuality();

    /**
     * Sets the override preamble.
     *
     * @return string preamble override
     */
    @Option.Configured
    Optional<String> preambleOverride();

    /**
     * Sets the max input tokens.
     *
     * @return int value of the max input tokens
     */
    @Option.Configured
    Optional<Integer> maxInputTokens();

    /**
     * Sets the presence penalty.
     *
     * @return double value of the presence penalty
     */
    @Option.Configured
    Optional<Double> presencePenalty();

    /**
     * Sets the stop sequences.
     *
     * @return list of stop sequences
     */
    @Option.Configured
    @Option.Singular
    List<String> stop();

    /**
     * Sets the serving type.
     *
     * @return serving type
     * @see ServingMode.ServingType
     */
    @Option.Configured
    Optional<ServingMode.ServingType> servingType();


    /**
     * Sets the truncation strategy.
     *
     * @return truncation strategy
     */
    @Option.Configured
    Optional<CohereChatRequest.PromptTruncation> promptTruncation();

    /**
     * Sets the max tokens.
     *
     * @return max tokens
     */
    @Option.Configured
    Optional<Integer> maxTokens();


    /**
     * Sets the temperature.
     *
     * @return temperature value
     */
    @Option.Configured
    Optional<Double> temperature();

    /**
     * Search queries only option.
     *
     * @return boolean value of the search queries only flag
     */
    @Option.Configured
    Optional<Boolean> isSearchQueriesOnly();

    /**
     * Frequency penalty.
     *
     * @return Double frequency penalty
     */
    @Option.Configured
    Optional<Double> frequencyPenalty();

    /**
     * A builder that is configured by properties of this type.
     *
     * @return builder to construct the model from
     */
    default OciGenAiCohereChatModel.Builder configuredBuilder() {
        OciGenAiCohereChatModel.Builder modelBuilder = OciGenAiCohereChatModel.builder();
        topK().ifPresent(p -> modelBuilder.topK(p));
        isRawPrompting().ifPresent(p -> modelBuilder.isRawPrompting(p));
        Optional.of(listeners().stream().collect(Collectors.toList())).filter(c -> !c.isEmpty()).ifPresent(p -> modelBuilder.listeners(p));
        seed().ifPresent(p -> modelBuilder.seed(p));
        Optional.of(documents().stream().collect(Collectors.toList())).filter(c -> !c.isEmpty()).ifPresent(p -> modelBuilder.documents(p));
        defaultRequestParameters().ifPresent(p -> modelBuilder.defaultRequestParameters(p));
        topP().ifPresent(p -> modelBuilder.topP(p));
        citationQuality().ifPresent(p -> modelBuilder.citationQuality(p));
        Optional.of(compartmentId()).ifPresent(p -> modelBuilder.compartmentId(p));
        preambleOverride().ifPresent(p -> modelBuilder.preambleOverride(p));
        maxInputTokens().ifPresent(p -> modelBuilder.maxInputTokens(p));
        authProvider().ifPresent(p -> modelBuilder.authProvider(p));
        Optional.of(modelName()).ifPresent(p -> modelBuilder.modelName(p));
        presencePenalty().ifPresent(p -> modelBuilder.presencePenalty(p));
        genAiClient().ifPresent(p -> modelBuilder.genAiClient(p));
        Optional.of(stop().stream().collect(Collectors.toList())).filter(c -> !c.isEmpty()).ifPresent(p -> modelBuilder.stop(p));
        servingType().ifPresent(p -> modelBuilder.servingType(p));
        promptTruncation().ifPresent(p -> modelBuilder.promptTruncation(p));
        maxTokens().ifPresent(p -> modelBuilder.maxTokens(p));
        temperature().ifPresent(p -> modelBuilder.temperature(p));
        isSearchQueriesOnly().ifPresent(p -> modelBuilder.isSearchQueriesOnly(p));
        Optional.of(region()).ifPresent(p -> modelBuilder.region(p));
        frequencyPenalty().ifPresent(p -> modelBuilder.frequencyPenalty(p));
        return modelBuilder;
    }
}
