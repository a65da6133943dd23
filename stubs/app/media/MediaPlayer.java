// Stand-in for ExoPlayer's com.google.android.exoplayer2.Player (renamed), as the type the
// track-row click (player.tracks.ClickHandler kind 0) receives.
package app.media;

public interface MediaPlayer {
}
