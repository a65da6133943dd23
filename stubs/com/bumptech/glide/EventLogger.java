// Stand-in for Firebase Analytics logEvent under the name com.bumptech.glide.EventLogger: hands on to d_2.n.
package com.bumptech.glide;

public final class EventLogger {
    private EventLogger() {
    }

    public static void logEvent(String event) {
        d_2.n(event);
    }
}
