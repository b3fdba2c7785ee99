package io.helidon.integrations.oci.spi;

import com.oracle.bmc.auth.BasicAuthenticationDetailsProvider;

import java.util.Optional;

/**
 * An OCI authentication method, offered as a service; the methods are tried in weight order.
 */
public interface OciAuthenticationMethod {
    /**
     * Name of this method, as used in the {@code authentication-method} option.
     *
     * @return method name
     */
    String method();

    /**
     * The authentication details provider of this method.
     *
     * @return provider, or empty if the method cannot be used in this environment
     */
    Optional<BasicAuthenticationDetailsProvider> provider();
}
