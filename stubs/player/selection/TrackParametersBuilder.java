// Stand-in for ExoPlayer's TrackSelectionParameters.Builder (renamed).
package player.selection;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

public final class TrackParametersBuilder {
    private final TrackSelectionParameters.Builder builder;

    public TrackParametersBuilder(TrackParameters parameters) {
        this.builder = parameters.parameters.buildUpon();
    }

    public TrackParametersBuilder addOverride(TrackOverride override) {
        builder.addOverride(override.override);
        return this;
    }

    /** setTrackTypeDisabled(type, false): the track type is enabled again. */
    public TrackParametersBuilder setTrackType(int trackType) {
        builder.setTrackTypeDisabled(trackType, false);
        return this;
    }

    public TrackParameters build() {
        return new TrackParameters(builder.build());
    }
}
