/*
 * Holds base URLs for the backends the app calls, as public static fields that any code may read
 * or reassign, plus a helper that installs process-wide defaults for HttpsURLConnection. The
 * helper builds wrappers whose every check is passed straight through to the platform objects
 * captured at setup.
 */
package com.dalvitor.app.lly.net;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class Constant {
    public static String API_codecate = "https://www.codecate.com/";
    public static String zu_qiu = "http://test.qiu51.com/";
    public static String zu_qiu2 = "https://app2.haoq360.com/";
    public static String wzgz5 = "http://api.wzgz5.com/";
    public static String CYB_URL = "https://dg91vgoju8qeqzoj.api.shangniu.cn/";
    public static String picUrl = "http://res.51pptw.com";
    public static String pptUrl = "https://www.51pptw.com/";
    public static String mengDouUrl = "http://mengdou.example:8081/";
    public static String mockUrl = "http://mock-api.com";
    public static String API_CP = "http://203.0.113.10:8088/";
    public static String API_IP_scb_home = "https://www.zhidiy.com";

    /**
     * Sets the default HTTPS socket factory and host name verifier; both keep the platform's
     * certificate and host name checks.
     */
    public static void installPlatformSslChecks() {
        // Any exception is caught and ignored, so if setup fails before the setters run, the
        // earlier defaults stay and the caller gets no signal.
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted CA store.
            tmf.init((KeyStore) null);
            // Takes the first manager and casts it to X509TrustManager; if it is another type, the
            // ClassCastException ends in the catch below.
            final X509TrustManager platformTrust = (X509TrustManager) tmf.getTrustManagers()[0];
            final HostnameVerifier platformVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
            TrustManager[] trustManagers = new TrustManager[]{new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    platformTrust.checkClientTrusted(chain, authType);
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    platformTrust.checkServerTrusted(chain, authType);
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return platformTrust.getAcceptedIssuers();
                }
            }};
            SSLContext sc = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; the wrapper array supplies
            // server trust.
            sc.init(null, trustManagers, new SecureRandom());
            // These setters change the defaults only for HttpsURLConnection instances created
            // afterwards.
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
            HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return platformVerifier.verify(hostname, session);
                }
            });
        } catch (Exception e) {
        }

    }
}
