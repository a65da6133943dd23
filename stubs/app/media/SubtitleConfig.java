// Stand-in for an ExoPlayer/Crashlytics/ads library internal under its renamed name, used only by the
// library-only kinds of the R8-merged app.media.ModelAdapter (never run by the app): MediaItem.SubtitleConfiguration.
package app.media;

import android.net.Uri;

public final class SubtitleConfig implements BundleConvertible {
    public static final ModelAdapter CREATOR = new ModelAdapter(3);
    public static final String KEY_URI = "key_uri";
    public static final String KEY_MIME_TYPE = "key_mime_type";
    public static final String KEY_LANGUAGE = "key_language";
    public static final String KEY_SELECTION_FLAGS = "key_selection_flags";
    public static final String KEY_ROLE_FLAGS = "key_role_flags";
    public static final String KEY_LABEL = "key_label";
    public static final String KEY_ID = "key_id";

    public final Uri uri;

    public SubtitleConfig(SubtitleConfigBuilder builder) {
        // Keeps only uri, while SubtitleConfiguration also keeps the MIME type, language,
        // selection and role flags, label and id.
        this.uri = builder.uri;
    }
}
