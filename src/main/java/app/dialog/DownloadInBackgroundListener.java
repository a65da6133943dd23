/*
 * Click listener that moves a running download out of a bottom sheet and into the background list.
 * On click it cancels the sheet's coroutine job and dismisses the sheet. It then reads the shared
 * isDownloading flag. When the flag is true, it adds a DownloadedItem built from the stored id,
 * title, thumbnail, size and path to the static DownloadQueue.downloads and shows a toast. The
 * flag is cleared afterwards in every case.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

import app.download3.VideoUtilsKt;
import app.queue.DownloadQueue;
import app.queue.DownloadedItem;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.valrovo.video.downloader.R;

import kotlin.jvm.internal.Ref;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class DownloadInBackgroundListener implements View.OnClickListener {
    public final Job job;
    public final BottomSheetDialog dialog;
    /**
     * A Kotlin Ref.BooleanRef is a mutable box, so the creator and this listener see the same flag
     * value.
     */
    public final Ref.BooleanRef isDownloading;
    public final long downloadId;
    public final String title;
    public final String thumbnail;
    public final String size;
    public final String path;
    public final Activity activity;

    public DownloadInBackgroundListener(Job job, BottomSheetDialog dialog, Ref.BooleanRef isDownloading,
                                        long downloadId, String title, String thumbnail, String size,
                                        String path, Activity activity) {
        this.job = job;
        this.dialog = dialog;
        this.isDownloading = isDownloading;
        this.downloadId = downloadId;
        this.title = title;
        this.thumbnail = thumbnail;
        this.size = size;
        this.path = path;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The job is cancelled with a null cause before the flag is read, so this happens whether
        // or not a download is running.
        job.cancel((CancellationException) null);
        dialog.dismiss();
        if (isDownloading.element) {
            // Hand the running download over to the background list
            DownloadQueue.downloads.add(new DownloadedItem(downloadId, title, thumbnail, size, path));
            String message = activity.getString(R.string.downloadingInBackground);
            VideoUtilsKt.showToast(activity, message);
        }
        // Clearing the flag means a second click cannot add a duplicate entry to the queue.
        isDownloading.element = false;
    }
}
