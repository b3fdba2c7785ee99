/*
 * Fetches a Vault key's private key in wrapped form and unwraps it locally. Each call generates a
 * fresh 2048-bit RSA key pair and sends its public half as PEM with the export request. It then
 * splits the returned bytes into an RSA-OAEP wrapped AES key and an AES key-wrap payload, and
 * unwraps both using the local private key.
 */
package io.helidon.integrations.oci.tls.certificates;

import com.oracle.bmc.auth.AbstractAuthenticationDetailsProvider;
import com.oracle.bmc.keymanagement.KmsCryptoClient;
import com.oracle.bmc.keymanagement.model.ExportKeyDetails;
import com.oracle.bmc.keymanagement.requests.ExportKeyRequest;

import io.helidon.integrations.oci.tls.certificates.spi.OciPrivateKeyDownloader;
import io.helidon.service.registry.Service;

import java.net.URI;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.interfaces.RSAKey;
import java.security.spec.MGF1ParameterSpec;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

/**
 * Downloads private keys from OCI Vault with the OCI SDK. The key is exported wrapped with a public key made
 * for each download ({@code RSA_OAEP_AES_SHA256}) and unwrapped here.
 */
@Service.Provider
class DefaultOciPrivateKeyDownloader implements OciPrivateKeyDownloader {
    /**
     * SHA-256 for both the OAEP digest and MGF1, with the default empty label. The RSA step only
     * succeeds if these match how the service wrapped the AES key.
     */
    private static final OAEPParameterSpec OAEP_SHA256 = new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256,
                                                                                PSource.PSpecified.DEFAULT);

    private final AbstractAuthenticationDetailsProvider authProvider;

    DefaultOciPrivateKeyDownloader(AbstractAuthenticationDetailsProvider authProvider) {
        this.authProvider = authProvider;
    }

    @Override
    public PrivateKey loadKey(String keyOcid, URI vaultCryptoEndpoint) {
        try (KmsCryptoClient client = KmsCryptoClient.builder()
                .endpoint(vaultCryptoEndpoint.toString())
                .build(authProvider)) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair wrappingKeys = generator.generateKeyPair();
            // getEncoded gives the X.509 SubjectPublicKeyInfo form; the MIME encoder breaks it
            // into 64-character lines joined by newlines inside the PEM markers.
            String publicKey = "-----BEGIN PUBLIC KEY-----\n"
                    + Base64.getMimeEncoder(64, new byte[] {'\n'}).encodeToString(wrappingKeys.getPublic().getEncoded())
                    + "\n-----END PUBLIC KEY-----";
            String wrapped = client.exportKey(ExportKeyRequest.builder()
                                                      .exportKeyDetails(ExportKeyDetails.builder()
                                                                                .keyId(keyOcid)
                                                                                .algorithm(ExportKeyDetails.Algorithm.RsaOaepAesSha256)
                                                                                .publicKey(publicKey)
                                                                                .build())
                                                      .build())
                    .getExportedKeyData()
                    .getEncryptedKey();
            // The encrypted key arrives as Base64 text; its decoded bytes go to unwrap together
            // with the private half of the key pair made above.
            return unwrap(Base64.getDecoder().decode(wrapped), wrappingKeys.getPrivate());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Cannot unwrap private key " + keyOcid, e);
        }
    }

    // the RSA-OAEP wrapped temporary AES key, followed by the PKCS#8 key wrapped with it (RFC 5649)
    private static PrivateKey unwrap(byte[] wrapped, PrivateKey wrappingKey) throws GeneralSecurityException {
        // The RSA-wrapped part is as long as the modulus: a 2048-bit key gives 2048 / 8 = 256
        // bytes, so bytes 0 to 255 go to RSA and the rest to AES.
        int split = ((RSAKey) wrappingKey).getModulus().bitLength() / 8;
        Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPPadding");
        rsa.init(Cipher.UNWRAP_MODE, wrappingKey, OAEP_SHA256);
        Key aesKey = rsa.unwrap(Arrays.copyOf(wrapped, split), "AES", Cipher.SECRET_KEY);
        // AES/KWP/NoPadding is AES key wrap with padding; unwrapping as an RSA PRIVATE_KEY decodes
        // the result as a PKCS#8 RSA private key.
        Cipher aes = Cipher.getInstance("AES/KWP/NoPadding");
        aes.init(Cipher.UNWRAP_MODE, aesKey);
        return (PrivateKey) aes.unwrap(Arrays.copyOfRange(wrapped, split, wrapped.length), "RSA", Cipher.PRIVATE_KEY);
    }
}
