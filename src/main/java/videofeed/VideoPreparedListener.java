/*
 * Runs once a feed page's player is ready. It hides the loading spinner and the thumbnail view,
 * then starts playback unless the holder shared with the touch listener records a pause.
 */
package videofeed;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;

import app.util.AdapterHolder;

/**
 * When a feed video is ready its spinner and thumbnail go and it plays, unless the user paused it.
 */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoViewHolder holder;
    public final ProgressBar loading;
    public final AdapterHolder paused;
    public final VideoView video;

    public VideoPreparedListener(VideoViewHolder holder, ProgressBar loading, AdapterHolder paused, VideoView video) {
        this.holder = holder;
        this.loading = loading;
        this.paused = paused;
        this.video = video;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        loading.setVisibility(View.GONE);
        holder.binding.j.setVisibility(View.GONE);
        // Boolean.TRUE.equals also accepts a null L, so a page that was never tapped plays as soon
        // as it loads.
        if (!Boolean.TRUE.equals(paused.L)) {
            video.start();
        }
    }
}
