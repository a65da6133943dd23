// Stand-in for an ExoPlayer/Crashlytics/ads library internal under its renamed name, used only by the
// library-only kinds of the R8-merged app.media.ModelAdapter (never run by the app): ThumbRating.
package app.media;

public final class ThumbScore extends RatingValue {
    public static final ModelAdapter CREATOR = new ModelAdapter(12);
    public static final String KEY_IS_RATED = "key_is_rated";
    public static final String KEY_IS_THUMBS_UP = "key_is_thumbs_up";
    public final boolean rated;
    public final boolean thumbsUp;

    public ThumbScore() {
        this.rated = false;
        this.thumbsUp = false;
    }

    public ThumbScore(boolean thumbsUp) {
        this.rated = true;
        this.thumbsUp = thumbsUp;
    }
}
