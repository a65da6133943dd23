/*
 * Restarts the player from its completion callback, so a feed video loops from its start.
 */
package videofeed;

import android.media.MediaPlayer;

/**
 * A feed video that reaches its end plays again from the start.
 */
public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
