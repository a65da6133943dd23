/*
 * Completion listener that restarts the progress dialog's VideoView each time playback ends.
 */
package app.dialog;

import android.media.MediaPlayer;

import ui.binding.DownloadProgressDialogBinding;

public final class VideoRestartListener implements MediaPlayer.OnCompletionListener {
    public final DownloadProgressDialogBinding progress;

    public VideoRestartListener(DownloadProgressDialogBinding progress) {
        this.progress = progress;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Calling start again from the completion callback makes the video play from the
        // beginning.
        progress.videoView.start();
    }
}
