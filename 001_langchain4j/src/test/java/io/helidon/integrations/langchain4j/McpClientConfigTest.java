/*
 * Tests how an MCP client config is read from the node langchain4j.mcp-clients.files of a
 * properties file in a temporary directory. It checks that plain options come back typed. It also
 * checks that the builder decorator fills whichever of uri and the deprecated sse-uri is missing,
 * and that building fails when neither is set.
 */
package io.helidon.integrations.langchain4j;

import io.helidon.config.Config;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

@SuppressWarnings("removal")
class McpClientConfigTest {
    @TempDir
    Path dir;

    @Test
    void readsClientSettings() throws Exception {
        McpClientConfig mcp = McpClientConfig.create(client("""
                langchain4j.mcp-clients.files.uri=http://localhost:8081/mcp
                langchain4j.mcp-clients.files.key=files
                langchain4j.mcp-clients.files.initialization-timeout=PT5S
                langchain4j.mcp-clients.files.log-requests=true
                """));

        assertEquals(URI.create("http://localhost:8081/mcp"), mcp.uri());
        // Only uri was set, so the decorator copied it into sseUri.
        assertEquals(URI.create("http://localhost:8081/mcp"), mcp.sseUri());
        assertEquals("files", mcp.key().orElseThrow());
        // PT5S is an ISO-8601 duration, read as five seconds.
        assertEquals(Duration.ofSeconds(5), mcp.initializationTimeout().orElseThrow());
        assertEquals(true, mcp.logRequests().orElseThrow());
    }

    @Test
    void endpointRules() throws Exception {
        McpClientConfig legacy = McpClientConfig.create(client(
                "langchain4j.mcp-clients.files.sse-uri=http://localhost:8081/sse\n"));
        // Only sse-uri was set, so the decorator copied it into uri.
        assertEquals(URI.create("http://localhost:8081/sse"), legacy.uri());

        McpClientConfig both = McpClientConfig.create(client("""
                langchain4j.mcp-clients.files.uri=http://localhost:8081/mcp
                langchain4j.mcp-clients.files.sse-uri=http://localhost:8081/sse
                """));
        // When both are set, neither value is overwritten.
        assertEquals(URI.create("http://localhost:8081/mcp"), both.uri());
        assertEquals(URI.create("http://localhost:8081/sse"), both.sseUri());

        IllegalStateException e = assertThrows(IllegalStateException.class, () -> McpClientConfig.create(client(
                "langchain4j.mcp-clients.files.key=files\n")));
        // With neither endpoint set, the decorator has nothing to copy, and the required uri fails
        // validation.
        assertTrue(e.getMessage().contains("\"uri\" must not be null"), e.getMessage());
    }

    private Config client(String properties) throws Exception {
        Path file = Files.writeString(dir.resolve("application.properties"), properties);
        return Config.create(file).get("langchain4j.mcp-clients.files");
    }
}
