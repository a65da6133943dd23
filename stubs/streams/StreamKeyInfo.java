// Stand-in for an ExoPlayer/Crashlytics/ads library internal under its renamed name, used only by the
// library-only kinds of the R8-merged app.media.ModelAdapter (never run by the app): StreamKey.
package streams;

import app.media.BundleConvertible;

/**
 * Has no equals or hashCode, while ExoPlayer's StreamKey compares its three indices.
 */
public final class StreamKeyInfo implements BundleConvertible {
    public static final String KEY_PERIOD_INDEX = "key_period_index";
    public static final String KEY_GROUP_INDEX = "key_group_index";
    public static final String KEY_STREAM_INDEX = "key_stream_index";

    public final int periodIndex;
    public final int groupIndex;
    public final int streamIndex;

    public StreamKeyInfo(int periodIndex, int groupIndex, int streamIndex) {
        this.periodIndex = periodIndex;
        this.groupIndex = groupIndex;
        this.streamIndex = streamIndex;
    }
}
