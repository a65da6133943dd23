// Stand-in for an ExoPlayer/Crashlytics/ads library internal under its renamed name, used only by the
// library-only kinds of the R8-merged app.media.ModelAdapter (never run by the app): Util.SDK_INT.
package playerutil;

public final class Platform {
    public static final int sdkVersion = android.os.Build.VERSION.SDK_INT;
}
