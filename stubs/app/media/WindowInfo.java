// Stand-in for an ExoPlayer/Crashlytics/ads library internal under its renamed name, used only by the
// library-only kinds of the R8-merged app.media.ModelAdapter (never run by the app): Timeline.Window.
package app.media;

public final class WindowInfo implements BundleConvertible {
    public static final Object SINGLE_WINDOW_UID = new Object();
    public static final String KEY_MEDIA_ENTRY = "key_media_entry";
    public static final String KEY_PRESENTATION_START_TIME_MS = "key_presentation_start_time_ms";
    public static final String KEY_WINDOW_START_TIME_MS = "key_window_start_time_ms";
    public static final String KEY_ELAPSED_REALTIME_OFFSET_MS = "key_elapsed_realtime_offset_ms";
    public static final String KEY_IS_SEEKABLE = "key_is_seekable";
    public static final String KEY_IS_DYNAMIC = "key_is_dynamic";
    public static final String KEY_LIVE_SETTINGS = "key_live_settings";
    public static final String KEY_IS_PLACEHOLDER = "key_is_placeholder";
    public static final String KEY_DEFAULT_POSITION_US = "key_default_position_us";
    public static final String KEY_DURATION_US = "key_duration_us";
    public static final String KEY_FIRST_PERIOD_INDEX = "key_first_period_index";
    public static final String KEY_LAST_PERIOD_INDEX = "key_last_period_index";
    public static final String KEY_POSITION_IN_FIRST_PERIOD_US = "key_position_in_first_period_us";

    public MediaEntry mediaEntry;
    public boolean isPlaceholder;

    public void set(Object uid, MediaEntry mediaEntry, Object manifest, long presentationStartTimeMs, long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic, LiveSettings liveConfiguration, long defaultPositionUs, long durationUs, int firstPeriodIndex, int lastPeriodIndex, long positionInFirstPeriodUs) {
        // Keeps only mediaEntry and returns nothing, while Timeline.Window.set stores every
        // argument, clears isPlaceholder and returns the window, so isPlaceholder here keeps
        // whatever was last assigned directly.
        this.mediaEntry = mediaEntry;
    }
}
