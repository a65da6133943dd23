// Stand-in for an ExoPlayer/Crashlytics/ads library internal under its renamed name, used only by the
// library-only kinds of the R8-merged app.media.ModelAdapter (never run by the app): AudioAttributes.
package audio;

public final class AudioAttrs {
    public static final String KEY_CONTENT_TYPE = "key_content_type";
    public static final String KEY_FLAGS = "key_flags";
    public static final String KEY_USAGE = "key_usage";
    public static final String KEY_CAPTURE_POLICY = "key_capture_policy";
    public static final String KEY_SPATIALIZATION = "key_spatialization";
}
