// Stand-in for ExoPlayer's TrackSelectionOverride (renamed).
package player.selection;

import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;

import java.util.List;

import player.source.TrackSet;

public final class TrackOverride {
    public final TrackSelectionOverride override;

    public TrackOverride(TrackSet trackGroup, List<Integer> trackIndices) {
        this.override = new TrackSelectionOverride(trackGroup.group, trackIndices);
    }
}
