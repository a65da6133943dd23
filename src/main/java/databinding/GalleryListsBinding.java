/*
 * Groups the gallery sheet's folder list, video list and progress bar in final fields. Background
 * jobs can then fill the lists and update the bar without holding the sheet's full binding.
 */
package databinding;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The lists of the gallery sheet as the app/videos jobs read them (folders, the videos of one
 * folder, the progress bar); the sheet's own binding is
 * com.valrovo.video.downloader.databinding.BottomSheetGalleryBinding.
 */
public class GalleryListsBinding {
    public final RecyclerView folderList;
    public final RecyclerView videoList;
    public final ProgressBar progressBar;

    public GalleryListsBinding(RecyclerView folderList, RecyclerView videoList, ProgressBar progressBar) {
        this.folderList = folderList;
        this.videoList = videoList;
        this.progressBar = progressBar;
    }
}
