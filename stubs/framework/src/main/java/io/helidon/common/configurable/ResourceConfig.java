// Stand-in for the host framework: settings that a resource is built from.
package io.helidon.common.configurable;

import java.nio.file.Path;

/**
 * Settings of {@link Resource}.
 */
public final class ResourceConfig {
    private final Path path;
    private final String contentPlain;

    private ResourceConfig(Builder builder) {
        this.path = builder.path;
        this.contentPlain = builder.contentPlain;
    }

    /**
     * A new builder.
     *
     * @return builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Resource of these settings.
     *
     * @return resource
     */
    public Resource build() {
        return new Resource(this);
    }

    Path path() {
        return path;
    }

    String contentPlain() {
        return contentPlain;
    }

    /**
     * Builder of resource settings.
     */
    public static final class Builder {
        private Path path;
        private String contentPlain;

        private Builder() {
        }

        /**
         * File to read.
         *
         * @param path path
         * @return this builder
         */
        public Builder path(Path path) {
            this.path = path;
            return this;
        }

        /**
         * Plain text content.
         *
         * @param content content
         * @return this builder
         */
        public Builder contentPlain(String content) {
            this.contentPlain = content;
            return this;
        }

        /**
         * Build the resource.
         *
         * @return resource
         */
        public Resource build() {
            return new ResourceConfig(this).build();
        }
    }
}
