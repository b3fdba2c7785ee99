package io.helidon.integrations.oci;

import com.oracle.bmc.Region;
import com.oracle.bmc.auth.BasicAuthenticationDetailsProvider;

import io.helidon.integrations.oci.spi.OciRegion;

import java.util.Optional;
import java.util.function.Supplier;

/**
 * The region of the chosen authentication details provider, when it knows one.
 */
class RegionProviderAuthenticationMethod implements OciRegion {
    private final Supplier<Optional<BasicAuthenticationDetailsProvider>> atnProvider;

    RegionProviderAuthenticationMethod(Supplier<Optional<BasicAuthenticationDetailsProvider>> atnProvider) {
        this.atnProvider = atnProvider;
    }

    @Override
    public Optional<Region> region() {
        return atnProvider.get()
                .filter(com.oracle.bmc.auth.RegionProvider.class::isInstance)
                .map(com.oracle.bmc.auth.RegionProvider.class::cast)
                .map(com.oracle.bmc.auth.RegionProvider::getRegion);
    }
}
