// Stand-in for Firebase Analytics logEvent under the name com.bumptech.glide.EventLogger:
// events are written to the log and kept in memory; nothing is sent anywhere.
package com.bumptech.glide;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventLogger {
    /** Every event logged since the process started, in order. */
    public static final List<String> events = Collections.synchronizedList(new ArrayList<>());

    private EventLogger() {
    }

    public static void logEvent(String event) {
        events.add(event);
        Log.i("Analytics", event);
    }
}
