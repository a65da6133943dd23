// Stand-in for an ExoPlayer/Crashlytics/ads library internal under its renamed name, used only by the
// library-only kinds of the R8-merged app.media.ModelAdapter (never run by the app): Tracks.Group.
package app.media;

import tracks.TrackGroupInfo;

public final class TrackGroupSelection implements BundleConvertible {
    public static final String KEY_GROUP = "key_group";
    public static final String KEY_TRACK_SUPPORT = "key_track_support";
    public static final String KEY_TRACK_SELECTED = "key_track_selected";
    public static final String KEY_ADAPTIVE = "key_adaptive";

    public final TrackGroupInfo group;

    public TrackGroupSelection(TrackGroupInfo group, boolean adaptive, int[] support, boolean[] selected) {
        // Keeps only group, while Tracks.Group also stores adaptive, support and selected and
        // checks their lengths.
        this.group = group;
    }
}
