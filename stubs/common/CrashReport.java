// Stand-in for an ExoPlayer/Crashlytics/ads library internal under its renamed name, used only by the
// library-only kinds of the R8-merged app.media.ModelAdapter (never run by the app): Crashlytics' CrashlyticsReport.
package common;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CrashReport {
    public static final Charset UTF8 = StandardCharsets.UTF_8;
}
