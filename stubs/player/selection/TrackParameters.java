// Stand-in for ExoPlayer's TrackSelectionParameters (renamed): holds the real parameters.
package player.selection;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

public final class TrackParameters {
    public final TrackSelectionParameters parameters;

    public TrackParameters(TrackSelectionParameters parameters) {
        this.parameters = parameters;
    }
}
