// Stand-in for OkHttp's Handshake (R8 name network.r_2): a() gives the peer certificates.
package network;

import java.security.cert.Certificate;
import java.util.List;

import okhttp3.Handshake;

public final class r_2 {
    private final Handshake handshake;

    public r_2(Handshake handshake) {
        this.handshake = handshake;
    }

    public List<Certificate> a() {
        return handshake.peerCertificates();
    }
}
