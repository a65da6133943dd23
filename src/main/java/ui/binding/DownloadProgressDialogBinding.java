/*
 * Binds the views of the dialog_link_download_progress_complete layout to typed fields, so callers
 * use names instead of id lookups. inflate inflates the layout without a parent and looks up its
 * eighteen child views by id in a fixed order. Only when every lookup finds a view does it hand
 * them all, with the root, to the constructor. The first lookup that returns null stops the chain
 * and throws a NullPointerException naming that id. The constructor only stores what it is given,
 * so views passed to it directly are not checked.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;

import com.valrovo.video.downloader.R;

public final class DownloadProgressDialogBinding {
    /**
     * The inflated root of the layout, which inflate casts to CardView.
     */
    public final CardView rootCard;

    /**
     * Bound to R.id.adDialogDownloadProgressComplete, the first id looked up.
     */
    public final FrameLayout adDialogContainer;

    /**
     * Bound to R.id.close.
     */
    public final ImageView closeButton;

    public final TextView downloadedSizeText;

    public final ImageView extractButton;

    public final LinearLayout completeLayout;

    public final LinearLayout progressLayout;

    /**
     * Bound to R.id.loading.
     */
    public final RelativeLayout loadingLayout;

    public final ImageView mergeButton;

    public final ImageView openButton;

    public final ImageView playButton;

    public final ProgressBar progressBar;

    /**
     * Bound to R.id.secure.
     */
    public final ImageView secureIcon;

    public final ImageView shareButton;

    public final TextView sizeText;

    public final ImageView thumbnail;

    /**
     * Bound to R.id.trim.
     */
    public final ImageView trimButton;

    /**
     * Bound to R.id.video.
     */
    public final VideoView videoView;

    public final ImageView videoThumb;

    /**
     * Parameters are stored in the order given; many are ImageViews in a row, so swapping two
     * arguments still compiles but binds the wrong view.
     */
    public DownloadProgressDialogBinding(
            CardView rootView,
            FrameLayout adDialogContainer,
            ImageView closeButton,
            TextView downloadedSizeText,
            ImageView extractButton,
            LinearLayout completeLayout,
            LinearLayout progressLayout,
            RelativeLayout loadingLayout,
            ImageView mergeButton,
            ImageView openButton,
            ImageView playButton,
            ProgressBar progressBar,
            ImageView secureIcon,
            ImageView shareButton,
            TextView sizeText,
            ImageView thumbnail,
            ImageView trimButton,
            VideoView videoView,
            ImageView videoThumb
    ) {
        this.rootCard = rootView;
        this.adDialogContainer = adDialogContainer;
        this.closeButton = closeButton;
        this.downloadedSizeText = downloadedSizeText;
        this.extractButton = extractButton;
        this.completeLayout = completeLayout;
        this.progressLayout = progressLayout;
        this.loadingLayout = loadingLayout;
        this.mergeButton = mergeButton;
        this.openButton = openButton;
        this.playButton = playButton;
        this.progressBar = progressBar;
        this.secureIcon = secureIcon;
        this.shareButton = shareButton;
        this.sizeText = sizeText;
        this.thumbnail = thumbnail;
        this.trimButton = trimButton;
        this.videoView = videoView;
        this.videoThumb = videoThumb;
    }

    public static DownloadProgressDialogBinding inflate(LayoutInflater inflater) {
        // Passing null as parent with attachToRoot false returns the layout's root unattached, so
        // the caller must add it to a parent or window itself.
        View rootView = inflater.inflate(R.layout.dialog_link_download_progress_complete, null, false);
        // missingId tracks the id being looked up so a missing view can be reported by name
        int missingId = R.id.adDialogDownloadProgressComplete;
        // If a view with this id exists but is not a FrameLayout, the cast throws
        // ClassCastException rather than the message below; the same holds for each typed lookup
        // that follows.
        FrameLayout adDialogContainer = (FrameLayout) com.bumptech.glide.ViewBindings.findChildViewById(rootView, R.id.adDialogDownloadProgressComplete);
        if (adDialogContainer != null) {
            // Updated before each lookup so that, if this one returns null, the thrown message
            // names close rather than the earlier id.
            missingId = R.id.close;
            ImageView close = (ImageView) com.bumptech.glide.ViewBindings.findChildViewById(rootView, R.id.close);
            if (close != null) {
                missingId = R.id.downloadedSize;
                TextView downloadedSize = (TextView) com.bumptech.glide.ViewBindings.findChildViewById(rootView, R.id.downloadedSize);
                // The lookups are nested, so later ids are never searched once one is missing;
                // when several views are absent, only the first in this order is reported.
                if (downloadedSize != null) {
                    missingId = R.id.extract;
                    ImageView extract = (ImageView) com.bumptech.glide.ViewBindings.findChildViewById(rootView, R.id.extract);
                    if (extract != null) {
                        missingId = R.id.layoutComplete;
                        // R.id.layoutComplete is stored as completeLayout and R.id.layoutProgress
                        // as progressLayout.
                        LinearLayout completeLayout = (LinearLayout) com.bumptech.glide.ViewBindings.findChildViewById(rootView, R.id.layoutComplete);
                        if (completeLayout != null) {
                            missingId = R.id.layoutProgress;
                            LinearLayout progressLayout = (LinearLayout) com.bumptech.glide.ViewBindings.findChildViewById(rootView, R.id.layoutProgress);
                            if (progressLayout != null) {
                                missingId = R.id.loading;
                                // The loading view must be a RelativeLayout, unlike the two
                                // LinearLayout sections before it.
                                RelativeLayout loadingLayout = (RelativeLayout) com.bumptech.glide.ViewBindings.findChildViewById(rootView, R.id.loading);
                                if (loadingLayout != null) {
                                    missingId = R.id.merge;
                                    ImageView merge = (ImageView) com.bumptech.glide.ViewBindings.findChildViewById(rootView, R.id.merge);
                                    if (merge != null) {
                                        missingId = R.id.open;
                                        ImageView open = (ImageView) com.bumptech.glide.ViewBindings.findChildViewById(rootView, R.id.open);
                                        if (open != null) {
                                            missingId = R.id.play;
                                            ImageView play = (ImageView) com.bumptech.glide.ViewBindings.findChildViewById(rootView, R.id.play);
                                            if (play != null) {
                                                missingId = R.id.progress;
                                                // R.id.progress must be a ProgressBar; it becomes
                                                // the progressBar field.
                                                ProgressBar progress = (ProgressBar) com.bumptech.glide.ViewBindings.findChildViewById(rootView, R.id.progress);
                                                if (progress != null) {
                                                    missingId = R.id.secure;
                                                    ImageView secure = (ImageView) com.bumptech.glide.ViewBindings.findChildViewById(rootView, R.id.secure);
                                                    if (secure != null) {
                                                        missingId = R.id.share;
                                                        ImageView share = (ImageView) com.bumptech.glide.ViewBindings.findChildViewById(rootView, R.id.share);
                                                        if (share != null) {
                                                            missingId = R.id.size;
                                                            // R.id.size fills sizeText, separate from
                                                            // R.id.downloadedSize, which fills
                                                            // downloadedSizeText.
                                                            TextView size = (TextView) com.bumptech.glide.ViewBindings.findChildViewById(rootView, R.id.size);
                                                            if (size != null) {
                                                                missingId = R.id.thumbnail;
                                                                ImageView thumbnail = (ImageView) com.bumptech.glide.ViewBindings.findChildViewById(rootView, R.id.thumbnail);
                                                                if (thumbnail != null) {
                                                                    missingId = R.id.trim;
                                                                    // This local is an ImageView stored as trimButton,
                                                                    // not the Trim screen class.
                                                                    ImageView trim = (ImageView) com.bumptech.glide.ViewBindings.findChildViewById(rootView, R.id.trim);
                                                                    if (trim != null) {
                                                                        missingId = R.id.video;
                                                                        VideoView video = (VideoView) com.bumptech.glide.ViewBindings.findChildViewById(rootView, R.id.video);
                                                                        if (video != null) {
                                                                            missingId = R.id.videoThumb;
                                                                            ImageView videoThumb = (ImageView) com.bumptech.glide.ViewBindings.findChildViewById(rootView, R.id.videoThumb);
                                                                            // The last id checked; a missing videoThumb is
                                                                            // reported only when all seventeen earlier views
                                                                            // were found.
                                                                            if (videoThumb != null) {
                                                                                // Every lookup has succeeded here. The root is cast
                                                                                // to CardView, so the layout's top element must be a
                                                                                // CardView, and the arguments follow the
                                                                                // constructor's parameter order.
                                                                                return new DownloadProgressDialogBinding((CardView) rootView,
                                                                                        adDialogContainer, close, downloadedSize, extract, completeLayout,
                                                                                        progressLayout, loadingLayout, merge, open, play, progress, secure,
                                                                                        share,size, thumbnail, trim, video, videoThumb);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId still holds that lookup's id, so the
        // message names it in the package:type/name form that getResourceName returns.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
