package io.helidon.integrations.oci;

import com.oracle.bmc.auth.BasicAuthenticationDetailsProvider;

import io.helidon.integrations.oci.spi.OciAuthenticationMethod;

import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

/**
 * Offers the authentication details provider of the configured authentication method, or, in automatic mode,
 * of the first method (by weight) that can be used here.
 */
class AdpProvider implements Supplier<Optional<BasicAuthenticationDetailsProvider>> {
    private final OciConfig ociConfig;
    private final List<OciAuthenticationMethod> atnDetailsProviders;

    AdpProvider(OciConfig ociConfig, List<OciAuthenticationMethod> atnDetailsProviders) {
        this.ociConfig = ociConfig;
        this.atnDetailsProviders = atnDetailsProviders;
    }

    @Override
    public Optional<BasicAuthenticationDetailsProvider> get() {
        String method = ociConfig.authenticationMethod();
        boolean auto = OciConfig.AUTHENTICATION_METHOD_AUTO.equals(method);
        return atnDetailsProviders.stream()
                .filter(it -> auto || it.method().equals(method))
                .map(OciAuthenticationMethod::provider)
                .flatMap(Optional::stream)
                .findFirst();
    }
}
