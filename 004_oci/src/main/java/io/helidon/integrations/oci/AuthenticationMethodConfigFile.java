/*
 * Implements the config-file authentication method, which wraps the profile read by the shared
 * config file supplier in an SDK provider. Unlike the config method, it asks the supplier again on
 * every call to provider().
 */
package io.helidon.integrations.oci;

import com.oracle.bmc.ConfigFileReader;
import com.oracle.bmc.auth.BasicAuthenticationDetailsProvider;
import com.oracle.bmc.auth.ConfigFileAuthenticationDetailsProvider;

import io.helidon.integrations.oci.spi.OciAuthenticationMethod;

import java.util.Optional;
import java.util.function.Supplier;

/**
 * The {@code config-file} authentication method: the API key of a profile in the OCI SDK config file.
 */
class AuthenticationMethodConfigFile implements OciAuthenticationMethod {
    static final String METHOD = "config-file";

    private final Supplier<Optional<ConfigFileReader.ConfigFile>> configFile;

    AuthenticationMethodConfigFile(Supplier<Optional<ConfigFileReader.ConfigFile>> configFile) {
        this.configFile = configFile;
    }

    @Override
    public String method() {
        return METHOD;
    }

    @Override
    public Optional<BasicAuthenticationDetailsProvider> provider() {
        // The result is empty when the supplier cannot read the file, so automatic selection then
        // tries the next method.
        return configFile.get().map(ConfigFileAuthenticationDetailsProvider::new);
    }
}
