// Stand-in for the host framework: one node of a key/value configuration tree.
package io.helidon.config;

import java.net.URI;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.function.Function;

final class ConfigNode implements Config {
    private final TreeMap<String, String> values;
    private final String prefix;
    private final String name;

    ConfigNode(TreeMap<String, String> values, String prefix, String name) {
        this.values = values;
        this.prefix = prefix;
        this.name = name;
    }

    @Override
    public Key key() {
        return () -> name;
    }

    @Override
    public Config get(String key) {
        if (key.isEmpty()) {
            return this;
        }
        String full = prefix.isEmpty() ? key : prefix + "." + key;
        return new ConfigNode(values, full, full.substring(full.lastIndexOf('.') + 1));
    }

    @Override
    public boolean exists() {
        return value().isPresent() || !below().isEmpty();
    }

    @Override
    public Config detach() {
        return new ConfigNode(new TreeMap<>(asMap().orElse(Map.of())), "", name);
    }

    @Override
    public ConfigValue<String> asString() {
        return as(String.class);
    }

    @Override
    public ConfigValue<Boolean> asBoolean() {
        return as(Boolean.class);
    }

    @Override
    public ConfigValue<Integer> asInt() {
        return as(Integer.class);
    }

    @Override
    public ConfigValue<Double> asDouble() {
        return as(Double.class);
    }

    @Override
    public <T> ConfigValue<T> as(Class<T> type) {
        return new ConfigValue<>(prefix, value().map(v -> convert(v, type)));
    }

    @Override
    public <T> ConfigValue<T> as(Function<Config, T> mapper) {
        return new ConfigValue<>(prefix, exists() ? Optional.ofNullable(mapper.apply(this)) : Optional.empty());
    }

    @Override
    public <T> ConfigValue<List<T>> asList(Class<T> type) {
        List<Config> items = children();
        if (items.isEmpty()) {
            return new ConfigValue<>(prefix, value().map(v -> Arrays.stream(v.split(","))
                    .map(String::trim)
                    .map(item -> convert(item, type))
                    .toList()));
        }
        return new ConfigValue<>(prefix, Optional.of(items.stream().map(c -> c.as(type).get()).toList()));
    }

    @Override
    public ConfigValue<List<Config>> asNodeList() {
        List<Config> items = children();
        return new ConfigValue<>(prefix, items.isEmpty() ? Optional.empty() : Optional.of(items));
    }

    @Override
    public ConfigValue<Map<String, String>> asMap() {
        Map<String, String> result = new LinkedHashMap<>();
        below().forEach((k, v) -> result.put(k.substring(skip()), v));
        return new ConfigValue<>(prefix, result.isEmpty() ? Optional.empty() : Optional.of(result));
    }

    @Override
    public String toString() {
        return prefix.isEmpty() ? "<root>" : prefix;
    }

    private Optional<String> value() {
        return prefix.isEmpty() ? Optional.empty() : Optional.ofNullable(values.get(prefix));
    }

    // values under this node, by their full keys
    private SortedMap<String, String> below() {
        return prefix.isEmpty() ? values : values.subMap(prefix + ".", prefix + "/");
    }

    // length of this node's key prefix in the full keys below it
    private int skip() {
        return prefix.isEmpty() ? 0 : prefix.length() + 1;
    }

    private List<Config> children() {
        Set<String> names = new LinkedHashSet<>();
        for (String key : below().keySet()) {
            String rest = key.substring(skip());
            int dot = rest.indexOf('.');
            names.add(dot < 0 ? rest : rest.substring(0, dot));
        }
        List<String> sorted = new ArrayList<>(names);
        if (sorted.stream().allMatch(n -> n.matches("\\d+"))) {
            sorted.sort(Comparator.comparingInt(Integer::parseInt));
        }
        return sorted.stream().map(this::get).toList();
    }

    /**
     * A value that cannot be parsed makes this stub throw the JDK's own exception, such as
     * NumberFormatException or DateTimeParseException, or IllegalArgumentException; Helidon
     * reports such mapping failures as ConfigMappingException instead.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private <T> T convert(String value, Class<T> type) {
        Object result;
        if (type == String.class || type == Object.class) {
            result = value;
        } else if (type == Integer.class || type == int.class) {
            result = Integer.valueOf(value);
        } else if (type == Long.class || type == long.class) {
            result = Long.valueOf(value);
        } else if (type == Double.class || type == double.class) {
            result = Double.valueOf(value);
        } else if (type == Float.class || type == float.class) {
            result = Float.valueOf(value);
        } else if (type == Boolean.class || type == boolean.class) {
            if (!value.equalsIgnoreCase("true") && !value.equalsIgnoreCase("false")) {
                throw new IllegalArgumentException("Config key \"" + prefix + "\" is not a boolean: " + value);
            }
            result = Boolean.valueOf(value);
        } else if (type == Duration.class) {
            result = Duration.parse(value);
        } else if (type == URI.class) {
            result = URI.create(value);
        } else if (type == Path.class) {
            result = Path.of(value);
        } else if (type.isEnum()) {
            String wanted = normalize(value);
            result = Arrays.stream(((Class<? extends Enum>) type).getEnumConstants())
                    .filter(e -> normalize(((Enum) e).name()).equals(wanted))
                    .findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("Config key \"" + prefix + "\" has value \"" + value
                            + "\" that is not one of " + Arrays.toString(type.getEnumConstants())));
        } else {
            throw new IllegalArgumentException("Config key \"" + prefix + "\" cannot be mapped to " + type.getName());
        }
        return (T) result;
    }

    private static String normalize(String name) {
        return name.replace("-", "").replace("_", "").toLowerCase();
    }
}
