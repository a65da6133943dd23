// Stand-in for OkHttp's CertificatePinner (R8 name network.h_2): only its certificate chain cleaner b, handing on to OkHttp's.
package network;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.internal.tls.CertificateChainCleaner;

public final class h_2 {
    public final Cleaner b;

    public h_2(CertificateChainCleaner cleaner) {
        this.b = cleaner == null ? null : new Cleaner(cleaner);
    }

    public static final class Cleaner {
        private final CertificateChainCleaner cleaner;

        Cleaner(CertificateChainCleaner cleaner) {
            this.cleaner = cleaner;
        }

        public List<Certificate> g(String hostname, List<Certificate> chain) throws SSLPeerUnverifiedException {
            return cleaner.clean(chain, hostname);
        }
    }
}
