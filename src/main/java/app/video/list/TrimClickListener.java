/*
 * Click handler for one FileAdapter row. It makes sure an output folder exists, then starts the
 * TrimVideo activity for that row's file path.
 */
package app.video.list;

import android.view.View;

import com.gowtham.library.utils.TrimVideo;

import util.PathBuilder;

import hd.c0_2;

import java.io.File;

public final class TrimClickListener implements android.view.View.OnClickListener {
    public final FileAdapter owner;
    public final int position;

    public TrimClickListener(FileAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FileAdapter adapter = this.owner;
        int position = this.position;
        c0_2.h(adapter, "this$0");
        // Output folder for trimmed videos: Download/<package>/<package>_Trimmed/
        File file = new File(PathBuilder.of("/storage/emulated/0/Download/").append(adapter.activity.getPackageName()).append('/')
                .append(adapter.activity.getPackageName()).append("_Trimmed/").toString());
        // mkdir creates only the last level of the path, so Download/<package>/ must already exist
        // for this step to create the folder.
        if (!file.exists()) {
            file.mkdir();
        }
        // A slash is added because File.getPath drops the trailing separator from the built
        // string. As a result, the output path passed on always ends in a slash.
        TrimVideo.activity(adapter.fileList.get(position).path, file.getPath() + "/").start(adapter.activity);
    }
}
