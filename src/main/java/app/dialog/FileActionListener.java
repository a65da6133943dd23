/*
 * Click listener that runs one operation on a stored file, chosen by its action value. Opening and
 * sharing use the absolute path or the path string. Extracting audio goes through DialogHelper.
 * Trimming writes into a fixed Trimmed folder under the public Download directory. Merging starts
 * the Merge activity with the path as an extra.
 */
package app.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.download3.VideoUtilsKt;
import app.ui.DialogHelper;

import com.valrovo.video.downloader.merge.Merge;

import java.io.File;

/**
 * action 0 opens the file, 1 extracts its audio, 2 trims it and 3 merges it. Any other value
 * shares it.
 */
public final class FileActionListener implements View.OnClickListener {
    public final int action;
    public final Activity activity;
    public final File file;

    public FileActionListener(Activity activity, File path, int action) {
        this.action = action;
        this.activity = activity;
        this.file = path;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                VideoUtilsKt.playVideo(activity, file.getAbsolutePath());
                return;
            case 1:
                DialogHelper.showConvertDialog(activity, file);
                return;
            case 2: {
                // For a package name such as com.example, the folder is
                // /storage/emulated/0/Download/com.example/com.example_Trimmed/.
                File trimmedDir = new File("/storage/emulated/0/Download/" + activity.getPackageName() + "/"
                        + activity.getPackageName() + "_Trimmed/");
                if (!trimmedDir.exists()) {
                    // mkdir creates only the last folder, so the package folder under Download
                    // must already exist. The boolean result is not checked.
                    trimmedDir.mkdir();
                }
                String path = file.getPath();
                // A trailing slash is appended so the output directory ends with a separator.
                String outputDir = trimmedDir.getAbsolutePath() + "/";
                // The extension is taken from the source path and passed to trimVideo with the
                // path and output folder.
                VideoUtilsKt.trimVideo(activity, path, outputDir, VideoUtilsKt.getFileExtension(file.getPath()));
                return;
            }
            case 3: {
                Intent intent = new Intent(activity, Merge.class);
                // The Merge activity receives the path under the extra key "mergeItem".
                intent.putExtra("mergeItem", file.getPath());
                activity.startActivity(intent);
                return;
            }
            default:
                VideoUtilsKt.shareFile(activity, file.getPath());
        }
    }
}
