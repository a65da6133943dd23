// Stand-in for ExoPlayer's SimpleExoPlayer built from ExoPlayer.Builder (R8 name
// app.media.SpeedChangeListener); hands on to the real ExoPlayer 2.19.1.
package app.media;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

import playback.PlayerBuilder;
import source.PlaylistSource;

public final class SpeedChangeListener extends n2_2 {
    public final InternalPlayer internalPlayer;

    public SpeedChangeListener(PlayerBuilder config) {
        // Only the context and the seek-back and seek-forward increments from config reach the
        // player, so every other setting stays at ExoPlayer.Builder's default.
        super(new ExoPlayer.Builder(config.context)
                .setSeekBackIncrementMs(config.seekBackIncrementMs)
                .setSeekForwardIncrementMs(config.seekForwardIncrementMs)
                .build());
        this.internalPlayer = new InternalPlayer(exoPlayer);
    }

    /** blockUntilConstructorFinished(): the real player is complete once built. */
    public void waitUntilReady() {
    }

    public void seekTo(int mediaItemIndex, long positionMs, int seekCommand, boolean isRepeatingCurrentItem) {
        ((BasePlayer) exoPlayer).seekTo(mediaItemIndex, positionMs, seekCommand, isRepeatingCurrentItem);
    }

    /** The player's internal ExoPlayerImpl. */
    public static final class InternalPlayer {
        private final ExoPlayer player;

        InternalPlayer(ExoPlayer player) {
            this.player = player;
        }

        /** verifyApplicationThread(): the real player checks its own thread on each call. */
        public void verifyThread() {
        }

        public void setMediaSources(List<?> sources, boolean resetPosition) {
            List<MediaSource> list = new ArrayList<>();
            for (Object source : sources) {
                list.add(source instanceof PlaylistSource ? ((PlaylistSource) source).source : (MediaSource) source);
            }
            player.setMediaSources(list, resetPosition);
        }

        public void prepare() {
            player.prepare();
        }
    }
}
