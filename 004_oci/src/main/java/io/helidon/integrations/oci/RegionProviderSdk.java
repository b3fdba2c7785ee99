package io.helidon.integrations.oci;

import com.oracle.bmc.Region;

import io.helidon.integrations.oci.spi.OciRegion;

import java.util.Optional;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Supplier;

/**
 * The region from the instance metadata service (IMDS) at {@code oci.imds-base-uri}, asked through the SDK;
 * empty when it does not answer within {@code oci.imds-timeout}.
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
        String baseUri = ociConfig.imdsBaseUri().toString();
        ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task, "imds-region");
            thread.setDaemon(true);
            return thread;
        });
        // the SDK retries for minutes when the service does not answer, so the wait is bounded here
        Future<Region> region = executor.submit(() -> Region.getRegionFromImds(baseUri));
        try {
            return Optional.ofNullable(region.get(ociConfig.imdsTimeout().toMillis(), TimeUnit.MILLISECONDS));
        } catch (TimeoutException | ExecutionException e) {
            LOGGER.log(System.Logger.Level.DEBUG, "No region from the instance metadata service at " + baseUri, e);
            return Optional.empty();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return Optional.empty();
        } finally {
            executor.shutdownNow();
        }
    }
}
