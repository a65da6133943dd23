/*
 * Opens a status file when its thumbnail is tapped. Names passing the ".jpg" test go to
 * ImageActivity with the path in the "ImageData" extra. Names passing the ".mp4" test go to
 * VideoPlayer with the path in "videoData", and after that NativeAdLoader.load runs with the
 * adapter's context.
 */
package app.download.list;

import android.content.Intent;
import android.view.View;

import com.valrovo.video.downloader.activities.ImageActivity;
import com.valrovo.video.downloader.activities.VideoPlayer;

import ads.NativeAdLoader;
import hd.c0_2;

import java.io.File;

public final class OpenStatusListener implements View.OnClickListener {
    public final StatusAdapter adapter;
    public final File statusFile;

    public OpenStatusListener(File file, StatusAdapter statusAdapter) {
        statusFile = file;
        adapter = statusAdapter;
    }

    @Override
    public final void onClick(View view) {
        File file = statusFile;
        StatusAdapter statusAdapter = adapter;
        c0_2.h(file, "$statusList");
        c0_2.h(statusAdapter, "this$0");
        String name = file.getName();
        c0_2.f(name, "statusList.name");
        // The jpg branch returns early, so a file is never sent to both screens; a name matching
        // neither test does nothing.
        if (gd.e_2.B(name, ".jpg", false, 2)) {
            Intent intent = new Intent(statusAdapter.context, ImageActivity.class);
            intent.putExtra("ImageData", file.getPath());
            statusAdapter.context.startActivity(intent);
            return;
        }
        if (FileUtils.fileNameEndsWith(file, "statusList.name", ".mp4", false, 2)) {
            Intent videoIntent = new Intent(statusAdapter.context, VideoPlayer.class);
            videoIntent.putExtra("videoData", file.getPath());
            statusAdapter.context.startActivity(videoIntent);
            NativeAdLoader.load(statusAdapter.context);
        }
    }
}
