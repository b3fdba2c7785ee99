/*
 * Builds a TLS SSLContext from a certificate chain, its CA certificate and a private key, all
 * fetched through downloaders taken from the global service registry, and refreshes it
 * periodically. The constructor loads once, so failures at that point propagate to the caller. It
 * then schedules reloads on a single daemon thread shared by every instance. Each reload first
 * fetches only the certificate bundle and stops when its version matches the last one applied;
 * otherwise it fetches the CA and key, builds new key and trust stores, and swaps in the new
 * context.
 */
package io.helidon.integrations.oci.tls.certificates;

import io.helidon.integrations.oci.tls.certificates.spi.OciCertificatesDownloader;
import io.helidon.integrations.oci.tls.certificates.spi.OciPrivateKeyDownloader;
import io.helidon.service.registry.ServiceRegistry;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * The TLS manager that takes its certificate chain and CA from OCI Certificates and its private key from OCI Vault,
 * through the downloaders of the global service registry, and reloads them on a schedule when the certificate's
 * version changes.
 */
class DefaultOciCertificatesTlsManager implements OciCertificatesTlsManager {
    private static final System.Logger LOGGER = System.getLogger(DefaultOciCertificatesTlsManager.class.getName());
    /**
     * Daemon, so pending reloads do not keep the JVM running.
     */
    private static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "oci-certificates-reload");
        thread.setDaemon(true);
        return thread;
    });

    private final OciCertificatesTlsManagerConfig config;
    private final OciCertificatesDownloader certDownloader;
    private final OciPrivateKeyDownloader keyDownloader;
    /**
     * Null until the first successful reload, so the first comparison never matches.
     */
    private volatile String version;
    private volatile SSLContext sslContext;

    DefaultOciCertificatesTlsManager(OciCertificatesTlsManagerConfig config) {
        this.config = config;
        ServiceRegistry registry = ServiceRegistry.global()
                .orElseThrow(() -> new IllegalStateException("No service registry to get the downloaders from"));
        this.certDownloader = registry.first(OciCertificatesDownloader.class).orElseThrow();
        this.keyDownloader = registry.first(OciPrivateKeyDownloader.class).orElseThrow();
        reload();
        long period = config.schedule().toMillis();
        // The first scheduled run comes one full period after construction; with the default PT1H
        // that is 3,600,000 ms.
        SCHEDULER.scheduleAtFixedRate(this::scheduledReload, period, period, TimeUnit.MILLISECONDS);
    }

    @Override
    public SSLContext sslContext() {
        return sslContext;
    }

    @Override
    public OciCertificatesTlsManagerConfig prototype() {
        return config;
    }

    private void scheduledReload() {
        // A scheduleAtFixedRate task that throws is not run again, so failures are logged here and
        // the next period retries.
        try {
            reload();
        } catch (RuntimeException e) {
            LOGGER.log(System.Logger.Level.WARNING, "Cannot reload certificate " + config.certOcid() + ": " + e);
        }
    }

    private void reload() {
        OciCertificatesDownloader.Certificates certificates =
                certDownloader.loadCertificates(config.certOcid(), config.certificatesEndpoint());
        // equals(null) is false, so with a non-null bundle version the first call always builds.
        if (certificates.version().equals(version)) {
            return;
        }
        X509Certificate ca = certDownloader.loadCACertificate(config.caOcid(), config.certificatesEndpoint());
        PrivateKey key = keyDownloader.loadKey(config.keyOcid(), config.vaultCryptoEndpoint());
        try {
            // A random password, used only in memory to store and then read back the key entry
            // within this call.
            char[] password = UUID.randomUUID().toString().toCharArray();
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(null, null);
            keyStore.setKeyEntry("key", key, password, certificates.certificates().toArray(new X509Certificate[0]));
            KeyStore trustStore = KeyStore.getInstance("PKCS12");
            trustStore.load(null, null);
            trustStore.setCertificateEntry("ca", ca);
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keyStore, password);
            TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagers.init(trustStore);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
            // The context is replaced before the version, and neither changes if any step throws.
            // A failed reload therefore keeps the old context and is retried next period with the
            // version still unmatched.
            sslContext = context;
            version = certificates.version();
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException("Cannot create the key and trust material of certificate " + config.certOcid(), e);
        }
    }
}
