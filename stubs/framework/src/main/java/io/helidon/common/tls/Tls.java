// Stand-in for the host framework: TLS settings, reduced to the SSL context they give.
package io.helidon.common.tls;

import javax.net.ssl.SSLContext;

import io.helidon.config.Config;

/**
 * TLS settings.
 */
public final class Tls {
    private final TlsManager manager;

    Tls(TlsManager manager) {
        this.manager = manager;
    }

    /**
     * TLS from config; this stand-in reads no keys and uses the JVM's default SSL context.
     *
     * @param config config node
     * @return TLS
     */
    public static Tls create(Config config) {
        return TlsConfig.builder().build();
    }

    /**
     * SSL context of these settings.
     *
     * @return SSL context
     */
    public SSLContext sslContext() {
        return manager.sslContext();
    }
}
