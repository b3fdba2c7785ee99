package io.helidon.integrations.oci;

import io.helidon.builder.api.Option;
import io.helidon.builder.api.Prototype;

import jakarta.json.JsonObject;

/**
 * Information about the instance, as the instance metadata service (IMDS) gives it.
 */
@Prototype.Blueprint
@Prototype.Configured
interface ImdsInstanceInfoBlueprint {
    /**
     * Display name of the instance.
     *
     * @return display name
     */
    @Option.Configured
    String displayName();

    /**
     * Host name of the instance.
     *
     * @return host name
     */
    @Option.Configured
    String hostName();

    /**
     * Canonical region name.
     *
     * @return canonical region name
     */
    @Option.Configured
    String canonicalRegionName();

    /**
     * Region of the instance.
     *
     * @return region
     */
    @Option.Configured
    String region();

    /**
     * Availability domain of the instance.
     *
     * @return availability domain name
     */
    @Option.Configured
    String ociAdName();

    /**
     * Fault domain of the instance.
     *
     * @return fault domain
     */
    @Option.Configured
    String faultDomain();

    /**
     * Compartment OCID of the instance.
     *
     * @return compartment id
     */
    @Option.Configured
    String compartmentId();

    /**
     * Tenancy OCID of the instance.
     *
     * @return tenant id
     */
    @Option.Configured
    String tenantId();

    /**
     * The full metadata document.
     *
     * @return JSON object
     */
    @Option.Configured
    JsonObject jsonObject();
}
