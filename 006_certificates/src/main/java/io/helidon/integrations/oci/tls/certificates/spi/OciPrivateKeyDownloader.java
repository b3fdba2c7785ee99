package io.helidon.integrations.oci.tls.certificates.spi;

import java.net.URI;
import java.security.PrivateKey;

/**
 * Downloads private keys from OCI Vault. A service of this contract with a higher weight replaces
 * the default one.
 */
public interface OciPrivateKeyDownloader {

    /**
     * Load a private key.
     *
     * @param keyOcid the key OCID
     * @param vaultCryptoEndpoint the crypto endpoint of the vault holding the key
     * @return the private key
     */
    PrivateKey loadKey(String keyOcid, URI vaultCryptoEndpoint);
}
