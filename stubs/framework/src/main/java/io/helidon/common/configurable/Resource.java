// Stand-in for the host framework: content read from a file or given in config.
package io.helidon.common.configurable;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import io.helidon.config.Config;

/**
 * A resource: a file ({@code path}) or plain text given in config ({@code content-plain}).
 */
public final class Resource {
    private final ResourceConfig config;

    Resource(ResourceConfig config) {
        this.config = config;
    }

    /**
     * Resource from its config node.
     *
     * @param config config node
     * @return resource
     */
    public static Resource create(Config config) {
        ResourceConfig.Builder builder = ResourceConfig.builder();
        config.get("path").as(java.nio.file.Path.class).ifPresent(builder::path);
        config.get("content-plain").asString().ifPresent(builder::contentPlain);
        return builder.build();
    }

    /**
     * Content as a stream.
     *
     * @return new stream
     */
    public InputStream stream() {
        if (config.contentPlain() != null) {
            return new ByteArrayInputStream(config.contentPlain().getBytes(StandardCharsets.UTF_8));
        }
        if (config.path() == null) {
            throw new IllegalStateException("Resource has neither path nor content");
        }
        try {
            return Files.newInputStream(config.path());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
