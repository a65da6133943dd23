/*
 * Handles taps on a status video tile, with kind choosing the action. Kind 0 duplicates the file
 * into ImageStatusClickListener.savedFolder, scans it and shows a toast. Any other kind hands the
 * file's path to playVideo. Apart from duplicateFile and playVideo, it follows the image listener
 * step for step.
 */
package app.status;

import android.content.Context;
import android.view.View;

import com.valrovo.video.downloader.R;

import java.io.File;
import java.io.IOException;

import app.download3.VideoUtilsKt;
import app.ui2.DownloadsAdapter;

/**
 * Click on a status video tile: 0 saves the video into Download/<pkg>/<pkg>_statuses, 1 plays it.
 */
public final class VideoStatusClickListener implements View.OnClickListener {
    public final DownloadsAdapter adapter;
    public final File file;
    public final int kind;

    public VideoStatusClickListener(DownloadsAdapter adapter, File file, int kind) {
        this.adapter = adapter;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context = adapter.context;
        if (kind == 0) {
            // Same folder and same file naming as saved images; for example, a.mp4 lands at <saved
            // folder>/a.mp4.
            File saved = new File(ImageStatusClickListener.savedFolder(context), file.getName());
            try {
                // A thrown IOException skips the scan and the success toast and shows
                // statusNotSaved instead.
                DownloadsAdapter.duplicateFile(file, saved);
                VideoUtilsKt.scanMediaFile(context, saved);
                VideoUtilsKt.showToast(context, context.getString(R.string.statusSaved));
            } catch (IOException e) {
                VideoUtilsKt.showToast(context, context.getString(R.string.statusNotSaved));
            }
            return;
        }
        VideoUtilsKt.playVideo(context, file.getPath());
    }
}
