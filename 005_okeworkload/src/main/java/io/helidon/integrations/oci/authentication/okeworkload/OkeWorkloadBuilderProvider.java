package io.helidon.integrations.oci.authentication.okeworkload;

import com.oracle.bmc.auth.okeworkloadidentity.OkeWorkloadIdentityAuthenticationDetailsProvider;

import io.helidon.integrations.oci.OciConfig;
import io.helidon.service.registry.Service;

import java.util.function.Supplier;

/**
 * Supplies a new OKE workload identity builder on each lookup, preset from {@link OciConfig}:
 * the instance metadata base URI and timeout, and the region when configured.
 */
@Service.Provider
@Service.PerLookup
class OkeWorkloadBuilderProvider
        implements Supplier<OkeWorkloadIdentityAuthenticationDetailsProvider.OkeWorkloadIdentityAuthenticationDetailsProviderBuilder> {
    private final OciConfig config;

    OkeWorkloadBuilderProvider(OciConfig config) {
        this.config = config;
    }

    @Override
    public OkeWorkloadIdentityAuthenticationDetailsProvider.OkeWorkloadIdentityAuthenticationDetailsProviderBuilder get() {
        var builder = OkeWorkloadIdentityAuthenticationDetailsProvider.builder()
                .metadataBaseUrl(config.imdsBaseUri().toString())
                .timeoutForEachRetry((int) config.imdsTimeout().toMillis());
        config.region().ifPresent(builder::region);
        return builder;
    }
}
