// Stand-in for ExoPlayer's Player implementation (renamed): command check and track selection
// parameters, handed on to a real com.google.android.exoplayer2.Player.
package app.media;

import com.google.android.exoplayer2.Player;

import player.selection.TrackParameters;

public final class MediaPlayerImpl implements MediaPlayer {
    public final Player player;

    public MediaPlayerImpl(Player player) {
        this.player = player;
    }

    /** isCommandAvailable(command), e.g. 29 = COMMAND_SET_TRACK_SELECTION_PARAMETERS. */
    public boolean isAtLeastApi(int command) {
        return player.isCommandAvailable(command);
    }

    public TrackParameters getTrackParameters() {
        return new TrackParameters(player.getTrackSelectionParameters());
    }

    public void setTrackParameters(TrackParameters parameters) {
        player.setTrackSelectionParameters(parameters.parameters);
    }
}
