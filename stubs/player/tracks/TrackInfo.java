// Stand-in for ExoPlayer PlayerControlView's TrackInformation (renamed; the first commit's
// player/tracks/TrackInfo.java stays out of the build): the fields the track-row click reads.
package player.tracks;

import player.source.TrackSet;

public final class TrackInfo {
    public final Group group;
    public final int trackIndex;
    public final String label;

    public TrackInfo(Group group, int trackIndex, String label) {
        this.group = group;
        this.trackIndex = trackIndex;
        this.label = label;
    }

    /** Tracks.Group: the track group of one row. */
    public static final class Group {
        public final TrackSet trackGroup;

        public Group(TrackSet trackGroup) {
            this.trackGroup = trackGroup;
        }
    }
}
