/*
 * Binds the player screen's root layout and its PlayerView. The control listeners reach the
 * PlayerView as binding.playerView to change the resize mode and scale the video surface.
 */
package databinding;

import android.widget.RelativeLayout;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * R8-merged binding; type 5 is activity_video_player (the player view).
 */
public final class VideoPlayerBinding {
    public final RelativeLayout root;
    public final int type;
    public final PlayerView playerView;

    public VideoPlayerBinding(RelativeLayout root, int type, PlayerView playerView) {
        this.root = root;
        this.type = type;
        this.playerView = playerView;
    }
}
