// Stand-in for OkHttp's Address (R8 name network.a_2): i is its URL, whose d is the host.
package network;

import okhttp3.Address;

public final class a_2 {
    public static final class Url {
        public final String d;

        Url(String host) {
            this.d = host;
        }
    }

    public final Url i;

    public a_2(Address address) {
        this.i = new Url(address.url().host());
    }
}
