/*
 * Shares a status file through the system chooser. It builds a SEND intent carrying the file's
 * FileProvider content Uri with read permission granted, sets the MIME type from the file's
 * extension tests and starts a chooser titled Share.
 */
package app.download.list;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import hd.c0_2;

import java.io.File;

public final class ShareStatusListener implements View.OnClickListener {
    public final StatusAdapter adapter;
    public final File statusFile;

    public ShareStatusListener(File file, StatusAdapter statusAdapter) {
        statusFile = file;
        adapter = statusAdapter;
    }

    @Override
    public final void onClick(View view) {
        File file = statusFile;
        StatusAdapter statusAdapter = adapter;
        c0_2.h(file, "$statusList");
        c0_2.h(statusAdapter, "this$0");
        String path = String.valueOf(file);
        Intent intent = new Intent("android.intent.action.SEND");
        // The stream extra is the file's content Uri from the app's FileProvider, readable by the
        // app that receives it.
        intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(statusAdapter.context, statusAdapter.context.getPackageName(), file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        String name = file.getName();
        c0_2.f(name, "statusList.name");
        // A name matching neither test leaves the type unset on the intent.
        if (gd.e_2.B(name, ".jpg", false, 2)) {
            intent.setType("image/*");
        } else if (FileUtils.fileNameEndsWith(file, "statusList.name", ".mp4", false, 2)) {
            intent.setType("video/mp4");
        }
        statusAdapter.context.startActivity(Intent.createChooser(intent, "Share"));
    }
}
