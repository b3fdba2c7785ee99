package io.helidon.integrations.langchain4j;

import io.helidon.builder.api.Prototype;

/**
 * Support for {@link McpClientConfig}.
 */
final class McpClientSupport {
    private McpClientSupport() {
    }

    /**
     * Fills the endpoint left out from the one configured: the deprecated {@code sse-uri} and {@code uri}
     * stand for each other until the deprecated one is removed.
     */
    @SuppressWarnings("removal")
    static final class McpClientDecorator implements Prototype.BuilderDecorator<McpClientConfig.BuilderBase<?, ?>> {
        @Override
        public void decorate(McpClientConfig.BuilderBase<?, ?> builder) {
            if (builder.uri().isEmpty()) {
                builder.sseUri().ifPresent(builder::uri);
            } else if (builder.sseUri().isEmpty()) {
                builder.sseUri(builder.uri().get());
            }
        }
    }
}
