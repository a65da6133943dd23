/*
 * Immutable holder that pairs a request with its config, keeping both exactly as given without
 * null checks.
 */
package request;

import network.h0_2;
import network.n0_2;

public final class RequestConfigPair {
    public final h0_2 request;
    public final n0_2 config;

    public RequestConfigPair(h0_2 request, n0_2 config) {
        this.request = request;
        this.config = config;
    }
}
