package io.helidon.integrations.oci;

import com.oracle.bmc.Region;

import io.helidon.integrations.oci.spi.OciRegion;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.util.Optional;
import java.util.function.Supplier;

/**
 * The region from the instance metadata service (IMDS) at {@code oci.imds-base-uri}, asked through the SDK;
 * empty when the service cannot be reached within {@code oci.imds-timeout}.
 */
class RegionProviderSdk implements OciRegion {
    private static final System.Logger LOGGER = System.getLogger(RegionProviderSdk.class.getName());

    private final Supplier<OciConfig> config;

    RegionProviderSdk(Supplier<OciConfig> config) {
        this.config = config;
    }

    @Override
    public Optional<Region> region() {
        OciConfig ociConfig = config.get();
        URI baseUri = ociConfig.imdsBaseUri();
        // the SDK retries for minutes when the service is not there, so first check that it can be reached
        int port = baseUri.getPort() < 0 ? ("https".equals(baseUri.getScheme()) ? 443 : 80) : baseUri.getPort();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(baseUri.getHost(), port), (int) ociConfig.imdsTimeout().toMillis());
        } catch (IOException e) {
            LOGGER.log(System.Logger.Level.DEBUG, "Instance metadata service not reachable at " + baseUri, e);
            return Optional.empty();
        }
        return Optional.ofNullable(Region.getRegionFromImds(baseUri.toString()));
    }
}
