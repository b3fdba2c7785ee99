package io.helidon.integrations.langchain4j;

import io.helidon.builder.api.Option;
import io.helidon.builder.api.Prototype;
import io.helidon.common.tls.Tls;

import java.net.URI;
import java.time.Duration;
import java.util.Optional;

/**
 * This configuration object is needed to properly create an MCP client.
 */
@Prototype.Blueprint(decorator = McpClientSupport.McpClientDecorator.class)
@Prototype.Configured
interface McpClientConfigBlueprint {
    /**
     * Required URL of MCP SSE server endpoint.
     *
     * @return SSE endpoint URI
     * @deprecated use {@link #uri()}
     */
    @Deprecated(since = "4.4.0", forRemoval = true)
    @Option.Configured
    URI sseUri();

    /**
     * The URL of the MCP query endpoint.
     *
     * @return endpoint URI
     */
    @Option.Configured
    URI uri();

    /**
     * TLS of the connection to the MCP server.
     *
     * @return TLS
     */
    @Option.Configured
    Optional<Tls> tls();

    /**
     * Client name sent to MCP server.
     *
     * @return client name
     */
    @Option.Configured
    Optional<String> clientName();

    /**
     * Client version sent to MCP server.
     *
     * @return client version
     */
    @Option.Configured
    Optional<String> clientVersion();

    /**
     * LC4J MCP key.
     * <p>
     * Allows specific MCP client references in application code.
     *
     * @return key
     */
    @Option.Configured
    Optional<String> key();

    /**
     * Protocol version sent to MCP server.
     *
     * @return protocol version
     */
    @Option.Configured
    Optional<String> protocolVersion();

    /**
     * Initialization timeout.
     *
     * @return timeout
     */
    @Option.Configured
    Optional<Duration> initializationTimeout();

    /**
     * General timeout to wait for the result of tool execution.
     *
     * @return timeout
     */
    @Option.Configured
    Optional<Duration> toolExecutionTimeout();

    /**
     * General timeout to wait for the response to MCP client "listResources" request.
     *
     * @return timeout
     */
    @Option.Configured
    Optional<Duration> resourcesTimeout();

    /**
     * General timeout to wait for the response to MCP client "listPrompts" request.
     *
     * @return timeout
     */
    @Option.Configured
    Optional<Duration> promptsTimeout();

    /**
     * General timeout to wait for the ping of MCP client.
     *
     * @return timeout
     */
    @Option.Configured
    Optional<Duration> pingTimeout();

    /**
     * General time interval between reconnection attempts in case of server MCP client connection crash/loss.
     *
     * @return interval
     */
    @Option.Configured
    Optional<Duration> reconnectInterval();

    /**
     * Error message used in case of general timeout of tool execution.
     *
     * @return error message
     */
    @Option.Configured
    Optional<String> toolExecutionTimeoutErrorMessage();

    /**
     * When true, MCP requests will be logged.
     *
     * @return whether to log requests
     */
    @Option.Configured
    Optional<Boolean> logRequests();

    /**
     * When true, MCP responses will be logged.
     *
     * @return whether to log responses
     */
    @Option.Configured
    Optional<Boolean> logResponses();
}
