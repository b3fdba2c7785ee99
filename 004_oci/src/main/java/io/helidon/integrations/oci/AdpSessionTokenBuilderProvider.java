package io.helidon.integrations.oci;

import com.oracle.bmc.ConfigFileReader;
import com.oracle.bmc.auth.SessionTokenAuthenticationDetailsProvider.SessionTokenAuthenticationDetailsProviderBuilder;

import java.time.Duration;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Offers a session token provider builder, filled from the {@code session-token} method's settings, with the
 * gaps filled from the profile of the OCI SDK config file.
 */
class AdpSessionTokenBuilderProvider implements Supplier<SessionTokenAuthenticationDetailsProviderBuilder> {
    /**
     * The SDK's default period of the token refresh.
     */
    private static final Duration DEFAULT_REFRESH_PERIOD = Duration.ofMinutes(55);

    private final OciConfig config;
    private final Supplier<Optional<ConfigFileReader.ConfigFile>> configFileSupplier;

    AdpSessionTokenBuilderProvider(OciConfig config,
                                   Supplier<Optional<ConfigFileReader.ConfigFile>> configFileSupplier) {
        this.config = config;
        this.configFileSupplier = configFileSupplier;
    }

    @Override
    public SessionTokenAuthenticationDetailsProviderBuilder get() {
        var builder = new SessionTokenAuthenticationDetailsProviderBuilder();
        Optional<ConfigFileReader.ConfigFile> configFile = configFileSupplier.get();
        Optional<SessionTokenMethodConfig> sessionConfig = config.sessionTokenMethodConfig();

        set(builder::region, sessionConfig.map(SessionTokenMethodConfig::region), configFile, "region");
        set(builder::tenantId, sessionConfig.map(SessionTokenMethodConfig::tenantId), configFile, "tenancy");
        set(builder::userId, sessionConfig.map(SessionTokenMethodConfig::userId), configFile, "user");
        set(builder::fingerprint, sessionConfig.map(SessionTokenMethodConfig::fingerprint), configFile, "fingerprint");
        set(builder::passPhrase, sessionConfig.flatMap(SessionTokenMethodConfig::passphrase).map(String::new),
            configFile, "pass_phrase");
        set(builder::privateKeyFilePath, sessionConfig.flatMap(SessionTokenMethodConfig::privateKeyPath).map(String::valueOf),
            configFile, "key_file");
        set(builder::sessionTokenFilePath,
            sessionConfig.flatMap(SessionTokenMethodConfig::sessionTokenPath).map(String::valueOf),
            configFile, "security_token_file");

        sessionConfig.ifPresent(it -> {
            it.sessionToken().ifPresent(builder::sessionToken);
            it.sessionLifetimeHours().ifPresent(builder::sessionLifetimeHours);
            it.scheduler().ifPresent(builder::scheduler);
        });
        // the builder takes both in one time unit; the token is new when read, so unless configured the first
        // refresh (a call to the region's auth host) comes after one period, not at once as the SDK would do
        Duration period = sessionConfig.flatMap(SessionTokenMethodConfig::refreshPeriod).orElse(DEFAULT_REFRESH_PERIOD);
        return builder.initialRefreshDelay(sessionConfig.flatMap(SessionTokenMethodConfig::initialRefreshDelay)
                                                   .orElse(period).toMillis())
                .refreshPeriod(period.toMillis())
                .timeUnit(TimeUnit.MILLISECONDS);
    }

    private static void set(Consumer<String> setter,
                            Optional<String> configured,
                            Optional<ConfigFileReader.ConfigFile> configFile,
                            String fileKey) {
        configured.or(() -> configFile.map(file -> file.get(fileKey)))
                .ifPresent(setter);
    }
}
