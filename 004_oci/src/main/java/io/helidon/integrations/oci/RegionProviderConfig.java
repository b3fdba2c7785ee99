package io.helidon.integrations.oci;

import com.oracle.bmc.Region;

import io.helidon.integrations.oci.spi.OciRegion;

import java.util.Optional;
import java.util.function.Supplier;

/**
 * The region from the {@code oci.region} option.
 */
class RegionProviderConfig implements OciRegion {
    private final Supplier<OciConfig> config;

    RegionProviderConfig(Supplier<OciConfig> config) {
        this.config = config;
    }

    @Override
    public Optional<Region> region() {
        return config.get().region();
    }
}
