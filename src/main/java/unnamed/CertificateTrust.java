package unnamed;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds TLS trust from five certificates stored as raw resources, instead of the platform's
 * default CA list.
 */
public final class CertificateTrust {
    /**
     * Every resource must parse as X.509. If any one fails, nothing is returned.
     */
    public static final TrustManagerFactory createTrustManagerFactory(Context context) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        Intrinsics.checkNotNullParameter(context, "context");
        //load the certificates from the raw resources
        Certificate ca1 = loadCertificate(2131820545, context);
        Certificate ca2 = loadCertificate(2131820546, context);
        Certificate ca3 = loadCertificate(2131820547, context);
        Certificate ca4 = loadCertificate(2131820548, context);
        Certificate ca5 = loadCertificate(2131820549, context);
        //prepare an empty keystore of the default type from {@code KeyStore}
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // A keystore must be loaded before entries can be set. Loading from a null stream creates
        // it empty; without this, setCertificateEntry throws KeyStoreException.
        keyStore.load(null, null);
        //mount all loaded certificates into the keystore
        keyStore.setCertificateEntry("ca1", ca1);
        // Each alias must differ, because setting an existing alias replaces the earlier
        // certificate.
        keyStore.setCertificateEntry("ca2", ca2);
        keyStore.setCertificateEntry("ca3", ca3);
        keyStore.setCertificateEntry("ca4", ca4);
        keyStore.setCertificateEntry("ca5", ca5);
        //init new TrustManagerFactory that uses our certificates
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Only these five entries become trust anchors, so servers whose chains end at any other
        // CA are rejected.
        trustManagerFactory.init(keyStore);
        return trustManagerFactory;
    }

    public static final Certificate loadCertificate(int resourceId, Context context) throws IOException, CertificateException {
        Intrinsics.checkNotNullParameter(context, "context");
        //use default X.509 certificate factory
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        //certificate stream reads the raw certificate resource
        InputStream certificateStream = new BufferedInputStream(context.getResources().openRawResource(resourceId));
        // Reads a single certificate. Content that is not a valid X.509 encoding throws
        // CertificateException.
        Certificate certificate = certificateFactory.generateCertificate(certificateStream);
        certificateStream.close();
        return certificate;
    }

    public static final SSLSocketFactory createSocketFactory(TrustManagerFactory trustManagerFactory) throws KeyManagementException, NoSuchAlgorithmException {
        // Null key managers mean no client certificate is offered. A null SecureRandom makes the
        // context use its default source.
        Intrinsics.checkNotNullParameter(trustManagerFactory, "trustManagerFactory");
        //use default TLS context
        SSLContext sslContext = SSLContext.getInstance("TLS");
        //set the trust managers from defined TrustManagerFactory which set the keystore with our certs
        sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
        //return the socket factory of the sslContext
        Intrinsics.checkNotNullExpressionValue(sslContext, "sslContext");
        return sslContext.getSocketFactory();
    }
}
