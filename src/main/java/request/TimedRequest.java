package request;

import network.h0_2;

import fc.l1_2;

public final class TimedRequest {
    public final h0_2 request;

    public TimedRequest(long time, h0_2 request) {
        // The request is passed to this check under the name "request" before being stored.
        l1_2.m(request, "request");
        this.request = request;
    }
}
