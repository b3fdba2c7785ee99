package io.helidon.integrations.oci.spi;

import com.oracle.bmc.Region;

import java.util.Optional;

/**
 * A source of the OCI region, offered as a service; the sources are asked in weight order.
 */
public interface OciRegion {
    /**
     * The region known to this source.
     *
     * @return region, or empty if this source does not know it
     */
    Optional<Region> region();
}
