/*
 * Handles taps on a status image tile, with kind choosing the action. Kind 0 copies the file into
 * the folder from savedFolder, scans it and shows a toast. Any other kind starts WhatsappImage
 * with the file's name and path. The context always comes from the adapter.
 * VideoStatusClickListener also uses savedFolder, so saved images and videos share one folder.
 */
package app.status;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.valrovo.video.downloader.R;
import com.valrovo.video.downloader.whatsapp.activity.WhatsappImage;

import java.io.File;
import java.io.IOException;

import app.download3.VideoUtilsKt;
import app.ui2.DownloadsAdapter;

/**
 * Click on a status image tile: 0 saves the image into Download/<pkg>/<pkg>_statuses, 1 opens it.
 */
public final class ImageStatusClickListener implements View.OnClickListener {
    public final DownloadsAdapter adapter;
    public final File file;
    public final int kind;

    public ImageStatusClickListener(DownloadsAdapter adapter, File file, int kind) {
        this.adapter = adapter;
        this.file = file;
        this.kind = kind;
    }

    /** The folder the saved-statuses tab lists. */
    public static File savedFolder(Context context) {
        // Built from the external storage root and the package name twice; for a package p.q it is
        // <storage root>/Download/p.q/p.q_statuses.
        return new File(Environment.getExternalStorageDirectory().toString() + File.separator + "Download/"
                + context.getPackageName() + "/" + context.getPackageName() + "_statuses");
    }

    @Override
    public void onClick(View view) {
        Context context = adapter.context;
        if (kind == 0) {
            // The copy keeps the source's file name; for example, a status a.jpg is saved as
            // <saved folder>/a.jpg.
            File saved = new File(savedFolder(context), file.getName());
            try {
                // The scan and the success toast run only if the copy returns without an
                // IOException; an IOException ends in the statusNotSaved toast instead.
                DownloadsAdapter.copyFile(file, saved);
                VideoUtilsKt.scanMediaFile(context, saved);
                VideoUtilsKt.showToast(context, context.getString(R.string.statusSaved));
            } catch (IOException e) {
                VideoUtilsKt.showToast(context, context.getString(R.string.statusNotSaved));
            }
            return;
        }
        // Every kind other than 0 reaches here.
        Intent intent = new Intent(context, WhatsappImage.class);
        intent.putExtra("title", file.getName());
        intent.putExtra("image", file.getPath());
        context.startActivity(intent);
    }
}
