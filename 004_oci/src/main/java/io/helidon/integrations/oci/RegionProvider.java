package io.helidon.integrations.oci;

import com.oracle.bmc.Region;

import io.helidon.integrations.oci.spi.OciRegion;

import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

/**
 * Offers the region known to the first region source (by weight) that knows it.
 */
class RegionProvider implements Supplier<Optional<Region>> {
    private final List<OciRegion> regionProviders;

    RegionProvider(List<OciRegion> regionProviders) {
        this.regionProviders = regionProviders;
    }

    @Override
    public Optional<Region> get() {
        return regionProviders.stream()
                .map(OciRegion::region)
                .flatMap(Optional::stream)
                .findFirst();
    }
}
