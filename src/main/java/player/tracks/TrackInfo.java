/*
 * Pairs a track group, looked up once by index at construction, with a track index inside it and a
 * display label.
 */
package player.tracks;

import app.media.MediaTrackGroup;
import app.media.MediaTrackGroups;

public final class TrackInfo {
    public final MediaTrackGroup group;
    public final int trackIndex;
    public final String label;

    public TrackInfo(MediaTrackGroups groups, int groupIndex, int trackIndex, String label) {
        this.group = (MediaTrackGroup) groups.getGroups().get(groupIndex);
        this.trackIndex = trackIndex;
        this.label = label;
    }

}
