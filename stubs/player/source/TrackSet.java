// Stand-in for ExoPlayer's TrackGroup (renamed): the real group and its track type.
package player.source;

import com.google.android.exoplayer2.source.TrackGroup;

public final class TrackSet {
    public final TrackGroup group;
    public final int type;

    public TrackSet(TrackGroup group) {
        this.group = group;
        this.type = group.type;
    }
}
