package io.helidon.integrations.oci;

import com.oracle.bmc.Region;

import io.helidon.builder.api.Option;
import io.helidon.builder.api.Prototype;

import java.net.URI;
import java.time.Duration;
import java.util.Optional;

/**
 * OCI configuration: region, authentication and instance metadata access, read from the {@code oci} config key.
 */
@Prototype.Blueprint
@Prototype.Configured(OciConfigBlueprint.CONFIG_KEY)
@Prototype.CustomMethods(OciConfigSupport.class)
interface OciConfigBlueprint {
    /**
     * Root config key of the OCI configuration.
     */
    String CONFIG_KEY = "oci";
    /**
     * Authentication method that picks the first usable method by weight.
     */
    String AUTHENTICATION_METHOD_AUTO = "auto";

    /**
     * Explicit region; when not set, the region of the authentication method or of the instance metadata is used.
     *
     * @return region
     */
    @Option.Configured
    Optional<Region> region();

    /**
     * Authentication method to use ({@code config}, {@code config-file}, {@code session-token},
     * {@code oke-workload-identity}), or {@value #AUTHENTICATION_METHOD_AUTO} for the first usable one.
     *
     * @return authentication method name
     */
    @Option.Configured
    @Option.Default(AUTHENTICATION_METHOD_AUTO)
    String authenticationMethod();

    /**
     * The {@code config} method's settings (key {@code authentication.config}).
     *
     * @return config method configuration
     */
    @Option.Configured
    Optional<ConfigMethodConfig> configMethodConfig();

    /**
     * The {@code config-file} method's settings (key {@code authentication.config-file}).
     *
     * @return config file method configuration
     */
    @Option.Configured
    Optional<ConfigFileMethodConfig> configFileMethodConfig();

    /**
     * The {@code session-token} method's settings (key {@code authentication.session-token}).
     *
     * @return session token method configuration
     */
    @Option.Configured
    Optional<SessionTokenMethodConfig> sessionTokenMethodConfig();

    /**
     * Base URI of the instance metadata service (IMDS).
     *
     * @return IMDS base URI
     */
    @Option.Configured
    @Option.Default("http://169.254.169.254/opc/v2/")
    URI imdsBaseUri();

    /**
     * How long to wait for a connection to the instance metadata service.
     *
     * @return IMDS timeout
     */
    @Option.Configured
    @Option.Default("PT1S")
    Duration imdsTimeout();
}
