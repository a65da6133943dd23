/*
 * Wraps a request and rejects null through a parameter check that throws during construction.
 */
package request;

import network.h0_2;

import kotlin.jvm.internal.Intrinsics;

public final class TimedRequest {
    public final h0_2 request;

    public TimedRequest(long time, h0_2 request) {
        Intrinsics.checkNotNullParameter(request, "request");
        this.request = request;
    }
}
