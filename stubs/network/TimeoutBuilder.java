// Stand-in for okhttp3.OkHttpClient.Builder (renamed) as the app uses it: one call that sets the timeouts.
package network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class TimeoutBuilder {
    public final OkHttpClient.Builder builder = new OkHttpClient.Builder();

    /** Connect, read and write timeouts of one unit each (the amount is not kept in the callers). */
    public TimeoutBuilder setTimeout(TimeUnit unit) {
        builder.connectTimeout(1, unit).readTimeout(1, unit).writeTimeout(1, unit);
        return this;
    }
}
