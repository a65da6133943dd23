// Stand-in for ExoPlayer.Builder (R8 name playback.PlayerBuilder); `config` is the builder state that
// app.media.SpeedChangeListener builds the real ExoPlayer 2.19.1 from.
package playback;

import android.content.Context;

public final class PlayerBuilder {
    public final Context context;
    public long seekBackIncrementMs = 5000L;
    public long seekForwardIncrementMs = 15000L;
    public boolean buildCalled;
    public final PlayerBuilder config = this;

    public PlayerBuilder(Context context) {
        this.context = context;
    }
}
