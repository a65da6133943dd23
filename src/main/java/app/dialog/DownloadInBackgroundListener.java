package app.dialog;

import android.app.Activity;
import android.view.View;

import app.download3.VideoUtilsKt;
import app.jobs.Coroutines;
import app.queue.DownloadQueue;
import app.queue.DownloadedItem;

import ba.g_2;

import com.valrovo.video.downloader.R;

import app.util.n_2;

import og.b1_2;
import og.s1_2;

/**
 * Cancels the job and closes the dialog. The item is queued for background download only if a
 * download was in progress.
 */
public final class DownloadInBackgroundListener implements View.OnClickListener {
    public final b1_2 job;
    public final g_2 dialog;
    public final n_2 isDownloading;
    public final long duration;
    public final String title;
    public final String thumbnail;
    public final String size;
    public final String path;
    public final Activity activity;

    public DownloadInBackgroundListener(s1_2 job, g_2 dialog, n_2 isDownloading,
                                        long duration, String title, String thumbnail, String size,
                                        String path, Activity activity) {
        this.job = job;
        this.dialog = dialog;
        this.isDownloading = isDownloading;
        this.duration = duration;
        this.title = title;
        this.thumbnail = thumbnail;
        this.size = size;
        this.path = path;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Coroutines.cancelJob(job);
        dialog.dismiss();
        if (isDownloading.L) {
            // Hand the running download over to the background list
            DownloadQueue.items.add(new DownloadedItem(duration, title, thumbnail, size, path));
            String message = activity.getString(R.string.downloadingInBackground);
            VideoUtilsKt.showToast(activity, message);
        }
        // Cleared on every click, so a second click cannot queue the same item again.
        isDownloading.L = false;
    }
}
