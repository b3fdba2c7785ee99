package io.helidon.integrations.langchain4j;

import io.helidon.builder.api.Prototype;
import io.helidon.common.Errors;
import io.helidon.common.Generated;
import io.helidon.common.tls.Tls;
import io.helidon.common.tls.TlsConfig;
import io.helidon.config.Config;
import io.helidon.config.ConfigBuilderSupport;

import java.net.URI;
import java.time.Duration;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * This configuration object is needed to properly create an MCP client.
 */
@Generated(value = "io.helidon.builder.codegen.BuilderCodegen", trigger = "io.helidon.integrations.langchain4j.McpClientConfigBlueprint")
public interface McpClientConfig extends McpClientConfigBlueprint, Prototype.Api {
    /**
     * Fluent API builder for {@link io.helidon.integrations.langchain4j.McpClientConfig}.
     *
     * @return a new builder
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * Creates a builder for {@link io.helidon.integrations.langchain4j.McpClientConfig} pre-filled with the
     * configuration instance.
     *
     * @param instance instance to pre-fill the builder
     * @return a builder based on the instance
     */
    static Builder builder(McpClientConfig instance) {
        return builder().from(instance);
    }

    /**
     * Creates configuration from configuration.
     *
     * @param config the helidon config
     * @return the configured instance
     */
    static McpClientConfig create(Config config) {
        return builder().config(config).buildPrototype();
    }

    /**
     * Creates configuration from configuration.
     *
     * @param config the common config
     * @return the configured instance
     */
    @Deprecated
    static McpClientConfig create(io.helidon.common.config.Config config) {
        return create(Config.config(config));
    }

    /**
     * Create new configuration using default values.
     *
     * @return a new instance configured with default values
     */
    static McpClientConfig create() {
        return builder().buildPrototype();
    }

    @Override
    @Deprecated(since = "4.4.0", forRemoval = true)
    URI sseUri();

    @Override
    URI uri();

    @Override
    Optional<Tls> tls();

    @Override
    Optional<String> clientName();

    @Override
    Optional<String> clientVersion();

    @Override
    Optional<String> key();

    @Override
    Optional<String> protocolVersion();

    @Override
    Optional<Duration> initializationTimeout();

    @Override
    Optional<Duration> toolExecutionTimeout();

    @Override
    Optional<Duration> resourcesTimeout();

    @Override
    Optional<Duration> promptsTimeout();

    @Override
    Optional<Duration> pingTimeout();

    @Override
    Optional<Duration> reconnectInterval();

    @Override
    Optional<String> toolExecutionTimeoutErrorMessage();

    @Override
    Optional<Boolean> logRequests();

    @Override
    Optional<Boolean> logResponses();

    /**
     * Builder class for {@link io.helidon.integrations.langchain4j.McpClientConfig}.
     */
    class Builder extends BuilderBase<Builder, McpClientConfig> implements io.helidon.common.Builder<Builder, McpClientConfig> {
        private Builder() {
        }

        @Override
        public McpClientConfig buildPrototype() {
            preBuildPrototype();
            validatePrototype();
            return new BuilderBase.McpClientConfigImpl(this);
        }

        @Override
        public McpClientConfig build() {
            return buildPrototype();
        }
    }

    /**
     * This class is just to implement fluent-api builder stuff.
     *
     * @param <BUILDER> Concrete builder class type
     * @param <PROTOTYPE> Concrete prototype class type
     */
    abstract class BuilderBase<BUILDER extends BuilderBase<BUILDER, PROTOTYPE>,
            PROTOTYPE extends McpClientConfig>
            implements ConfigBuilderSupport.ConfiguredBuilder<BUILDER, PROTOTYPE>  {

        private Boolean logRequests;
        private Boolean logResponses;
        private Config config;
        private Duration initializationTimeout;
        private Duration pingTimeout;
        private Duration promptsTimeout;
        private Duration reconnectInterval;
        private Duration resourcesTimeout;
        private Duration toolExecutionTimeout;
        private String clientName;
        private String clientVersion;
        private String key;
        private String protocolVersion;
        private String toolExecutionTimeoutErrorMessage;
        private Tls tls;
        private URI sseUri;
        private URI uri;

        protected BuilderBase() {
        }

        /**
         * Update builder properties from the prototype.
         *
         * @param prototype used to set values to builder properties
         * @return updated builder instance
         */
        @SuppressWarnings("unchecked")
        public BUILDER from(McpClientConfig prototype) {
            sseUri(prototype.sseUri());
            uri(prototype.uri());
            tls(prototype.tls());
            clientName(prototype.clientName());
            clientVersion(prototype.clientVersion());
            key(prototype.key());
            protocolVersion(prototype.protocolVersion());
            initializationTimeout(prototype.initializationTimeout());
            toolExecutionTimeout(prototype.toolExecutionTimeout());
            resourcesTimeout(prototype.resourcesTimeout());
            promptsTimeout(prototype.promptsTimeout());
            pingTimeout(prototype.pingTimeout());
            reconnectInterval(prototype.reconnectInterval());
            toolExecutionTimeoutErrorMessage(prototype.toolExecutionTimeoutErrorMessage());
            logRequests(prototype.logRequests());
            logResponses(prototype.logResponses());
            return (BUILDER) this;
        }

        /**
         * Update builder properties from the builder.
         *
         * @param builder used to set values to builder properties
         * @return updated builder instance
         */
        @SuppressWarnings("unchecked")
        public BUILDER from(BuilderBase<?, ?> builder) {
            builder.sseUri().ifPresent(this::sseUri);
            builder.uri().ifPresent(this::uri);
            builder.tls().ifPresent(this::tls);
            builder.clientName().ifPresent(this::clientName);
            builder.clientVersion().ifPresent(this::clientVersion);
            builder.key().ifPresent(this::key);
            builder.protocolVersion().ifPresent(this::protocolVersion);
            builder.initializationTimeout().ifPresent(this::initializationTimeout);
            builder.toolExecutionTimeout().ifPresent(this::toolExecutionTimeout);
            builder.resourcesTimeout().ifPresent(this::resourcesTimeout);
            builder.promptsTimeout().ifPresent(this::promptsTimeout);
            builder.pingTimeout().ifPresent(this::pingTimeout);
            builder.reconnectInterval().ifPresent(this::reconnectInterval);
            builder.toolExecutionTimeoutErrorMessage().ifPresent(this::toolExecutionTimeoutErrorMessage);
            builder.logRequests().ifPresent(this::logRequests);
            builder.logResponses().ifPresent(this::logResponses);
            config = builder.config()
                    .map(Config::config)
                    .orElse(config);
            return (BUILDER) this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @Deprecated
        public BUILDER config(io.helidon.common.config.Config cfg) {
            return config(Config.config(cfg));
        }

        @SuppressWarnings("unchecked")
        @Override
        public BUILDER config(io.helidon.config.Config config) {
            Objects.requireNonNull(config);
            this.config = config;

            this.config.get("sse-uri").as(URI.class).ifPresent(this::sseUri);
            this.config.get("uri").as(URI.class).ifPresent(this::uri);

            this.config.get("tls").as(Tls::create).ifPresent(this::tls);

            this.config.get("client-name").asString().ifPresent(this::clientName);

            this.config.get("client-version").asString().ifPresent(this::clientVersion);

            this.config.get("key").asString().ifPresent(this::key);

            this.config.get("protocol-version").asString().ifPresent(this::protocolVersion);

            this.config.get("initialization-timeout").as(Duration.class).ifPresent(this::initializationTimeout);

            this.config.get("tool-execution-timeout").as(Duration.class).ifPresent(this::toolExecutionTimeout);

            this.config.get("resources-timeout").as(Duration.class).ifPresent(this::resourcesTimeout);

            this.config.get("prompts-timeout").as(Duration.class).ifPresent(this::promptsTimeout);

            this.config.get("ping-timeout").as(Duration.class).ifPresent(this::pingTimeout);

            this.config.get("reconnect-interval").as(Duration.class).ifPresent(this::reconnectInterval);

            this.config.get("tool-execution-timeout-error-message").asString()
                    .ifPresent(this::toolExecutionTimeoutErrorMessage);

            this.config.get("log-requests").asBoolean().ifPresent(this::logRequests);

            this.config.get("log-responses").asBoolean().ifPresent(this::logResponses);

            return (BUILDER) this;
        }

        /**
         * Required URL of MCP SSE server endpoint.
         *
         * @param sseUri Sets the value for the property {@link #sseUri()}
         * @return updated builder instance
         * @see #sseUri()
         */
        @SuppressWarnings("unchecked")
        @Deprecated(since = "4.4.0", forRemoval = true)
        public BUILDER sseUri(URI sseUri) {
            Objects.requireNonNull(sseUri);
            this.sseUri = sseUri;
            return (BUILDER) this;
        }

        /**
         * The URL of the MCP query endpoint.
         *
         * @param uri Sets the value for the property {@link #uri()}
         * @return updated builder instance
         * @see #uri()
         */
        @SuppressWarnings("unchecked")
        public BUILDER uri(URI uri) {
            Objects.requireNonNull(uri);
            this.uri = uri;
            return (BUILDER) this;
        }

        /**
         * Clears the value of the property {@link #tls()}.
         *
         * @return updated builder instance
         * @see #tls()
         */
        @SuppressWarnings("unchecked")
        public BUILDER clearTls() {
            this.tls = null;
            return (BUILDER) this;
        }

        /**
         * Sets the value for the property {@link #tls()}.
         *
         * @param tls Sets the value for the property {@link #tls()}
         * @return updated builder instance
         * @see #tls()
         */
        @SuppressWarnings("unchecked")
        public BUILDER tls(Tls tls) {
            Objects.requireNonNull(tls);
            this.tls = tls;
            return (BUILDER) this;
        }

        /**
         * Sets the value for the property {@link #tls()}.
         *
         * @param config Sets the value for the property {@link #tls()}
         * @return updated builder instance
         * @see #tls()
         */
        @SuppressWarnings("unchecked")
        public BUILDER tls(TlsConfig config) {
            Objects.requireNonNull(config);
            tls(config.build());
            return (BUILDER) this;
        }

        /**
         * Sets the value for the property {@link #tls()}.
         *
         * @param consumer Sets the value for the property {@link #tls()}
         * @return updated builder instance
         * @see #tls()
         */
        @SuppressWarnings("unchecked")
        public BUILDER tls(Consumer<TlsConfig.Builder> consumer) {
            Objects.requireNonNull(consumer);
            var builder = TlsConfig.builder();
            consumer.accept(builder);
            tls(builder.build());
            return (BUILDER) this;
        }

        /**
         * Sets the value for the property {@link #tls()}.
         *
         * @param supplier Sets the value for the property {@link #tls()}
         * @return updated builder instance
         * @see #tls()
         */
        @SuppressWarnings("unchecked")
        public BUILDER tls(Supplier<? extends Tls> supplier) {
            Objects.requireNonNull(supplier);
            tls(supplier.get());
            return (BUILDER) this;
        }

        /**
         * Clears the client name sent to MCP server.
         *
         * @return updated builder instance
         * @see #clientName()
         */
        @SuppressWarnings("unchecked")
        public BUILDER clearClientName() {
            this.clientName = null;
            return (BUILDER) this;
        }

        /**
         * Client name sent to MCP server.
         *
         * @param clientName Sets the value for the property {@link #clientName()}
         * @return updated builder instance
         * @see #clientName()
         */
        @SuppressWarnings("unchecked")
        public BUILDER clientName(String clientName) {
            Objects.requireNonNull(clientName);
            this.clientName = clientName;
            return (BUILDER) this;
        }

        /**
         * Clears the client version sent to MCP server.
         *
         * @return updated builder instance
         * @see #clientVersion()
         */
        @SuppressWarnings("unchecked")
        public BUILDER clearClientVersion() {
            this.clientVersion = null;
            return (BUILDER) this;
        }

        /**
         * Client version sent to MCP server.
         *
         * @param clientVersion Sets the value for the property {@link #clientVersion()}
         * @return updated builder instance
         * @see #clientVersion()
         */
        @SuppressWarnings("unchecked")
        public BUILDER clientVersion(String clientVersion) {
            Objects.requireNonNull(clientVersion);
            this.clientVersion = clientVersion;
            return (BUILDER) this;
        }

        /**
         * Clears the Helidon LC4J MCP key.
         *
         * @return updated builder instance
         * @see #key()
         */
        @SuppressWarnings("unchecked")
        public BUILDER clearKey() {
            this.key = null;
            return (BUILDER) this;
        }

        /**
         * Helidon LC4J MCP key.
         * <p>
         * Allows specific MCP client references in application code.
         *
         * @param key Sets the value for the property {@link #key()}
         * @return updated builder instance
         * @see #key()
         */
        @SuppressWarnings("unchecked")
        public BUILDER key(String key) {
            Objects.requireNonNull(key);
            this.key = key;
            return (BUILDER) this;
        }

        /**
         * Clears the protocol version sent to MCP server.
         *
         * @return updated builder instance
         * @see #protocolVersion()
         */
        @SuppressWarnings("unchecked")
        public BUILDER clearProtocolVersion() {
            this.protocolVersion = null;
            return (BUILDER) this;
        }

        /**
         * Protocol version sent to MCP server.
         *
         * @param protocolVersion Sets the value for the property {@link #protocolVersion()}
         * @return updated builder instance
         * @see #protocolVersion()
         */
        @SuppressWarnings("unchecked")
        public BUILDER protocolVersion(String protocolVersion) {
            Objects.requireNonNull(protocolVersion);
            this.protocolVersion = protocolVersion;
            return (BUILDER) this;
        }

        /**
         * Clears the initialization timeout.
         *
         * @return updated builder instance
         * @see #initializationTimeout()
         */
        @SuppressWarnings("unchecked")
        public BUILDER clearInitializationTimeout() {
            this.initializationTimeout = null;
            return (BUILDER) this;
        }

        /**
         * Initialization timeout.
         *
         * @param initializationTimeout Sets the value for the property {@link #initializationTimeout()}
         * @return updated builder instance
         * @see #initializationTimeout()
         */
        @SuppressWarnings("unchecked")
        public BUILDER initializationTimeout(Duration initializationTimeout) {
            Objects.requireNonNull(initializationTimeout);
            this.initializationTimeout = initializationTimeout;
            return (BUILDER) this;
        }

        /**
         * Clears the general timeout to wait for the result of tool execution.
         *
         * @return updated builder instance
         * @see #toolExecutionTimeout()
         */
        @SuppressWarnings("unchecked")
        public BUILDER clearToolExecutionTimeout() {
            this.toolExecutionTimeout = null;
            return (BUILDER) this;
        }

        /**
         * General timeout to wait for the result of tool execution.
         *
         * @param toolExecutionTimeout Sets the value for the property {@link #toolExecutionTimeout()}
         * @return updated builder instance
         * @see #toolExecutionTimeout()
         */
        @SuppressWarnings("unchecked")
        public BUILDER toolExecutionTimeout(Duration toolExecutionTimeout) {
            Objects.requireNonNull(toolExecutionTimeout);
            this.toolExecutionTimeout = toolExecutionTimeout;
            return (BUILDER) this;
        }

        /**
         * Clears the general timeout to wait for the response to MCP client "listResources" request.
         *
         * @return updated builder instance
         * @see #resourcesTimeout()
         */
        @SuppressWarnings("unchecked")
        public BUILDER clearResourcesTimeout() {
            this.resourcesTimeout = null;
            return (BUILDER) this;
        }

        /**
         * General timeout to wait for the response to MCP client "listResources" request.
         *
         * @param resourcesTimeout Sets the value for the property {@link #resourcesTimeout()}
         * @return updated builder instance
         * @see #resourcesTimeout()
         */
        @SuppressWarnings("unchecked")
        public BUILDER resourcesTimeout(Duration resourcesTimeout) {
            Objects.requireNonNull(resourcesTimeout);
            this.resourcesTimeout = resourcesTimeout;
            return (BUILDER) this;
        }

        /**
         * Clears the general timeout to wait for the response to MCP client "listPrompts" request.
         *
         * @return updated builder instance
         * @see #promptsTimeout()
         */
        @SuppressWarnings("unchecked")
        public BUILDER clearPromptsTimeout() {
            this.promptsTimeout = null;
            return (BUILDER) this;
        }

        /**
         * General timeout to wait for the response to MCP client "listPrompts" request.
         *
         * @param promptsTimeout Sets the value for the property {@link #promptsTimeout()}
         * @return updated builder instance
         * @see #promptsTimeout()
         */
        @SuppressWarnings("unchecked")
        public BUILDER promptsTimeout(Duration promptsTimeout) {
            Objects.requireNonNull(promptsTimeout);
            this.promptsTimeout = promptsTimeout;
            return (BUILDER) this;
        }

        /**
         * Clears the general timeout to wait for the ping of MCP client.
         *
         * @return updated builder instance
         * @see #pingTimeout()
         */
        @SuppressWarnings("unchecked")
        public BUILDER clearPingTimeout() {
            this.pingTimeout = null;
            return (BUILDER) this;
        }

        /**
         * General timeout to wait for the ping of MCP client.
         *
         * @param pingTimeout Sets the value for the property {@link #pingTimeout()}
         * @return updated builder instance
         * @see #pingTimeout()
         */
        @SuppressWarnings("unchecked")
        public BUILDER pingTimeout(Duration pingTimeout) {
            Objects.requireNonNull(pingTimeout);
            this.pingTimeout = pingTimeout;
            return (BUILDER) this;
        }

        /**
         * Clears the general time interval between reconnection attempts.
         *
         * @return updated builder instance
         * @see #reconnectInterval()
         */
        @SuppressWarnings("unchecked")
        public BUILDER clearReconnectInterval() {
            this.reconnectInterval = null;
            return (BUILDER) this;
        }

        /**
         * General time interval between reconnection attempts in case of server MCP client connection crash/loss.
         *
         * @param reconnectInterval Sets the value for the property {@link #reconnectInterval()}
         * @return updated builder instance
         * @see #reconnectInterval()
         */
        @SuppressWarnings("unchecked")
        public BUILDER reconnectInterval(Duration reconnectInterval) {
            Objects.requireNonNull(reconnectInterval);
            this.reconnectInterval = reconnectInterval;
            return (BUILDER) this;
        }

        /**
         * Clears the error message used in case of general timeout of tool execution.
         *
         * @return updated builder instance
         * @see #toolExecutionTimeoutErrorMessage()
         */
        @SuppressWarnings("unchecked")
        public BUILDER clearToolExecutionTimeoutErrorMessage() {
            this.toolExecutionTimeoutErrorMessage = null;
            return (BUILDER) this;
        }

        /**
         * Error message used in case of general timeout of tool execution.
         *
         * @param toolExecutionTimeoutErrorMessage Sets the value for the property {@link #toolExecutionTimeoutErrorMessage()}
         * @return updated builder instance
         * @see #toolExecutionTimeoutErrorMessage()
         */
        @SuppressWarnings("unchecked")
        public BUILDER toolExecutionTimeoutErrorMessage(String toolExecutionTimeoutErrorMessage) {
            Objects.requireNonNull(toolExecutionTimeoutErrorMessage);
            this.toolExecutionTimeoutErrorMessage = toolExecutionTimeoutErrorMessage;
            return (BUILDER) this;
        }

        /**
         * Clears the value of the property {@link #logRequests()}.
         *
         * @return updated builder instance
         * @see #logRequests()
         */
        @SuppressWarnings("unchecked")
        public BUILDER clearLogRequests() {
            this.logRequests = null;
            return (BUILDER) this;
        }

        /**
         * When true, MCP requests will be logged.
         *
         * @param logRequests Sets the value for the property {@link #logRequests()}
         * @return updated builder instance
         * @see #logRequests()
         */
        @SuppressWarnings("unchecked")
        public BUILDER logRequests(boolean logRequests) {
            this.logRequests = logRequests;
            return (BUILDER) this;
        }

        /**
         * Clears the value of the property {@link #logResponses()}.
         *
         * @return updated builder instance
         * @see #logResponses()
         */
        @SuppressWarnings("unchecked")
        public BUILDER clearLogResponses() {
            this.logResponses = null;
            return (BUILDER) this;
        }

        /**
         * When true, MCP responses will be logged.
         *
         * @param logResponses Sets the value for the property {@link #logResponses()}
         * @return updated builder instance
         * @see #logResponses()
         */
        @SuppressWarnings("unchecked")
        public BUILDER logResponses(boolean logResponses) {
            this.logResponses = logResponses;
            return (BUILDER) this;
        }

        /**
         * Returns the value of the property {@code sseUri}.
         * @see #sseUri()
         * @return an optional of value of the property or an empty optional if the property is not set
         */
        @Deprecated(since = "4.4.0", forRemoval = true)
        public Optional<URI> sseUri() {
            return Optional.ofNullable(sseUri);
        }

        /**
         * Returns the value of the property {@code uri}.
         * @see #uri()
         * @return an optional of value of the property or an empty optional if the property is not set
         */
        public Optional<URI> uri() {
            return Optional.ofNullable(uri);
        }

        /**
         * Returns value of the property {@code tls}.
         * @see #tls()
         * @return an optional of value of the property or an empty optional if the property is not set
         */
        public Optional<Tls> tls() {
            return Optional.ofNullable(tls);
        }

        /**
         * Returns value of the property {@code clientName}.
         * @see #clientName()
         * @return an optional of value of the property or an empty optional if the property is not set
         */
        public Optional<String> clientName() {
            return Optional.ofNullable(clientName);
        }

        /**
         * Returns value of the property {@code clientVersion}.
         * @see #clientVersion()
         * @return an optional of value of the property or an empty optional if the property is not set
         */
        public Optional<String> clientVersion() {
            return Optional.ofNullable(clientVersion);
        }

        /**
         * Returns value of the property {@code key}.
         * @see #key()
         * @return an optional of value of the property or an empty optional if the property is not set
         */
        public Optional<String> key() {
            return Optional.ofNullable(key);
        }

        /**
         * Returns value of the property {@code protocolVersion}.
         * @see #protocolVersion()
         * @return an optional of value of the property or an empty optional if the property is not set
         */
        public Optional<String> protocolVersion() {
            return Optional.ofNullable(protocolVersion);
        }

        /**
         * Returns value of the property {@code initializationTimeout}.
         * @see #initializationTimeout()
         * @return an optional of value of the property or an empty optional if the property is not set
         */
        public Optional<Duration> initializationTimeout() {
            return Optional.ofNullable(initializationTimeout);
        }

        /**
         * Returns value of the property {@code toolExecutionTimeout}.
         * @see #toolExecutionTimeout()
         * @return an optional of value of the property or an empty optional if the property is not set
         */
        public Optional<Duration> toolExecutionTimeout() {
            return Optional.ofNullable(toolExecutionTimeout);
        }

        /**
         * Returns value of the property {@code resourcesTimeout}.
         * @see #resourcesTimeout()
         * @return an optional of value of the property or an empty optional if the property is not set
         */
        public Optional<Duration> resourcesTimeout() {
            return Optional.ofNullable(resourcesTimeout);
        }

        /**
         * Returns value of the property {@code promptsTimeout}.
         * @see #promptsTimeout()
         * @return an optional of value of the property or an empty optional if the property is not set
         */
        public Optional<Duration> promptsTimeout() {
            return Optional.ofNullable(promptsTimeout);
        }

        /**
         * Returns value of the property {@code pingTimeout}.
         * @see #pingTimeout()
         * @return an optional of value of the property or an empty optional if the property is not set
         */
        public Optional<Duration> pingTimeout() {
            return Optional.ofNullable(pingTimeout);
        }

        /**
         * Returns value of the property {@code reconnectInterval}.
         * @see #reconnectInterval()
         * @return an optional of value of the property or an empty optional if the property is not set
         */
        public Optional<Duration> reconnectInterval() {
            return Optional.ofNullable(reconnectInterval);
        }

        /**
         * Returns value of the property {@code toolExecutionTimeoutErrorMessage}.
         * @see #toolExecutionTimeoutErrorMessage()
         * @return an optional of value of the property or an empty optional if the property is not set
         */
        public Optional<String> toolExecutionTimeoutErrorMessage() {
            return Optional.ofNullable(toolExecutionTimeoutErrorMessage);
        }

        /**
         * Returns value of the property {@code logRequests}.
         * @see #logRequests()
         * @return an optional of value of the property or an empty optional if the property is not set
         */
        public Optional<Boolean> logRequests() {
            return Optional.ofNullable(logRequests);
        }

        /**
         * Returns value of the property {@code logResponses}.
         * @see #logResponses()
         * @return an optional of value of the property or an empty optional if the property is not set
         */
        public Optional<Boolean> logResponses() {
            return Optional.ofNullable(logResponses);
        }

        /**
         * Configuration this builder is configured from.
         *
         * @return configuration used to provide defaults
         */
        protected Optional<io.helidon.common.config.Config> config() {
            return Optional.ofNullable(config);
        }

        @Override
        public String toString() {
            return "McpClientConfigBuilder{"
                       + "uri="
                       + uri
                       + ","
                       + "tls="
                       + tls
                       + ","
                       + "clientName="
                       + clientName
                       + ","
                       + "clientVersion="
                       + clientVersion
                       + ","
                       + "key="
                       + key
                       + ","
                       + "protocolVersion="
                       + protocolVersion
                       + ","
                       + "initializationTimeout="
                       + initializationTimeout
                       + ","
                       + "toolExecutionTimeout="
                       + toolExecutionTimeout
                       + ","
                       + "resourcesTimeout="
                       + resourcesTimeout
                       + ","
                       + "promptsTimeout="
                       + promptsTimeout
                       + ","
                       + "pingTimeout="
                       + pingTimeout
                       + ","
                       + "reconnectInterval="
                       + reconnectInterval
                       + ","
                       + "toolExecutionTimeoutErrorMessage="
                       + toolExecutionTimeoutErrorMessage
                       + ","
                       + "logRequests="
                       + logRequests
                       + ","
                       + "logResponses="
                       + logResponses
                       + "}";
        }

        /**
         * Before build prototype method.
         * Can be overridden in subbuilders.
         */
        protected void preBuildPrototype() {
            new McpClientSupport.McpClientDecorator().decorate(this);
        }

        /**
         * Validates required properties.
         */
        protected void validatePrototype() {
            Errors.Collector collector = Errors.collector();
            if (sseUri == null) {
                collector.fatal(getClass(), "Property \"sseUri\" must not be null, but not set");
            }
            if (uri == null) {
                collector.fatal(getClass(), "Property \"uri\" must not be null, but not set");
            }

            collector.collect().checkValid();
        }

        /**
         * The property value setter.
         *
         * @param tls Sets the value for the property {@link #tls()}
         * @return updated builder instance
         */
        @SuppressWarnings("unchecked")
        BUILDER tls(Optional<? extends Tls> tls) {
            Objects.requireNonNull(tls);
            this.tls = tls.map(Tls.class::cast).orElse(this.tls);
            return (BUILDER) this;
        }

        /**
         * The property value setter.
         *
         * @param clientName Sets the value for the property {@link #clientName()}
         * @return updated builder instance
         */
        @SuppressWarnings("unchecked")
        BUILDER clientName(Optional<String> clientName) {
            Objects.requireNonNull(clientName);
            this.clientName = clientName.orElse(this.clientName);
            return (BUILDER) this;
        }

        /**
         * The property value setter.
         *
         * @param clientVersion Sets the value for the property {@link #clientVersion()}
         * @return updated builder instance
         */
        @SuppressWarnings("unchecked")
        BUILDER clientVersion(Optional<String> clientVersion) {
            Objects.requireNonNull(clientVersion);
            this.clientVersion = clientVersion.orElse(this.clientVersion);
            return (BUILDER) this;
        }

        /**
         * The property value setter.
         *
         * @param key Sets the value for the property {@link #key()}
         * @return updated builder instance
         */
        @SuppressWarnings("unchecked")
        BUILDER key(Optional<String> key) {
            Objects.requireNonNull(key);
            this.key = key.orElse(this.key);
            return (BUILDER) this;
        }

        /**
         * The property value setter.
         *
         * @param protocolVersion Sets the value for the property {@link #protocolVersion()}
         * @return updated builder instance
         */
        @SuppressWarnings("unchecked")
        BUILDER protocolVersion(Optional<String> protocolVersion) {
            Objects.requireNonNull(protocolVersion);
            this.protocolVersion = protocolVersion.orElse(this.protocolVersion);
            return (BUILDER) this;
        }

        /**
         * The property value setter.
         *
         * @param initializationTimeout Sets the value for the property {@link #initializationTimeout()}
         * @return updated builder instance
         */
        @SuppressWarnings("unchecked")
        BUILDER initializationTimeout(Optional<? extends Duration> initializationTimeout) {
            Objects.requireNonNull(initializationTimeout);
            this.initializationTimeout = initializationTimeout.map(Duration.class::cast).orElse(this.initializationTimeout);
            return (BUILDER) this;
        }

        /**
         * The property value setter.
         *
         * @param toolExecutionTimeout Sets the value for the property {@link #toolExecutionTimeout()}
         * @return updated builder instance
         */
        @SuppressWarnings("unchecked")
        BUILDER toolExecutionTimeout(Optional<? extends Duration> toolExecutionTimeout) {
            Objects.requireNonNull(toolExecutionTimeout);
            this.toolExecutionTimeout = toolExecutionTimeout.map(Duration.class::cast).orElse(this.toolExecutionTimeout);
            return (BUILDER) this;
        }

        /**
         * The property value setter.
         *
         * @param resourcesTimeout Sets the value for the property {@link #resourcesTimeout()}
         * @return updated builder instance
         */
        @SuppressWarnings("unchecked")
        BUILDER resourcesTimeout(Optional<? extends Duration> resourcesTimeout) {
            Objects.requireNonNull(resourcesTimeout);
            this.resourcesTimeout = resourcesTimeout.map(Duration.class::cast).orElse(this.resourcesTimeout);
            return (BUILDER) this;
        }

        /**
         * The property value setter.
         *
         * @param promptsTimeout Sets the value for the property {@link #promptsTimeout()}
         * @return updated builder instance
         */
        @SuppressWarnings("unchecked")
        BUILDER promptsTimeout(Optional<? extends Duration> promptsTimeout) {
            Objects.requireNonNull(promptsTimeout);
            this.promptsTimeout = promptsTimeout.map(Duration.class::cast).orElse(this.promptsTimeout);
            return (BUILDER) this;
        }

        /**
         * The property value setter.
         *
         * @param pingTimeout Sets the value for the property {@link #pingTimeout()}
         * @return updated builder instance
         */
        @SuppressWarnings("unchecked")
        BUILDER pingTimeout(Optional<? extends Duration> pingTimeout) {
            Objects.requireNonNull(pingTimeout);
            this.pingTimeout = pingTimeout.map(Duration.class::cast).orElse(this.pingTimeout);
            return (BUILDER) this;
        }

        /**
         * The property value setter.
         *
         * @param reconnectInterval Sets the value for the property {@link #reconnectInterval()}
         * @return updated builder instance
         */
        @SuppressWarnings("unchecked")
        BUILDER reconnectInterval(Optional<? extends Duration> reconnectInterval) {
            Objects.requireNonNull(reconnectInterval);
            this.reconnectInterval = reconnectInterval.map(Duration.class::cast).orElse(this.reconnectInterval);
            return (BUILDER) this;
        }

        /**
         * The property value setter.
         *
         * @param toolExecutionTimeoutErrorMessage Sets the value for the property {@link #toolExecutionTimeoutErrorMessage()}
         * @return updated builder instance
         */
        @SuppressWarnings("unchecked")
        BUILDER toolExecutionTimeoutErrorMessage(Optional<String> toolExecutionTimeoutErrorMessage) {
            Objects.requireNonNull(toolExecutionTimeoutErrorMessage);
            this.toolExecutionTimeoutErrorMessage = toolExecutionTimeoutErrorMessage.orElse(this.toolExecutionTimeoutErrorMessage);
            return (BUILDER) this;
        }

        /**
         * The property value setter.
         *
         * @param logRequests Sets the value for the property {@link #logRequests()}
         * @return updated builder instance
         */
        @SuppressWarnings("unchecked")
        BUILDER logRequests(Optional<Boolean> logRequests) {
            Objects.requireNonNull(logRequests);
            this.logRequests = logRequests.orElse(this.logRequests);
            return (BUILDER) this;
        }

        /**
         * The property value setter.
         *
         * @param logResponses Sets the value for the property {@link #logResponses()}
         * @return updated builder instance
         */
        @SuppressWarnings("unchecked")
        BUILDER logResponses(Optional<Boolean> logResponses) {
            Objects.requireNonNull(logResponses);
            this.logResponses = logResponses.orElse(this.logResponses);
            return (BUILDER) this;
        }

        protected static class McpClientConfigImpl implements McpClientConfig {
            private final Optional<Boolean> logRequests;
            private final Optional<Boolean> logResponses;
            private final Optional<Duration> initializationTimeout;
            private final Optional<Duration> pingTimeout;
            private final Optional<Duration> promptsTimeout;
            private final Optional<Duration> reconnectInterval;
            private final Optional<Duration> resourcesTimeout;
            private final Optional<Duration> toolExecutionTimeout;
            private final Optional<String> clientName;
            private final Optional<String> clientVersion;
            private final Optional<String> key;
            private final Optional<String> protocolVersion;
            private final Optional<String> toolExecutionTimeoutErrorMessage;
            private final Optional<Tls> tls;
            private final URI sseUri;
            private final URI uri;

            protected McpClientConfigImpl(BuilderBase<?, ?> builder) {
                this.sseUri = builder.sseUri().get();
                this.uri = builder.uri().get();
                this.tls = builder.tls().map(Function.identity());
                this.clientName = builder.clientName().map(Function.identity());
                this.clientVersion = builder.clientVersion().map(Function.identity());
                this.key = builder.key().map(Function.identity());
                this.protocolVersion = builder.protocolVersion().map(Function.identity());
                this.initializationTimeout = builder.initializationTimeout().map(Function.identity());
                this.toolExecutionTimeout = builder.toolExecutionTimeout().map(Function.identity());
                this.resourcesTimeout = builder.resourcesTimeout().map(Function.identity());
                this.promptsTimeout = builder.promptsTimeout().map(Function.identity());
                this.pingTimeout = builder.pingTimeout().map(Function.identity());
                this.reconnectInterval = builder.reconnectInterval().map(Function.identity());
                this.toolExecutionTimeoutErrorMessage = builder.toolExecutionTimeoutErrorMessage().map(Function.identity());
                this.logRequests = builder.logRequests().map(Function.identity());
                this.logResponses = builder.logResponses().map(Function.identity());
            }

            @Deprecated(since = "4.4.0", forRemoval = true)
            @Override
            public URI sseUri() {
                return this.sseUri;
            }

            @Override
            public URI uri() {
                return this.uri;
            }

            @Override
            public Optional<Tls> tls() {
                return this.tls;
            }

            @Override
            public Optional<String> clientName() {
                return this.clientName;
            }

            @Override
            public Optional<String> clientVersion() {
                return this.clientVersion;
            }

            @Override
            public Optional<String> key() {
                return this.key;
            }

            @Override
            public Optional<String> protocolVersion() {
                return this.protocolVersion;
            }

            @Override
            public Optional<Duration> initializationTimeout() {
                return this.initializationTimeout;
            }

            @Override
            public Optional<Duration> toolExecutionTimeout() {
                return this.toolExecutionTimeout;
            }

            @Override
            public Optional<Duration> resourcesTimeout() {
                return this.resourcesTimeout;
            }

            @Override
            public Optional<Duration> promptsTimeout() {
                return this.promptsTimeout;
            }

            @Override
            public Optional<Duration> pingTimeout() {
                return this.pingTimeout;
            }

            @Override
            public Optional<Duration> reconnectInterval() {
                return this.reconnectInterval;
            }

            @Override
            public Optional<String> toolExecutionTimeoutErrorMessage() {
                return this.toolExecutionTimeoutErrorMessage;
            }

            @Override
            public Optional<Boolean> logRequests() {
                return this.logRequests;
            }

            @Override
            public Optional<Boolean> logResponses() {
                return this.logResponses;
            }

            @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
            @Override
            public boolean equals(Object another) {
                if (this == another) {
                    return true;
                }
                return another instanceof McpClientConfig
                        && equalTo((McpClientConfig) another);
            }

            private boolean equalTo(McpClientConfig another) {
                return Objects.equals(uri, another.uri())
                        && Objects.equals(tls, another.tls())
                        && Objects.equals(clientName, another.clientName())
                        && Objects.equals(clientVersion, another.clientVersion())
                        && Objects.equals(key, another.key())
                        && Objects.equals(protocolVersion, another.protocolVersion())
                        && Objects.equals(initializationTimeout, another.initializationTimeout())
                        && Objects.equals(toolExecutionTimeout, another.toolExecutionTimeout())
                        && Objects.equals(resourcesTimeout, another.resourcesTimeout())
                        && Objects.equals(promptsTimeout, another.promptsTimeout())
                        && Objects.equals(pingTimeout, another.pingTimeout())
                        && Objects.equals(reconnectInterval, another.reconnectInterval())
                        && Objects.equals(toolExecutionTimeoutErrorMessage, another.toolExecutionTimeoutErrorMessage())
                        && Objects.equals(logRequests, another.logRequests())
                        && Objects.equals(logResponses, another.logResponses());
            }

            /**
             * Computes a hash code from attributes: {@code uri}, {@code tls}, {@code clientName}, {@code clientVersion},
             * {@code key}, {@code protocolVersion}, {@code initializationTimeout}, {@code toolExecutionTimeout},
             * {@code resourcesTimeout}, {@code promptsTimeout}, {@code pingTimeout}, {@code reconnectInterval},
             * {@code toolExecutionTimeoutErrorMessage}, {@code logRequests}, {@code logResponses}.
             *
             * @return hashCode
             */
            @Override
            public int hashCode() {
                return Objects.hash(uri,
                        tls,
                        clientName,
                        clientVersion,
                        key,
                        protocolVersion,
                        initializationTimeout,
                        toolExecutionTimeout,
                        resourcesTimeout,
                        promptsTimeout,
                        pingTimeout,
                        reconnectInterval,
                        toolExecutionTimeoutErrorMessage,
                        logRequests,
                        logResponses);
            }

            /**
             * Prints this on in a single line format (not JSON).
             *
             * @return a toString
             */
            @Override
            public String toString() {
                return "McpClientConfig{"
                           + "uri="
                           + uri
                           + ","
                           + "tls="
                           + tls
                           + ","
                           + "clientName="
                           + clientName
                           + ","
                           + "clientVersion="
                           + clientVersion
                           + ","
                           + "key="
                           + key
                           + ","
                           + "protocolVersion="
                           + protocolVersion
                           + ","
                           + "initializationTimeout="
                           + initializationTimeout
                           + ","
                           + "toolExecutionTimeout="
                           + toolExecutionTimeout
                           + ","
                           + "resourcesTimeout="
                           + resourcesTimeout
                           + ","
                           + "promptsTimeout="
                           + promptsTimeout
                           + ","
                           + "pingTimeout="
                           + pingTimeout
                           + ","
                           + "reconnectInterval="
                           + reconnectInterval
                           + ","
                           + "toolExecutionTimeoutErrorMessage="
                           + toolExecutionTimeoutErrorMessage
                           + ","
                           + "logRequests="
                           + logRequests
                           + ","
                           + "logResponses="
                           + logResponses
                           + "}";
            }
        }
    }
}
