// Stand-in for the host framework: settings that TLS is built from.
package io.helidon.common.tls;

import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;

/**
 * Settings of {@link Tls}.
 */
public final class TlsConfig {
    private final TlsManager manager;

    private TlsConfig(TlsManager manager) {
        this.manager = manager;
    }

    /**
     * A new builder.
     *
     * @return builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * TLS of these settings.
     *
     * @return TLS
     */
    public Tls build() {
        return new Tls(manager);
    }

    /**
     * Builder of TLS settings.
     */
    public static final class Builder {
        private final TlsManager manager = Builder::defaultContext;

        private Builder() {
        }

        /**
         * Build the TLS.
         *
         * @return TLS
         */
        public Tls build() {
            return new TlsConfig(manager).build();
        }

        private static SSLContext defaultContext() {
            try {
                return SSLContext.getDefault();
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
