/*
 * Static entry point that returns GalleryKt.loadVideos for an activity and a bucket id; the
 * private constructor blocks instances.
 */
package app.videos;

import android.app.Activity;

import java.util.ArrayList;

/** The videos of one MediaStore folder (bucket) for the gallery sheet's grid. */
public final class VideoScanner {
    private VideoScanner() {
    }

    public static ArrayList scanFolder(Activity activity, String bucketId) {
        return GalleryKt.loadVideos(activity, bucketId);
    }
}
