/*
 * Click listener for the preview in the download progress dialog. Kind 0 hides the thumbnail and
 * play button, shows the VideoView and starts it looping. Every other kind shows the play button
 * again and pauses the video.
 */
package app.dialog;

import android.util.Log;
import android.view.View;
import android.widget.VideoView;

import ui.binding.DownloadProgressDialogBinding;

public final class VideoPlaybackListener implements View.OnClickListener {
    public final int kind;
    public final DownloadProgressDialogBinding progress;

    public VideoPlaybackListener(DownloadProgressDialogBinding progress, int kind) {
        this.kind = kind;
        this.progress = progress;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            // Play: hide the preview overlay and start the video in a loop
            progress.thumbnail.setVisibility(View.GONE);
            progress.playButton.setVisibility(View.GONE);
            VideoView videoView = progress.videoView;
            videoView.setVisibility(View.VISIBLE);
            videoView.requestFocus();
            videoView.start();
            // A new VideoRestartListener is attached on each play, and it restarts the video when
            // it ends, which makes the preview loop.
            videoView.setOnCompletionListener(new VideoRestartListener(progress));
        } else {
            Log.d("fdskfj34ff", "dialogLinkDownloadComplete: ");
            // Only the play button comes back; the thumbnail stays hidden, so the paused frame
            // remains visible.
            progress.playButton.setVisibility(View.VISIBLE);
            progress.videoView.pause();
        }
    }
}
