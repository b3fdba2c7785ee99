/*
 * Implements the config authentication method, which builds an API-key provider from the
 * authentication.config settings. It builds the provider once, when the method is constructed.
 * When those settings are absent it offers nothing, so automatic selection passes over this
 * method.
 */
package io.helidon.integrations.oci;

import com.oracle.bmc.Region;
import com.oracle.bmc.auth.BasicAuthenticationDetailsProvider;
import com.oracle.bmc.auth.SimpleAuthenticationDetailsProvider;

import io.helidon.common.configurable.Resource;
import io.helidon.integrations.oci.spi.OciAuthenticationMethod;

import java.util.Optional;

/**
 * The {@code config} authentication method: the API key and its details from config.
 */
class AuthenticationMethodConfig implements OciAuthenticationMethod {
    /**
     * AdpProvider compares this name with the configured authentication-method.
     */
    static final String METHOD = "config";

    /**
     * This field is empty when OciConfig has no config method settings.
     */
    private final Optional<BasicAuthenticationDetailsProvider> provider;

    AuthenticationMethodConfig(OciConfig config) {
        this.provider = config.configMethodConfig().map(AuthenticationMethodConfig::createProvider);
    }

    @Override
    public String method() {
        return METHOD;
    }

    @Override
    public Optional<BasicAuthenticationDetailsProvider> provider() {
        return provider;
    }

    private static BasicAuthenticationDetailsProvider createProvider(ConfigMethodConfig config) {
        var builder = SimpleAuthenticationDetailsProvider.builder()
                .region(Region.fromRegionCodeOrId(config.region()))
                .fingerprint(config.fingerprint())
                .tenantId(config.tenantId())
                .userId(config.userId());
        // The supplier calls the resource's stream() each time the SDK asks it for the key.
        config.privateKey().ifPresent(key -> builder.privateKeySupplier(key::stream));
        // The passphrase is set only when it is configured.
        config.passphrase().ifPresent(builder::passphraseCharacters);
        return builder.build();
    }
}
