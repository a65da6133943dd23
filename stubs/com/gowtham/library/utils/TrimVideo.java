// Stand-in for com.gowtham.library.utils.TrimVideo of the video trimmer library (no registry here
// serves it): opens the trimmer screen for one file; the cut is written into the given folder.
package com.gowtham.library.utils;

import android.app.Activity;
import android.content.Intent;

import com.gowtham.library.ui.ActivityVideoTrimmer;

public class TrimVideo {
    public static final int VIDEO_TRIMMER_REQ_CODE = 324;
    public static final String TRIMMED_VIDEO_PATH = "trimmed_video_path";

    /** path: the file to cut; outputPath: the folder (ending in "/"); extension: the output's. */
    public static ActivityBuilder activity(String path, String outputPath, String extension) {
        return new ActivityBuilder(path, outputPath, extension);
    }

    /**
     * This builder takes only a file, a folder and an extension, while the library's builder also
     * offers options such as accurate cut and compression. None exist here, so the start of a cut
     * always snaps back to a key frame, as Mp4Files.cut does.
     */
    public static final class ActivityBuilder {
        final String path;
        final String outputPath;
        final String extension;

        ActivityBuilder(String path, String outputPath, String extension) {
            this.path = path;
            this.outputPath = outputPath;
            this.extension = extension;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(activity, ActivityVideoTrimmer.class);
            intent.putExtra(ActivityVideoTrimmer.EXTRA_PATH, path);
            intent.putExtra(ActivityVideoTrimmer.EXTRA_OUTPUT, outputPath);
            intent.putExtra(ActivityVideoTrimmer.EXTRA_EXTENSION, extension);
            activity.startActivityForResult(intent, VIDEO_TRIMMER_REQ_CODE);
        }
    }
}
