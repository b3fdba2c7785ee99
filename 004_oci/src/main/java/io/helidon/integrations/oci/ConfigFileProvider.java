package io.helidon.integrations.oci;

import com.oracle.bmc.ConfigFileReader;

import java.io.IOException;
import java.util.Optional;
import java.util.function.Supplier;

/**
 * Offers the OCI SDK config file: the one configured for the {@code config-file} method, else the SDK's default
 * location; empty when there is no such file.
 */
class ConfigFileProvider implements Supplier<Optional<ConfigFileReader.ConfigFile>> {
    private final ConfigFileMethodConfig config;

    ConfigFileProvider(OciConfig config) {
        this.config = config.configFileMethodConfig().orElseGet(ConfigFileMethodConfig::create);
    }

    @Override
    public Optional<ConfigFileReader.ConfigFile> get() {
        try {
            return Optional.of(config.path().isPresent()
                                       ? ConfigFileReader.parse(config.path().get(), config.profile())
                                       : ConfigFileReader.parseDefault(config.profile()));
        } catch (IOException e) {
            return Optional.empty();
        }
    }
}
