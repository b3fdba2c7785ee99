// Stand-in for the host framework: the registry that creates services from their descriptors.
package io.helidon.service.registry;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

import io.helidon.common.types.TypeName;
import io.helidon.config.Config;

final class Registry implements ServiceRegistry {
    private static final Qualifier ANY_NAME = Qualifier.createNamed("*");
    private static final Set<String> CONFIG_CONTRACTS = Set.of(TypeName.create(Config.class).fqName(),
                                                               TypeName.create(io.helidon.common.config.Config.class).fqName());

    static volatile Registry global;

    private final Config config;
    private final List<Entry> entries;

    private Registry(Config config, List<ServiceDescriptor<?>> descriptors) {
        this.config = config;
        this.entries = descriptors.stream()
                .sorted(Comparator.comparingDouble(ServiceDescriptor<?>::weight).reversed())
                .map(Entry::new)
                .toList();
    }

    static Registry create(Config config) {
        Registry registry = new Registry(config, load());
        global = registry;
        return registry;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> List<T> all(TypeName contract, Optional<String> name) {
        String raw = contract.fqName();
        if (CONFIG_CONTRACTS.contains(raw)) {
            return name.isPresent() ? List.of() : List.of((T) config);
        }
        List<T> result = new ArrayList<>();
        for (Entry entry : entries) {
            if (entry.provides(raw)) {
                for (Instance instance : entry.instances()) {
                    if (instance.named(name)) {
                        result.add((T) instance.value());
                    }
                }
            }
        }
        return result;
    }

    private Object resolve(Dependency dependency) {
        Optional<String> name = dependency.qualifiers().stream()
                .filter(q -> q.typeName().equals(Service.Named.TYPE))
                .findFirst()
                .flatMap(Qualifier::value);
        Supplier<Object> value = () -> switch (dependency.cardinality()) {
            case LIST -> all(dependency.contract(), name);
            case OPTIONAL -> first(dependency.contract(), name);
            case REQUIRED -> first(dependency.contract(), name)
                    .orElseThrow(() -> new IllegalStateException("No service for required dependency " + dependency));
        };
        return dependency.isSupplier() ? value : value.get();
    }

    private static List<ServiceDescriptor<?>> load() {
        Set<String> names = new LinkedHashSet<>();
        try {
            Enumeration<URL> resources = Thread.currentThread().getContextClassLoader().getResources(DESCRIPTORS);
            for (URL url : Collections.list(resources)) {
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream(),
                                                                                      StandardCharsets.UTF_8))) {
                    reader.lines().map(String::trim).filter(l -> !l.isEmpty() && !l.startsWith("#")).forEach(names::add);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read " + DESCRIPTORS, e);
        }
        List<ServiceDescriptor<?>> descriptors = new ArrayList<>();
        for (String name : names) {
            try {
                descriptors.add((ServiceDescriptor<?>) Class.forName(name).getField("INSTANCE").get(null));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot load service descriptor " + name, e);
            }
        }
        return descriptors;
    }

    private record Instance(Object value, Set<Qualifier> qualifiers) {
        boolean named(Optional<String> name) {
            boolean hasName = qualifiers.stream().anyMatch(q -> q.typeName().equals(Service.Named.TYPE));
            return name.map(n -> qualifiers.contains(Qualifier.createNamed(n))).orElse(!hasName);
        }
    }

    private final class Entry {
        private final ServiceDescriptor<?> descriptor;
        private final Set<String> contracts = new LinkedHashSet<>();
        private List<Instance> singleton;

        private Entry(ServiceDescriptor<?> descriptor) {
            this.descriptor = descriptor;
            descriptor.contracts().forEach(c -> contracts.add(c.type().fqName()));
            contracts.add(descriptor.providedType().fqName());
        }

        boolean provides(String contract) {
            return contracts.contains(contract);
        }

        synchronized List<Instance> instances() {
            if (singleton != null) {
                return singleton;
            }
            List<Instance> created = create();
            if (!descriptor.scope().equals(Service.PerLookup.TYPE)) {
                singleton = created;
            }
            return created;
        }

        @SuppressWarnings("unchecked")
        private List<Instance> create() {
            // The interception metadata passed here is an empty implementation, so no interceptors
            // ever wrap a service in this stub, unlike Helidon, which can apply interceptors to
            // services it creates.
            Object service = descriptor.instantiate(new DependencyContext() {
                @Override
                public <T> T dependency(Dependency dependency) {
                    return (T) resolve(dependency);
                }
            }, new InterceptionMetadata() { });
            Set<Qualifier> qualifiers = new LinkedHashSet<>(descriptor.qualifiers());
            qualifiers.remove(ANY_NAME);
            return switch (descriptor.factoryType()) {
                case SERVICE -> List.of(new Instance(service, qualifiers));
                case SUPPLIER -> {
                    Object value = ((Supplier<Object>) service).get();
                    if (value instanceof Optional<?> optional) {
                        yield optional.map(v -> List.of(new Instance(v, qualifiers))).orElseGet(List::of);
                    }
                    yield value == null ? List.of() : List.of(new Instance(value, qualifiers));
                }
                case SERVICES -> ((Service.ServicesFactory<Object>) service).services().stream()
                        .map(q -> new Instance(q.get(), q.qualifiers()))
                        .toList();
            };
        }
    }
}
