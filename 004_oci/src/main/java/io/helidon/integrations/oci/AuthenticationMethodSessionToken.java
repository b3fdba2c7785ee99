/*
 * Implements the session-token authentication method. It builds an SDK session-token provider on
 * first use, from the builder that AdpSessionTokenBuilderProvider fills. It offers a provider only
 * when session-token settings exist, or when the config file's profile names a
 * security_token_file. The result, present or empty, is kept and returned on later calls.
 */
package io.helidon.integrations.oci;

import com.oracle.bmc.ConfigFileReader;
import com.oracle.bmc.auth.BasicAuthenticationDetailsProvider;
import com.oracle.bmc.auth.SessionTokenAuthenticationDetailsProvider.SessionTokenAuthenticationDetailsProviderBuilder;

import io.helidon.integrations.oci.spi.OciAuthenticationMethod;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Optional;
import java.util.function.Supplier;

/**
 * The {@code session-token} authentication method: a session token from the {@code session-token} settings, or
 * from the {@code security_token_file} of the OCI SDK config file's profile.
 */
class AuthenticationMethodSessionToken implements OciAuthenticationMethod {
    static final String METHOD = "session-token";

    private final OciConfig config;
    private final Supplier<Optional<ConfigFileReader.ConfigFile>> configFileSupplier;
    private final Supplier<SessionTokenAuthenticationDetailsProviderBuilder> builder;
    /**
     * A null value means the provider has not been computed yet, while an empty Optional means it
     * was computed and is not available.
     */
    private Optional<BasicAuthenticationDetailsProvider> provider;

    AuthenticationMethodSessionToken(OciConfig config,
                                     Supplier<Optional<ConfigFileReader.ConfigFile>> configFileSupplier,
                                     Supplier<SessionTokenAuthenticationDetailsProviderBuilder> builder) {
        this.config = config;
        this.configFileSupplier = configFileSupplier;
        this.builder = builder;
    }

    @Override
    public String method() {
        return METHOD;
    }

    @Override
    public synchronized Optional<BasicAuthenticationDetailsProvider> provider() {
        if (provider == null) {
            provider = createProvider();
        }
        return provider;
    }

    private Optional<BasicAuthenticationDetailsProvider> createProvider() {
        try {
            // Optional.map turns a missing security_token_file key into an empty result, so this
            // check needs either the settings or that key.
            if (config.sessionTokenMethodConfig().isPresent()
                    || configFileSupplier.get().map(file -> file.get("security_token_file")).isPresent()) {
                // build() can throw IOException while reading the token, which the catch block
                // below handles.
                return Optional.of(builder.get().build());
            }
            return Optional.empty();
        } catch (IOException e) {
            // The error propagates instead of returning empty, so automatic selection does not
            // move on to another method; because the field stays null, a later call tries again.
            throw new UncheckedIOException("Cannot read the session token", e);
        }
    }
}
