package io.helidon.integrations.oci;

import io.helidon.builder.api.Option;
import io.helidon.builder.api.Prototype;
import io.helidon.common.configurable.Resource;

import java.util.Optional;

/**
 * Configuration of the {@code config} authentication method: the API key and its details in config.
 */
@Prototype.Blueprint
@Prototype.Configured
interface ConfigMethodConfigBlueprint {
    /**
     * OCI region.
     *
     * @return region code or id
     */
    @Option.Configured
    String region();

    /**
     * Fingerprint of the API key.
     *
     * @return fingerprint
     */
    @Option.Configured
    String fingerprint();

    /**
     * The private key of the API key.
     *
     * @return private key resource
     */
    @Option.Configured
    Optional<Resource> privateKey();

    /**
     * Passphrase of the private key.
     *
     * @return passphrase
     */
    @Option.Configured
    @Option.Confidential
    Optional<char[]> passphrase();

    /**
     * Tenancy OCID.
     *
     * @return tenant id
     */
    @Option.Configured
    String tenantId();

    /**
     * User OCID.
     *
     * @return user id
     */
    @Option.Configured
    String userId();
}
