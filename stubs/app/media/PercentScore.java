// Stand-in for an ExoPlayer/Crashlytics/ads library internal under its renamed name, used only by the
// library-only kinds of the R8-merged app.media.ModelAdapter (never run by the app): PercentageRating.
package app.media;

public final class PercentScore extends RatingValue {
    public static final ModelAdapter CREATOR = new ModelAdapter(5);
    public static final String KEY_PERCENT = "key_percent";
    public final float percent;

    public PercentScore() {
        this(-1.0f);
    }

    public PercentScore(float percent) {
        // There is no 0 to 100 range check here, which PercentageRating makes and throws on.
        this.percent = percent;
    }
}
