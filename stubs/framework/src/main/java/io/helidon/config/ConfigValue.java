// Stand-in for the host framework: a value read from a configuration node.
package io.helidon.config;

import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Stream;

/**
 * A possibly missing configuration value.
 *
 * @param <T> type of the value
 */
public final class ConfigValue<T> {
    private final String key;
    private final Optional<T> value;

    ConfigValue(String key, Optional<T> value) {
        this.key = key;
        this.value = value;
    }

    /**
     * The value.
     *
     * @return value
     * @throws NoSuchElementException when missing
     */
    public T get() {
        return value.orElseThrow(() -> new NoSuchElementException("Missing value for config key \"" + key + "\""));
    }

    /**
     * Whether the value is present.
     *
     * @return whether present
     */
    public boolean isPresent() {
        return value.isPresent();
    }

    /**
     * Consume the value when present.
     *
     * @param consumer consumer
     */
    public void ifPresent(Consumer<? super T> consumer) {
        value.ifPresent(consumer);
    }

    /**
     * This value, or another.
     *
     * @param supplier supplier of the other value
     * @return value
     */
    public Optional<T> or(Supplier<? extends Optional<? extends T>> supplier) {
        return value.isPresent() ? value : supplier.get().map(Function.identity());
    }

    /**
     * Map the value.
     *
     * @param mapper mapper
     * @param <R>    type of the result
     * @return mapped value
     */
    public <R> Optional<R> map(Function<? super T, ? extends R> mapper) {
        return value.map(mapper);
    }

    /**
     * Filter the value.
     *
     * @param predicate predicate
     * @return filtered value
     */
    public Optional<T> filter(Predicate<? super T> predicate) {
        return value.filter(predicate);
    }

    /**
     * The value or a default.
     *
     * @param other default
     * @return value
     */
    public T orElse(T other) {
        return value.orElse(other);
    }

    /**
     * The value or a computed default.
     *
     * @param other supplier of the default
     * @return value
     */
    public T orElseGet(Supplier<? extends T> other) {
        return value.orElseGet(other);
    }

    /**
     * The value as a stream.
     *
     * @return stream of zero or one values
     */
    public Stream<T> stream() {
        return value.stream();
    }

    /**
     * Convert the value.
     *
     * @param mapper mapper
     * @param <R>    type of the result
     * @return converted value
     */
    public <R> ConfigValue<R> as(Function<? super T, ? extends R> mapper) {
        return new ConfigValue<>(key, value.map(mapper));
    }

    /**
     * The value as an optional.
     *
     * @return optional value
     */
    public Optional<T> asOptional() {
        return value;
    }

    @Override
    public String toString() {
        return key + "=" + value.map(String::valueOf).orElse("<missing>");
    }
}
