// Stand-in for an ExoPlayer/Crashlytics/ads library internal under its renamed name, used only by the
// library-only kinds of the R8-merged app.media.ModelAdapter (never run by the app): Rating.
package app.media;

public abstract class RatingValue implements BundleConvertible {
    public static final ModelAdapter CREATOR = new ModelAdapter(10);
    public static final String KEY_RATING_TYPE = "key_rating_type";
}
