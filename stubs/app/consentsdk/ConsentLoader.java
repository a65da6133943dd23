// Stand-in for UMP's internal consent-info loader: its executor runs the update on the main thread.
package app.consentsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ConsentLoader {
    public final ConsentManager manager;
    public final Executor executor;

    ConsentLoader(ConsentManager manager) {
        this.manager = manager;
        Handler main = new Handler(Looper.getMainLooper());
        this.executor = main::post;
    }
}
