/*
 * Copies a status file into a per-app folder under the external storage Download directory when
 * the save button is tapped. The copy goes through StatusAdapter.copyFile, and then a media
 * scanner broadcast announces the new file. After a successful copy it shows an image or video
 * toast, chosen by the file's extension tests, and calls the adapter listener's onStatusSaved. An
 * IOException ends the click after the stack trace is printed.
 */
package app.download.list;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.valrovo.video.downloader.R;

import hd.c0_2;
import util.ToastUtils;

import java.io.File;
import java.io.IOException;

public final class SaveStatusListener implements View.OnClickListener {
    public final StatusAdapter adapter;
    public final File statusFile;

    public SaveStatusListener(StatusAdapter statusAdapter, File file) {
        adapter = statusAdapter;
        statusFile = file;
    }

    @Override
    public final void onClick(View view) {
        StatusAdapter statusAdapter = adapter;
        File file = statusFile;
        c0_2.h(statusAdapter, "this$0");
        c0_2.h(file, "$statusList");
        // For example, with package name p the target is <external
        // storage>/Download/p/p_statuses/, and the copy keeps the source file's name, so an
        // earlier file of that name is overwritten.
        File targetDir = new File(Environment.getExternalStorageDirectory().toString() + File.separator + "Download/" + statusAdapter.context.getPackageName() + "/" + statusAdapter.context.getPackageName() + "_statuses" + File.separator);
        if (!targetDir.exists()) {
            targetDir.mkdirs();
        }
        File targetFile = new File(targetDir.toString() + "/" + file.getName());
        try {
            statusAdapter.copyFile(file, new File(targetDir.toString() + "/" + file.getName()));
            // Let the media scanner pick up the copied file
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            new File(targetDir.getAbsolutePath()).mkdirs();
            intent.setData(Uri.fromFile(targetFile));
            statusAdapter.context.sendBroadcast(intent);
        } catch (IOException e) {
            // A failed copy shows no saved toast and tells the listener nothing.
            e.printStackTrace();
            return;
        }
        // A name passing neither test skips both toasts yet still reaches onStatusSaved.
        if (FileUtils.fileNameEndsWith(file, "statusList.name", ".jpg", false, 2)) {
            Context context = statusAdapter.context;
            String string = context.getResources().getString(R.string.ImageSaved);
            c0_2.f(string, "context.resources.getString(R.string.ImageSaved)");
            ToastUtils.showToast(context, string);
        } else if (FileUtils.fileNameEndsWith(file, "statusList.name", ".mp4", false, 2)) {
            Context videoContext = statusAdapter.context;
            String videoMessage = videoContext.getResources().getString(R.string.VideoSaved);
            c0_2.f(videoMessage, "context.resources.getString(R.string.VideoSaved)");
            ToastUtils.showToast(videoContext, videoMessage);
        }
        statusAdapter.listener.onStatusSaved();
    }
}
