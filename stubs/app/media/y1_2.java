// Stand-in for ExoPlayer's PlaybackParameters (R8 name app.media.y1_2): one playback speed.
package app.media;

import com.google.android.exoplayer2.PlaybackParameters;

public class y1_2 {
    public final PlaybackParameters params;

    public y1_2(float speed) {
        this.params = new PlaybackParameters(speed);
    }
}
