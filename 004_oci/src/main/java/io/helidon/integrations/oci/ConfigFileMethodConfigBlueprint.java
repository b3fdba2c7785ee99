package io.helidon.integrations.oci;

import io.helidon.builder.api.Option;
import io.helidon.builder.api.Prototype;

import java.util.Optional;

/**
 * Configuration of the {@code config-file} authentication method: an OCI SDK config file.
 */
@Prototype.Blueprint
@Prototype.Configured
interface ConfigFileMethodConfigBlueprint {
    /**
     * Path to the config file; the SDK's default locations when not set.
     *
     * @return the path
     */
    @Option.Configured
    Optional<String> path();

    /**
     * Profile within the config file.
     *
     * @return the profile
     */
    @Option.Configured
    @Option.Default("DEFAULT")
    String profile();
}
