package io.helidon.integrations.oci;

import com.oracle.bmc.Region;

import io.helidon.builder.api.Prototype;
import io.helidon.config.Config;

import java.net.URI;

/**
 * Utility functions for OCI config.
 */
final class OciConfigSupport {

    /**
     * Link-local IP address of http://169.254.169.254.
     */
    static final String IMDS_HOSTNAME = "169.254.169.254";

    /**
     * Default instance metadata service (IMDS) v2 URI.
     */
    static final URI IMDS_URI = URI.create("http://" + IMDS_HOSTNAME + "/opc/v2/");

    /**
     * Do not allow construction.
     */
    private OciConfigSupport() {
    }

    /**
     * Builds the Region for the prototype's "region" option from its config node.
     */
    @Prototype.ConfigFactoryMethod("region")
    static Region createRegion(Config config) {
        // Accepts a region code or a region id; get() fails when the node has no value rather than
        // returning empty.
        return config.asString().map(Region::fromRegionCodeOrId).get();
    }
}
