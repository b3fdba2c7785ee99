package io.helidon.integrations.langchain4j.providers.oci.genai;

import com.oracle.bmc.Region;
import com.oracle.bmc.generativeaiinference.model.ServingMode;

import io.helidon.builder.api.Prototype;
import io.helidon.config.Config;

/**
 * Factory methods for options of the OCI GenAI model configurations read from config.
 */
final class OciFactoryMethods {

    /**
     * Do not allow construction.
     */
    private OciFactoryMethods() {
    }

    /**
     * Builds the serving type from its config node.
     *
     * @param config config node of the option
     * @return serving type, {@code ON_DEMAND} or {@code DEDICATED}
     * @throws IllegalArgumentException for any other value
     */
    @Prototype.ConfigFactoryMethod("servingType")
    static ServingMode.ServingType createServingType(Config config) {
        return ServingMode.ServingType.create(config.asString().get());
    }

    /**
     * Builds the region from its config node, a region code or a region id.
     *
     * @param config config node of the option
     * @return region
     */
    @Prototype.ConfigFactoryMethod("region")
    static Region createRegion(Config config) {
        return config.asString().map(Region::fromRegionCodeOrId).get();
    }
}
