/*
 * Keeps the views of one in-progress download row in final fields for an adapter to fill: title,
 * thumbnail, total size, downloaded size, a progress bar and a FrameLayout slot inside the card.
 */
package downloadbinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Binding of inprogress_video_sample, one in-progress download row.
 */
public final class InProgressVideoBinding {
    public final CardView root;
    public final FrameLayout adContainer;
    public final TextView downloadedSize;
    public final ProgressBar progress;
    public final TextView size;
    public final TextView title;
    public final ImageView videoThumb;
    public final int type;

    /**
     * The views come first and type comes last.
     */
    public InProgressVideoBinding(CardView root, FrameLayout adContainer, TextView downloadedSize, ProgressBar progress,
                                  TextView size, TextView title, ImageView videoThumb, int type) {
        this.root = root;
        this.adContainer = adContainer;
        this.downloadedSize = downloadedSize;
        this.progress = progress;
        this.size = size;
        this.title = title;
        this.videoThumb = videoThumb;
        this.type = type;
    }
}
