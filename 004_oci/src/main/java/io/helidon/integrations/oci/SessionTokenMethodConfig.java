package io.helidon.integrations.oci;

import io.helidon.builder.api.GeneratedBuilder;
import io.helidon.builder.api.Prototype;
import io.helidon.common.Errors;
import io.helidon.common.Generated;
import io.helidon.config.Config;
import io.helidon.config.ConfigBuilderSupport;

import java.nio.file.Path;
import java.time.Duration;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Function;

/**
 * Session token authentication method config.
 */
@Generated(value = "io.helidon.builder.codegen.BuilderCodegen", trigger = "io.helidon.integrations.oci.SessionTokenMethodConfigBlueprint")
public interface SessionTokenMethodConfig extends SessionTokenMethodConfigBlueprint, Prototype.Api {

    /**
     * Create a new fluent API builder.
     *
     * @return a new builder
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * Create a new fluent API builder from an existing instance.
     *
     * @param instance an existing instance used as a base for the builder
     * @return a builder based on an instance
     */
    static Builder builder(SessionTokenMethodConfig instance) {
        return builder().from(instance);
    }

    /**
     * Create a new instance from configuration.
     *
     * @param config used to configure the new instance
     * @return a new instance configured from configuration
     */
    static SessionTokenMethodConfig create(Config config) {
        return builder().config(config).buildPrototype();
    }

    /**
     * Create a new instance from configuration.
     *
     * @param config used to configure the new instance
     * @return a new instance configured from configuration
     * @deprecated use {@link #create(io.helidon.config.Config)}
     */
    @Deprecated
    static SessionTokenMethodConfig create(io.helidon.common.config.Config config) {
        return create(Config.config(config));
    }

    /**
     * Create a new instance with default values.
     *
     * @return a new instance
     */
    static SessionTokenMethodConfig create() {
        return builder().buildPrototype();
    }

    @Override
    String region();

    @Override
    String fingerprint();

    @Override
    Optional<char[]> passphrase();

    @Override
    String tenantId();

    @Override
    String userId();

    @Override
    Optional<Path> privateKeyPath();

    @Override
    Optional<Path> sessionTokenPath();

    @Override
    Optional<String> sessionToken();

    @Override
    Optional<Duration> initialRefreshDelay();

    @Override
    Optional<Duration> refreshPeriod();

    @Override
    Optional<Long> sessionLifetimeHours();

    @Override
    Optional<ScheduledExecutorService> scheduler();

    /**
     * Fluent API builder base for {@link SessionTokenMethodConfig}.
     *
     * @param <BUILDER> type of the builder extending this abstract builder
     * @param <PROTOTYPE> type of the prototype interface that would be built by {@link #buildPrototype()}
     */
    abstract class BuilderBase<BUILDER extends BuilderBase<BUILDER, PROTOTYPE>, PROTOTYPE extends SessionTokenMethodConfig>
            implements ConfigBuilderSupport.ConfiguredBuilder<BUILDER, PROTOTYPE> {

        private char[] passphrase;
        private Config config;
        private Duration initialRefreshDelay;
        private Duration refreshPeriod;
        private Long sessionLifetimeHours;
        private Path privateKeyPath;
        private Path sessionTokenPath;
        private ScheduledExecutorService scheduler;
        private String fingerprint;
        private String region;
        private String sessionToken;
        private String tenantId;
        private String userId;

        protected BuilderBase() {
        }

        /**
         * Update this builder from an existing prototype instance.
         *
         * @param prototype existing prototype to update this builder from
         * @return updated builder instance
         */
        public BUILDER from(SessionTokenMethodConfig prototype) {
            region(prototype.region());
            fingerprint(prototype.fingerprint());
            passphrase(prototype.passphrase());
            tenantId(prototype.tenantId());
            userId(prototype.userId());
            privateKeyPath(prototype.privateKeyPath());
            sessionTokenPath(prototype.sessionTokenPath());
            sessionToken(prototype.sessionToken());
            initialRefreshDelay(prototype.initialRefreshDelay());
            refreshPeriod(prototype.refreshPeriod());
            sessionLifetimeHours(prototype.sessionLifetimeHours());
            scheduler(prototype.scheduler());
            return self();
        }

        /**
         * Update this builder from an existing prototype builder instance.
         *
         * @param builder existing builder prototype to update this builder from
         * @return updated builder instance
         */
        public BUILDER from(BuilderBase<?, ?> builder) {
            builder.region().ifPresent(this::region);
            builder.fingerprint().ifPresent(this::fingerprint);
            builder.passphrase().ifPresent(this::passphrase);
            builder.tenantId().ifPresent(this::tenantId);
            builder.userId().ifPresent(this::userId);
            builder.privateKeyPath().ifPresent(this::privateKeyPath);
            builder.sessionTokenPath().ifPresent(this::sessionTokenPath);
            builder.sessionToken().ifPresent(this::sessionToken);
            builder.initialRefreshDelay().ifPresent(this::initialRefreshDelay);
            builder.refreshPeriod().ifPresent(this::refreshPeriod);
            builder.sessionLifetimeHours().ifPresent(this::sessionLifetimeHours);
            builder.scheduler().ifPresent(this::scheduler);
            return self();
        }

        /**
         * Update builder from configuration (node of this type).
         *
         * @param config configuration instance used to obtain values to update this builder
         * @return updated builder instance
         * @deprecated use {@link #config(io.helidon.config.Config)}
         */
        @Override
        @Deprecated
        public BUILDER config(io.helidon.common.config.Config config) {
            return config(Config.config(config));
        }

        /**
         * Update builder from configuration (node of this type).
         *
         * @param config configuration instance used to obtain values to update this builder
         * @return updated builder instance
         */
        @Override
        public BUILDER config(Config config) {
            Objects.requireNonNull(config);
            this.config = config;
            config.get("region").as(String.class).ifPresent(this::region);
            config.get("fingerprint").as(String.class).ifPresent(this::fingerprint);
            config.get("passphrase").asString().as(String::toCharArray).ifPresent(this::passphrase);
            config.get("tenant-id").as(String.class).ifPresent(this::tenantId);
            config.get("user-id").as(String.class).ifPresent(this::userId);
            config.get("private-key-path").as(Path.class).ifPresent(this::privateKeyPath);
            config.get("session-token-path").as(Path.class).ifPresent(this::sessionTokenPath);
            config.get("session-token").as(String.class).ifPresent(this::sessionToken);
            config.get("initial-refresh-delay").as(Duration.class).ifPresent(this::initialRefreshDelay);
            config.get("refresh-period").as(Duration.class).ifPresent(this::refreshPeriod);
            config.get("session-lifetime-hours").as(Long.class).ifPresent(this::sessionLifetimeHours);
            return self();
        }

        public BUILDER region(String region) {
            Objects.requireNonNull(region);
            this.region = region;
            return self();
        }

        public BUILDER fingerprint(String fingerprint) {
            Objects.requireNonNull(fingerprint);
            this.fingerprint = fingerprint;
            return self();
        }

        public BUILDER clearPassphrase() {
            this.passphrase = null;
            return self();
        }

        public BUILDER passphrase(char[] passphrase) {
            Objects.requireNonNull(passphrase);
            this.passphrase = passphrase;
            return self();
        }

        public BUILDER passphrase(String passphrase) {
            Objects.requireNonNull(passphrase);
            this.passphrase = passphrase.toCharArray();
            return self();
        }

        public BUILDER tenantId(String tenantId) {
            Objects.requireNonNull(tenantId);
            this.tenantId = tenantId;
            return self();
        }

        public BUILDER userId(String userId) {
            Objects.requireNonNull(userId);
            this.userId = userId;
            return self();
        }

        public BUILDER clearPrivateKeyPath() {
            this.privateKeyPath = null;
            return self();
        }

        public BUILDER privateKeyPath(Path privateKeyPath) {
            Objects.requireNonNull(privateKeyPath);
            this.privateKeyPath = privateKeyPath;
            return self();
        }

        public BUILDER clearSessionTokenPath() {
            this.sessionTokenPath = null;
            return self();
        }

        public BUILDER sessionTokenPath(Path sessionTokenPath) {
            Objects.requireNonNull(sessionTokenPath);
            this.sessionTokenPath = sessionTokenPath;
            return self();
        }

        public BUILDER clearSessionToken() {
            this.sessionToken = null;
            return self();
        }

        public BUILDER sessionToken(String sessionToken) {
            Objects.requireNonNull(sessionToken);
            this.sessionToken = sessionToken;
            return self();
        }

        public BUILDER clearInitialRefreshDelay() {
            this.initialRefreshDelay = null;
            return self();
        }

        public BUILDER initialRefreshDelay(Duration initialRefreshDelay) {
            Objects.requireNonNull(initialRefreshDelay);
            this.initialRefreshDelay = initialRefreshDelay;
            return self();
        }

        public BUILDER clearRefreshPeriod() {
            this.refreshPeriod = null;
            return self();
        }

        public BUILDER refreshPeriod(Duration refreshPeriod) {
            Objects.requireNonNull(refreshPeriod);
            this.refreshPeriod = refreshPeriod;
            return self();
        }

        public BUILDER clearSessionLifetimeHours() {
            this.sessionLifetimeHours = null;
            return self();
        }

        public BUILDER sessionLifetimeHours(long sessionLifetimeHours) {
            Objects.requireNonNull(sessionLifetimeHours);
            this.sessionLifetimeHours = sessionLifetimeHours;
            return self();
        }

        public BUILDER clearScheduler() {
            this.scheduler = null;
            return self();
        }

        public BUILDER scheduler(ScheduledExecutorService scheduler) {
            Objects.requireNonNull(scheduler);
            this.scheduler = scheduler;
            return self();
        }

        public Optional<String> region() {
            return Optional.ofNullable(region);
        }

        public Optional<String> fingerprint() {
            return Optional.ofNullable(fingerprint);
        }

        public Optional<char[]> passphrase() {
            return Optional.ofNullable(passphrase);
        }

        public Optional<String> tenantId() {
            return Optional.ofNullable(tenantId);
        }

        public Optional<String> userId() {
            return Optional.ofNullable(userId);
        }

        public Optional<Path> privateKeyPath() {
            return Optional.ofNullable(privateKeyPath);
        }

        public Optional<Path> sessionTokenPath() {
            return Optional.ofNullable(sessionTokenPath);
        }

        public Optional<String> sessionToken() {
            return Optional.ofNullable(sessionToken);
        }

        public Optional<Duration> initialRefreshDelay() {
            return Optional.ofNullable(initialRefreshDelay);
        }

        public Optional<Duration> refreshPeriod() {
            return Optional.ofNullable(refreshPeriod);
        }

        public Optional<Long> sessionLifetimeHours() {
            return Optional.ofNullable(sessionLifetimeHours);
        }

        public Optional<ScheduledExecutorService> scheduler() {
            return Optional.ofNullable(scheduler);
        }

        /**
         * If this instance was configured, this would be the config instance used.
         *
         * @return config node used to configure this builder, or empty if not configured
         */
        public Optional<io.helidon.common.config.Config> config() {
            return Optional.ofNullable(config);
        }

        @Override
        public String toString() {
            return "SessionTokenMethodConfigBuilder{"
                    + "region=" + region + ","
                    + "fingerprint=" + fingerprint + ","
                    + "passphrase=" + (passphrase == null ? "null" : "****") + ","
                    + "tenantId=" + tenantId + ","
                    + "userId=" + userId + ","
                    + "privateKeyPath=" + privateKeyPath + ","
                    + "sessionTokenPath=" + sessionTokenPath + ","
                    + "sessionToken=" + sessionToken + ","
                    + "initialRefreshDelay=" + initialRefreshDelay + ","
                    + "refreshPeriod=" + refreshPeriod + ","
                    + "sessionLifetimeHours=" + sessionLifetimeHours + ","
                    + "scheduler=" + scheduler
                    + "}";
        }

        /**
         * Handles providers and decorators.
         */
        protected void preBuildPrototype() {
        }

        /**
         * Validates required properties.
         */
        protected void validatePrototype() {
            Errors.Collector collector = Errors.collector();
            if (region == null) {
                collector.fatal(getClass(), "Property \"region\" must not be null, but not set");
            }
            if (fingerprint == null) {
                collector.fatal(getClass(), "Property \"fingerprint\" must not be null, but not set");
            }
            if (tenantId == null) {
                collector.fatal(getClass(), "Property \"tenant-id\" must not be null, but not set");
            }
            if (userId == null) {
                collector.fatal(getClass(), "Property \"user-id\" must not be null, but not set");
            }
            collector.collect().checkValid();
        }

        // Optional-based setters keep the current value when the optional is empty
        BUILDER passphrase(Optional<char[]> passphrase) {
            Objects.requireNonNull(passphrase);
            this.passphrase = passphrase.map(char[].class::cast).orElse(this.passphrase);
            return self();
        }

        BUILDER privateKeyPath(Optional<? extends Path> privateKeyPath) {
            Objects.requireNonNull(privateKeyPath);
            this.privateKeyPath = privateKeyPath.map(Path.class::cast).orElse(this.privateKeyPath);
            return self();
        }

        BUILDER sessionTokenPath(Optional<? extends Path> sessionTokenPath) {
            Objects.requireNonNull(sessionTokenPath);
            this.sessionTokenPath = sessionTokenPath.map(Path.class::cast).orElse(this.sessionTokenPath);
            return self();
        }

        BUILDER sessionToken(Optional<String> sessionToken) {
            Objects.requireNonNull(sessionToken);
            this.sessionToken = sessionToken.map(String.class::cast).orElse(this.sessionToken);
            return self();
        }

        BUILDER initialRefreshDelay(Optional<? extends Duration> initialRefreshDelay) {
            Objects.requireNonNull(initialRefreshDelay);
            this.initialRefreshDelay = initialRefreshDelay.map(Duration.class::cast).orElse(this.initialRefreshDelay);
            return self();
        }

        BUILDER refreshPeriod(Optional<? extends Duration> refreshPeriod) {
            Objects.requireNonNull(refreshPeriod);
            this.refreshPeriod = refreshPeriod.map(Duration.class::cast).orElse(this.refreshPeriod);
            return self();
        }

        BUILDER sessionLifetimeHours(Optional<Long> sessionLifetimeHours) {
            Objects.requireNonNull(sessionLifetimeHours);
            this.sessionLifetimeHours = sessionLifetimeHours.map(Long.class::cast).orElse(this.sessionLifetimeHours);
            return self();
        }

        BUILDER scheduler(Optional<? extends ScheduledExecutorService> scheduler) {
            Objects.requireNonNull(scheduler);
            this.scheduler = scheduler.map(ScheduledExecutorService.class::cast).orElse(this.scheduler);
            return self();
        }

        /**
         * Generated implementation of the prototype, can be extended by descendant prototype implementations.
         */
        protected static class SessionTokenMethodConfigImpl implements SessionTokenMethodConfig {

            private final Optional<char[]> passphrase;
            private final Optional<Long> sessionLifetimeHours;
            private final Optional<String> sessionToken;
            private final Optional<Path> privateKeyPath;
            private final Optional<Path> sessionTokenPath;
            private final Optional<Duration> initialRefreshDelay;
            private final Optional<Duration> refreshPeriod;
            private final Optional<ScheduledExecutorService> scheduler;
            private final String fingerprint;
            private final String region;
            private final String tenantId;
            private final String userId;

            /**
             * Create an instance providing a builder.
             *
             * @param builder extending builder base of this prototype
             */
            protected SessionTokenMethodConfigImpl(SessionTokenMethodConfig.BuilderBase<?, ?> builder) {
                this.region = builder.region().get();
                this.fingerprint = builder.fingerprint().get();
                this.passphrase = builder.passphrase().map(Function.identity());
                this.tenantId = builder.tenantId().get();
                this.userId = builder.userId().get();
                this.privateKeyPath = builder.privateKeyPath().map(Function.identity());
                this.sessionTokenPath = builder.sessionTokenPath().map(Function.identity());
                this.sessionToken = builder.sessionToken().map(Function.identity());
                this.initialRefreshDelay = builder.initialRefreshDelay().map(Function.identity());
                this.refreshPeriod = builder.refreshPeriod().map(Function.identity());
                this.sessionLifetimeHours = builder.sessionLifetimeHours().map(Function.identity());
                this.scheduler = builder.scheduler().map(Function.identity());
            }

            @Override
            public String region() {
                return region;
            }

            @Override
            public String fingerprint() {
                return fingerprint;
            }

            @Override
            public Optional<char[]> passphrase() {
                return passphrase;
            }

            @Override
            public String tenantId() {
                return tenantId;
            }

            @Override
            public String userId() {
                return userId;
            }

            @Override
            public Optional<Path> privateKeyPath() {
                return privateKeyPath;
            }

            @Override
            public Optional<Path> sessionTokenPath() {
                return sessionTokenPath;
            }

            @Override
            public Optional<String> sessionToken() {
                return sessionToken;
            }

            @Override
            public Optional<Duration> initialRefreshDelay() {
                return initialRefreshDelay;
            }

            @Override
            public Optional<Duration> refreshPeriod() {
                return refreshPeriod;
            }

            @Override
            public Optional<Long> sessionLifetimeHours() {
                return sessionLifetimeHours;
            }

            @Override
            public Optional<ScheduledExecutorService> scheduler() {
                return scheduler;
            }

            @Override
            public String toString() {
                return "SessionTokenMethodConfig{"
                        + "region=" + region + ","
                        + "fingerprint=" + fingerprint + ","
                        + "passphrase=" + (passphrase.isPresent() ? "****" : "null") + ","
                        + "tenantId=" + tenantId + ","
                        + "userId=" + userId + ","
                        + "privateKeyPath=" + privateKeyPath + ","
                        + "sessionTokenPath=" + sessionTokenPath + ","
                        + "sessionToken=" + sessionToken + ","
                        + "initialRefreshDelay=" + initialRefreshDelay + ","
                        + "refreshPeriod=" + refreshPeriod + ","
                        + "sessionLifetimeHours=" + sessionLifetimeHours + ","
                        + "scheduler=" + scheduler
                        + "}";
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof SessionTokenMethodConfig other)) {
                    return false;
                }
                return Objects.equals(region, other.region())
                        && Objects.equals(fingerprint, other.fingerprint())
                        && GeneratedBuilder.EqualityUtil.optionalCharArrayEquals(passphrase, other.passphrase())
                        && Objects.equals(tenantId, other.tenantId())
                        && Objects.equals(userId, other.userId())
                        && Objects.equals(privateKeyPath, other.privateKeyPath())
                        && Objects.equals(sessionTokenPath, other.sessionTokenPath())
                        && Objects.equals(sessionToken, other.sessionToken())
                        && Objects.equals(initialRefreshDelay, other.initialRefreshDelay())
                        && Objects.equals(refreshPeriod, other.refreshPeriod())
                        && Objects.equals(sessionLifetimeHours, other.sessionLifetimeHours())
                        && Objects.equals(scheduler, other.scheduler());
            }

            @Override
            public int hashCode() {
                return Objects.hash(region, fingerprint, tenantId, userId, privateKeyPath, sessionTokenPath,
                                    sessionToken, initialRefreshDelay, refreshPeriod, sessionLifetimeHours, scheduler)
                        + 31 * GeneratedBuilder.EqualityUtil.optionalCharArrayHash(passphrase);
            }
        }
    }

    /**
     * Fluent API builder for {@link SessionTokenMethodConfig}.
     */
    class Builder extends BuilderBase<Builder, SessionTokenMethodConfig>
            implements io.helidon.common.Builder<Builder, SessionTokenMethodConfig> {

        private Builder() {
        }

        @Override
        public SessionTokenMethodConfig buildPrototype() {
            preBuildPrototype();
            validatePrototype();
            return new SessionTokenMethodConfigImpl(this);
        }

        @Override
        public SessionTokenMethodConfig build() {
            return buildPrototype();
        }
    }
}
