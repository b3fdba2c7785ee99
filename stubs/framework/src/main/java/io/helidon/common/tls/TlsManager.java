// Stand-in for the host framework: a source of TLS key and trust material.
package io.helidon.common.tls;

import javax.net.ssl.SSLContext;

/**
 * Provides TLS key and trust material.
 */
public interface TlsManager {
    /**
     * SSL context with the current key and trust material.
     *
     * @return SSL context
     */
    SSLContext sslContext();
}
