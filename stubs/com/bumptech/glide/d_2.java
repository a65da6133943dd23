// Stand-in for Firebase Analytics logEvent as the app calls it, under the merged name com.bumptech.glide.d_2.n:
// events are written to the log and kept in memory; nothing is sent anywhere.
package com.bumptech.glide;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class d_2 {
    /** Every event logged since the process started, in order. */
    public static final List<String> events = Collections.synchronizedList(new ArrayList<>());

    private d_2() {
    }

    public static void n(String event) {
        events.add(event);
        Log.i("Analytics", event);
    }
}
