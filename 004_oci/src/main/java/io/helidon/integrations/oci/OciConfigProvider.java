package io.helidon.integrations.oci;

import io.helidon.config.Config;
import io.helidon.service.registry.ServiceRegistry;

import java.util.function.Supplier;

/**
 * Offers {@link io.helidon.integrations.oci.OciConfig}, read from the {@code oci} node of the root config of the
 * global registry, or with its defaults when there is none.
 */
class OciConfigProvider implements Supplier<OciConfig> {
    OciConfigProvider() {
    }

    @Override
    public OciConfig get() {
        return ServiceRegistry.global()
                .flatMap(registry -> registry.first(Config.class))
                .map(config -> config.get(OciConfig.CONFIG_KEY))
                .map(OciConfig::create)
                .orElseGet(OciConfig::create);
    }
}
