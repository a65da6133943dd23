// Stand-in for Crashlytics' Logger under the renamed name logging.AppLogger: logs to android.util.Log.
package logging;

import android.util.Log;

public final class AppLogger {
    public static final AppLogger instance = new AppLogger();

    /**
     * These log unconditionally; Crashlytics' Logger first checks the level.
     */
    public void debug(String message, Throwable error) {
        Log.d("AppLogger", message, error);
    }

    public void info(String message) {
        Log.i("AppLogger", message);
    }

    public void error(String message, Throwable error) {
        Log.e("AppLogger", message, error);
    }
}
