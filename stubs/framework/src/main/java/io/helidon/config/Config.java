// Stand-in for the host framework: a tree of configuration nodes over key/value pairs.
package io.helidon.config;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.function.Function;

/**
 * A configuration node. Keys are dotted paths ({@code a.b.c}); list items are {@code a.0}, {@code a.1}.
 */
public interface Config extends io.helidon.common.config.Config {

    /**
     * Configuration from key/value pairs.
     *
     * @param values values by full key
     * @return root node
     */
    static Config create(Map<String, String> values) {
        return new ConfigNode(new TreeMap<>(values), "", "");
    }

    /**
     * Configuration from a {@code .properties} file.
     *
     * @param file properties file
     * @return root node
     */
    static Config create(Path file) {
        Properties properties = new Properties();
        try (InputStream in = Files.newInputStream(file)) {
            properties.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read config file " + file, e);
        }
        Map<String, String> values = new TreeMap<>();
        properties.stringPropertyNames().forEach(key -> values.put(key, properties.getProperty(key).trim()));
        return create(values);
    }

    /**
     * An empty configuration.
     *
     * @return empty root node
     */
    static Config empty() {
        return create(Map.of());
    }

    /**
     * This type of a common config node.
     *
     * @param config config node
     * @return the same node as this type
     */
    static Config config(io.helidon.common.config.Config config) {
        if (config instanceof Config c) {
            return c;
        }
        throw new IllegalArgumentException("Unsupported config type: " + config.getClass().getName());
    }

    /**
     * Key of this node.
     *
     * @return key
     */
    Key key();

    /**
     * Child node; the key may be a dotted path.
     *
     * @param key key relative to this node
     * @return node, which may not exist
     */
    Config get(String key);

    /**
     * Whether this node has a value or children.
     *
     * @return whether the node exists
     */
    boolean exists();

    /**
     * This node as a root of its own tree.
     *
     * @return detached node
     */
    Config detach();

    /**
     * Value as a string.
     *
     * @return value
     */
    ConfigValue<String> asString();

    /**
     * Value as a boolean.
     *
     * @return value
     */
    ConfigValue<Boolean> asBoolean();

    /**
     * Value as an integer.
     *
     * @return value
     */
    ConfigValue<Integer> asInt();

    /**
     * Value as a double.
     *
     * @return value
     */
    ConfigValue<Double> asDouble();

    /**
     * Value as a type: String, numbers, Boolean, Duration (ISO-8601), URI, Path and enums.
     *
     * @param type type
     * @param <T>  type
     * @return value
     */
    <T> ConfigValue<T> as(Class<T> type);

    /**
     * This node mapped by a function, when it exists.
     *
     * @param mapper mapper of the node
     * @param <T>    type
     * @return value
     */
    <T> ConfigValue<T> as(Function<Config, T> mapper);

    /**
     * List items ({@code a.0}, {@code a.1}) or a comma separated value, each as a type.
     *
     * @param type item type
     * @param <T>  type
     * @return list
     */
    <T> ConfigValue<List<T>> asList(Class<T> type);

    /**
     * Child nodes.
     *
     * @return children
     */
    ConfigValue<List<Config>> asNodeList();

    /**
     * Values under this node by their full keys.
     *
     * @return map of values
     */
    ConfigValue<Map<String, String>> asMap();

    /**
     * Key of a node.
     */
    interface Key {
        /**
         * Last segment of the key.
         *
         * @return name
         */
        String name();
    }
}
