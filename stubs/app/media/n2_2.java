// Stand-in for ExoPlayer's SimpleExoPlayer/ExoPlayerImpl (R8 name app.media.n2_2): forwards every
// Player call to the real ExoPlayer 2.19.1.
package app.media;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ForwardingPlayer;

public class n2_2 extends ForwardingPlayer {
    public final ExoPlayer exoPlayer;

    public n2_2(ExoPlayer exoPlayer) {
        super(exoPlayer);
        this.exoPlayer = exoPlayer;
    }
}
