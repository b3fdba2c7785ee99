package io.helidon.integrations.oci;

import io.helidon.builder.api.Option;
import io.helidon.builder.api.Prototype;

import java.nio.file.Path;
import java.time.Duration;
import java.util.Optional;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Configuration of the {@code session-token} authentication method.
 */
@Prototype.Blueprint
@Prototype.Configured
interface SessionTokenMethodConfigBlueprint {
    /**
     * OCI region.
     *
     * @return region code or id
     */
    @Option.Configured
    String region();

    /**
     * Fingerprint of the key.
     *
     * @return fingerprint
     */
    @Option.Configured
    String fingerprint();

    /**
     * Passphrase of the private key.
     *
     * @return passphrase
     */
    @Option.Configured
    @Option.Confidential
    Optional<char[]> passphrase();

    /**
     * Tenancy OCID.
     *
     * @return tenant id
     */
    @Option.Configured
    String tenantId();

    /**
     * User OCID.
     *
     * @return user id
     */
    @Option.Configured
    String userId();

    /**
     * Path of the private key file.
     *
     * @return private key path
     */
    @Option.Configured
    Optional<Path> privateKeyPath();

    /**
     * Path of the session token file.
     *
     * @return session token path
     */
    @Option.Configured
    Optional<Path> sessionTokenPath();

    /**
     * The session token itself.
     *
     * @return session token
     */
    @Option.Configured
    Optional<String> sessionToken();

    /**
     * Delay of the first token refresh; one refresh period when not set.
     *
     * @return initial refresh delay
     */
    @Option.Configured
    Optional<Duration> initialRefreshDelay();

    /**
     * Period of the token refresh.
     *
     * @return refresh period
     */
    @Option.Configured
    Optional<Duration> refreshPeriod();

    /**
     * Lifetime of the session, in hours.
     *
     * @return session lifetime hours
     */
    @Option.Configured
    Optional<Long> sessionLifetimeHours();

    /**
     * Scheduler of the token refresh (set in code only).
     *
     * @return scheduler
     */
    Optional<ScheduledExecutorService> scheduler();
}
