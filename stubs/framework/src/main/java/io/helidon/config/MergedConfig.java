// Stand-in for the host framework: a view over several configuration nodes.
package io.helidon.config;

import java.util.TreeMap;

/**
 * Merges configuration nodes.
 */
public final class MergedConfig {
    private MergedConfig() {
    }

    /**
     * A node that reads the first config and falls back to the next ones for keys it lacks.
     *
     * @param configs configs, the first wins
     * @return merged node, named as the first
     */
    public static Config create(Config... configs) {
        TreeMap<String, String> values = new TreeMap<>();
        for (int i = configs.length - 1; i >= 0; i--) {
            values.putAll(configs[i].detach().asMap().orElse(java.util.Map.of()));
        }
        return new ConfigNode(values, "", configs.length == 0 ? "" : configs[0].key().name());
    }
}
