// Stand-in for Firebase Analytics logEvent under the name analytics.EventLogger: hands on to d_2.n.
package analytics;

public final class EventLogger {
    private EventLogger() {
    }

    public static void log(String event) {
        com.bumptech.glide.d_2.n(event);
    }
}
