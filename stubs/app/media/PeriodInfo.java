// Stand-in for an ExoPlayer/Crashlytics/ads library internal under its renamed name, used only by the
// library-only kinds of the R8-merged app.media.ModelAdapter (never run by the app): Timeline.Period.
package app.media;

import adplayback.AdScheduleState;

public final class PeriodInfo implements BundleConvertible {
    public static final String KEY_WINDOW_INDEX = "key_window_index";
    public static final String KEY_DURATION_US = "key_duration_us";
    public static final String KEY_POSITION_IN_WINDOW_US = "key_position_in_window_us";
    public static final String KEY_IS_PLACEHOLDER = "key_is_placeholder";
    public static final String KEY_AD_STATE = "key_ad_state";

    public int windowIndex;
    public long durationUs;

    public void set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs, AdScheduleState adState, boolean isPlaceholder) {
        // Keeps only windowIndex and durationUs, while Timeline.Period.set also stores the ids,
        // window position, ad state and placeholder flag.
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
    }
}
