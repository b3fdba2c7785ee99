/*
 * Offers OCI authentication through the OKE workload identity, but only when the process looks
 * like it runs in a pod: the Kubernetes service host variable is set and both the service account
 * CA file and token file exist. The first call to provider() makes that check and, if it passes,
 * builds a provider from the supplied builder. The result, present or empty, is cached for every
 * later call, so a pod environment that appears afterwards is not noticed.
 */
package io.helidon.integrations.oci.authentication.okeworkload;

import com.oracle.bmc.auth.BasicAuthenticationDetailsProvider;
import com.oracle.bmc.auth.okeworkloadidentity.OkeWorkloadIdentityAuthenticationDetailsProvider;

import io.helidon.common.Weight;
import io.helidon.integrations.oci.spi.OciAuthenticationMethod;
import io.helidon.service.registry.Service;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;
import java.util.function.Supplier;

/**
 * Authentication with the workload identity of an OKE pod (its Kubernetes service account).
 * Usable only where that identity is present: the Kubernetes service host in the environment,
 * and the service account's CA certificate and token on disk.
 */
@Service.Provider
@Weight(50)
class AuthenticationMethodOkeWorkload implements OciAuthenticationMethod {
    static final String METHOD = "oke-workload-identity";
    private static final String SERVICE_HOST_ENV = "KUBERNETES_SERVICE_HOST";
    static final String CERT_PATH_ENV = "OCI_KUBERNETES_SERVICE_ACCOUNT_CERT_PATH";
    private static final Path CERT_PATH = Path.of("/var/run/secrets/kubernetes.io/serviceaccount/ca.crt");
    static final Path TOKEN_PATH = Path.of("/var/run/secrets/kubernetes.io/serviceaccount/token");

    /**
     * Empty when no builder is available, in which case provider() yields empty even inside a pod.
     */
    private final Supplier<Optional<OkeWorkloadIdentityAuthenticationDetailsProvider.OkeWorkloadIdentityAuthenticationDetailsProviderBuilder>> builder;
    /**
     * Null until provider() first runs; afterwards it holds the cached outcome.
     */
    private Optional<BasicAuthenticationDetailsProvider> provider;

    AuthenticationMethodOkeWorkload(
            Supplier<Optional<OkeWorkloadIdentityAuthenticationDetailsProvider.OkeWorkloadIdentityAuthenticationDetailsProviderBuilder>> builder) {
        this.builder = builder;
    }

    @Override
    public String method() {
        return METHOD;
    }

    @Override
    public synchronized Optional<BasicAuthenticationDetailsProvider> provider() {
        if (provider == null) {
            provider = inPod() ? builder.get().map(it -> it.build()) : Optional.empty();
        }
        return provider;
    }

    private static boolean inPod() {
        String certPath = System.getenv(CERT_PATH_ENV);
        // All three conditions must hold. The CA path may be moved with its environment variable,
        // but the token path is fixed.
        return System.getenv(SERVICE_HOST_ENV) != null
                && Files.exists(certPath == null ? CERT_PATH : Path.of(certPath))
                && Files.exists(TOKEN_PATH);
    }
}
