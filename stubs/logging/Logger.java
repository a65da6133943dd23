// Stand-in for Play Core's logger (tag "PlayCore").
package logging;

import android.util.Log;

import java.util.Locale;

public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public static String formatMessage(String tag, String format, Object[] args) {
        return tag + " : " + String.format(Locale.US, format, args);
    }

    public void debug(String format, Object[] args) {
        Log.d("PlayCore", formatMessage(tag, format, args));
    }
}
