// Stand-in for an ExoPlayer/Crashlytics/ads library internal under its renamed name, used only by the
// library-only kinds of the R8-merged app.media.ModelAdapter (never run by the app): StarRating.
package app.media;

public final class StarScore extends RatingValue {
    public static final ModelAdapter CREATOR = new ModelAdapter(11);
    public static final String KEY_MAX_STARS = "key_max_stars";
    public static final String KEY_STAR_RATING = "key_star_rating";
    public final int maxStars;
    public final float starRating;

    public StarScore(int maxStars) {
        this(maxStars, -1.0f);
    }

    public StarScore(int maxStars, float starRating) {
        // StarRating checks maxStars > 0 and starRating within 0..maxStars, but this stub checks
        // nothing.
        this.maxStars = maxStars;
        this.starRating = starRating;
    }
}
