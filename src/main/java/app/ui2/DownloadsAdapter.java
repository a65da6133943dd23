/*
 * Feeds a RecyclerView with one of three kinds of row, chosen once by the viewType given to the
 * constructor. A value of 1 shows image files, 0 shows download entries with progress, and any
 * other value shows video files. onCreateViewHolder inflates the matching layout and wraps its
 * views in a binding and holder. onBindViewHolder casts the holder back to that same class and
 * fills it from the item at the position, so the list must hold File objects for every non-zero
 * viewType and DownloadedItem objects for 0. Two static helpers copy a file's bytes into a
 * destination, creating its folders first.
 */
package app.ui2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.status.ImageStatusHolder;
import app.status.ImageStatusClickListener;
import app.status.VideoStatusClickListener;
import app.status.VideoStatusHolder;

import android.view.ViewGroup;
import c2.m1_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.ads.SupportOrImageStatusBinding;
import com.bumptech.glide.ViewBindings;
import com.valrovo.video.downloader.R;

import downloadbinding.InProgressVideoBinding;

import kotlin.jvm.internal.Intrinsics;

import app.queue.DownloadedItem;

import statusbinding.VideoStatusBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

public final class DownloadsAdapter extends RecyclerView.Adapter<m1_2> {
    /**
     * Fixed for the adapter's lifetime, so every row in one adapter uses the same layout whatever
     * type the RecyclerView passes.
     */
    public final int viewType;
    public final Context context;
    /**
     * The element type depends on viewType, and a mismatch surfaces as a ClassCastException in
     * onBindViewHolder.
     */
    public final ArrayList<?> items;

    public DownloadsAdapter(final int viewType,
            final Context context,
                            final ArrayList<?> items) {
        this.viewType = viewType;
        // Every branch stores the same two fields. Only the name given to the null check differs,
        // so a null list reports statusList for 1 and 2 and list otherwise.
        switch (this.viewType) {
            case 1:
                Intrinsics.checkNotNullParameter(items, "statusList");
                this.context = context;
                this.items = items;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(items, "statusList");
                this.context = context;
                this.items = items;
                return;
            default:
                Intrinsics.checkNotNullParameter(items, "list");
                this.context = context;
                this.items = items;
                return;
        }
    }

    /**
     * Creates any missing parent folders and the destination file, opens both files as channels,
     * and copies the source's whole length into the destination starting at offset 0. Opening a
     * FileOutputStream truncates an existing destination, so a longer old file keeps no trailing
     * bytes.
     */
    public static void copyFile(File src, File dst) throws IOException {
        if (!dst.getParentFile().exists()) {
            dst.getParentFile().mkdirs();
        }
        if (!dst.exists()) {
            dst.createNewFile();
        }
        FileChannel sourceChannel = new FileInputStream(src).getChannel();
        FileChannel destChannel = new FileOutputStream(dst).getChannel();
        if (destChannel != null) {
            Intrinsics.checkNotNull(sourceChannel);
            // The size is read once, so the copy covers the source as it is now; a 3,000,000-byte
            // file gives one transferFrom request for 3,000,000 bytes at position 0.
            long size = sourceChannel.size();

            destChannel.transferFrom(sourceChannel, 0L, size);
        }
        if (sourceChannel != null) {
            sourceChannel.close();
        }
        if (destChannel != null) {
            destChannel.close();
        }
    }

    /**
     * Follows the same steps as copyFile: create the folders and file, then transfer the source's
     * full size into the destination from offset 0.
     */
    public static void duplicateFile(File src, File dst) throws IOException {
        if (!dst.getParentFile().exists()) {
            dst.getParentFile().mkdirs();
        }
        if (!dst.exists()) {
            dst.createNewFile();
        }
        FileChannel source = new FileInputStream(src).getChannel();
        FileChannel destination = new FileOutputStream(dst).getChannel();
        if (destination != null) {
            Intrinsics.checkNotNull(source);
            long size = source.size();

            destination.transferFrom(source, 0L, size);
        }
        if (source != null) {
            source.close();
        }
        if (destination != null) {
            destination.close();
        }
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the list size, so the row count equals the number of items for any
        // viewType.
        ArrayList<?> itemList = this.items;
        switch (this.viewType) {
            case 1:
                return itemList.size();
            case 2:
                return itemList.size();
            default:
                return itemList.size();
        }
    }

    @Override
    public final void onBindViewHolder(m1_2 holder, final int position) {
        // Branches on the adapter's viewType, not on a per-row value, so it matches the holder
        // class that onCreateViewHolder built for the same viewType. Java still matches case 0
        // even though it comes after default, so default covers 2 and every value other than 0 and
        // 1.
        switch (this.viewType) {
            case 1:
                ImageStatusHolder imageHolder = (ImageStatusHolder) holder;
                Object imageItem = this.items.get(position);
                // A null element fails here with a message naming get(...), before the cast to
                // File is tried.
                Intrinsics.checkNotNullExpressionValue(imageItem, "get(...)");
                final File imageFile = (File) imageItem;
                // Glide loads the image by its file path into the N view. The O and N views then
                // each get an ImageStatusClickListener sharing this adapter and the file, told
                // apart only by the last argument, 0 or 1.
                Glide.with(this.context).load(imageFile.getPath()).into((ImageView) imageHolder.binding.N);
                ((ImageView) imageHolder.binding.O).setOnClickListener(
                        new ImageStatusClickListener(this, imageFile, 0));
                ((ImageView) imageHolder.binding.N).setOnClickListener(
                        new ImageStatusClickListener(this, imageFile, 1));
                return;
            default:
                VideoStatusHolder videoHolder = (VideoStatusHolder) holder;
                Object videoItem = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(videoItem, "get(...)");
                final File videoFile = (File) videoItem;
                // The video branch works the same way: Glide loads the file path into
                // loadedStatusImage, and saveStatus and loadedStatusImage get
                // VideoStatusClickListener instances with 0 and 1.
                Glide.with(this.context).load(videoFile.getPath()).into((ImageView) videoHolder.binding.loadedStatusImage);
                ((ImageView) videoHolder.binding.saveStatus).setOnClickListener(
                        new VideoStatusClickListener(this, videoFile, 0));
                ((ImageView) videoHolder.binding.loadedStatusImage).setOnClickListener(
                        new VideoStatusClickListener(this, videoFile, 1));
                return;
            case 0:
                InProgressHolder progressHolder = (InProgressHolder) holder;
                Object downloadItem = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(downloadItem, "get(...)");
                DownloadedItem downloadedItem = (DownloadedItem) downloadItem;
                ((TextView) progressHolder.binding.title).setText(downloadedItem.title);
                RequestManager requests = Glide.with(this.context);
                // An empty thumbnail string is replaced by the splash_icon drawable resource id.
                // Requesting as(Drawable.class) lets the same Glide call load either the original
                // string or that Integer id.
                Object thumbnail = downloadedItem.thumbnail;
                if (Intrinsics.areEqual(thumbnail, "")) {
                    thumbnail = Integer.valueOf(R.drawable.splash_icon);
                }
                // After the thumbnail, an empty size shows "2.2 mb". The progress value sets both
                // the bar and the label, so a progress of 45 fills the bar to 45 and reads "45 %".
                requests.as(Drawable.class).load(thumbnail).into((ImageView) progressHolder.binding.videoThumb);
                ((TextView) progressHolder.binding.size).setText(Intrinsics.areEqual(downloadedItem.size, "") ? "2.2 mb" : downloadedItem.size);
                ((ProgressBar) progressHolder.binding.progress).setProgress(downloadedItem.progress);
                ((TextView) progressHolder.binding.downloadedSize).setText(downloadedItem.progress + " %");
                return;
        }
    }

    /**
     * The type argument is not read; the adapter's viewType picks the layout. Each branch inflates
     * without attaching to parent, since RecyclerView attaches rows itself. It then looks up each
     * required child by id and builds the binding only when all of them are found.
     */
    @Override
    public final m1_2 onCreateViewHolder(ViewGroup parent, int type) {
        switch (this.viewType) {
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View imageItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_status_whatsapp_sample, parent, false);
                // The id variable always holds the view currently being looked up, so a null
                // lookup throws with that view's resource name. For example, if loadedStatusimg is
                // found but saveStatus is absent, the message names saveStatus.
                int imageMissingId = R.id.loadedStatusimg;
                ImageView imageLoaded = (ImageView) ViewBindings.findChildViewById(imageItemView, R.id.loadedStatusimg);
                if (imageLoaded != null) {
                    imageMissingId = R.id.saveStatus;
                    ImageView imageSave = (ImageView) ViewBindings.findChildViewById(imageItemView, R.id.saveStatus);
                    if (imageSave != null) {
                        // The inflated root is cast to CardView, so the image layout's root must
                        // be a CardView.
                        SupportOrImageStatusBinding imageBinding = new SupportOrImageStatusBinding((CardView) imageItemView, imageLoaded, imageSave, 3);
                        return new ImageStatusHolder(imageBinding);
                    }
                }
                String imageResourceName = imageItemView.getResources().getResourceName(imageMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(imageResourceName));
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View videoItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_status_whatsapp_sample, parent, false);
                // Four views are required, checked in the order loadedStatusimg, play, saveStatus,
                // statusCard. The first absent one is the one named in the exception.
                int videoMissingId = R.id.loadedStatusimg;
                ImageView videoLoaded = (ImageView) ViewBindings.findChildViewById(videoItemView, R.id.loadedStatusimg);
                if (videoLoaded != null) {
                    videoMissingId = R.id.play;
                    ImageView videoPlay = (ImageView) ViewBindings.findChildViewById(videoItemView, R.id.play);
                    if (videoPlay != null) {
                        videoMissingId = R.id.saveStatus;
                        ImageView videoSave = (ImageView) ViewBindings.findChildViewById(videoItemView, R.id.saveStatus);
                        if (videoSave != null) {
                            videoMissingId = R.id.statusCard;
                            CardView statusCard = (CardView) ViewBindings.findChildViewById(videoItemView, R.id.statusCard);
                            if (statusCard != null) {
                                VideoStatusBinding videoStatusBinding = new VideoStatusBinding((CardView) videoItemView, videoLoaded, videoPlay, videoSave, statusCard, 18);
                                return new VideoStatusHolder(videoStatusBinding);
                            }
                        }
                    }
                }
                String videoResourceName = videoItemView.getResources().getResourceName(videoMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(videoResourceName));
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View progressItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.inprogress_video_sample, parent, false);
                // Six views are required, checked in the order ad container, downloadedSize,
                // progress, size, title, videoThumb. The first absent one is the one reported.
                int progressMissingId = R.id.adDialogDownloadVideo;
                FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(progressItemView, R.id.adDialogDownloadVideo);
                if (adContainer != null) {
                    progressMissingId = R.id.downloadedSize;
                    TextView downloadedSizeText = (TextView) ViewBindings.findChildViewById(progressItemView, R.id.downloadedSize);
                    if (downloadedSizeText != null) {
                        progressMissingId = R.id.progress;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(progressItemView, R.id.progress);
                        if (progressBar != null) {
                            progressMissingId = R.id.size;
                            TextView sizeText = (TextView) ViewBindings.findChildViewById(progressItemView, R.id.size);
                            if (sizeText != null) {
                                progressMissingId = R.id.title;
                                TextView titleText = (TextView) ViewBindings.findChildViewById(progressItemView, R.id.title);
                                if (titleText != null) {
                                    progressMissingId = R.id.videoThumb;
                                    ImageView videoThumb = (ImageView) ViewBindings.findChildViewById(progressItemView, R.id.videoThumb);
                                    if (videoThumb != null) {
                                        // The root is cast to CardView as in the other branches,
                                        // and InProgressHolder takes its item view from this
                                        // binding's root.
                                        InProgressVideoBinding inProgressVideoBinding = new InProgressVideoBinding((CardView) progressItemView, adContainer, downloadedSizeText, progressBar, sizeText, titleText, videoThumb, 17);
                                        return new InProgressHolder(inProgressVideoBinding);
                                    }
                                }
                            }
                        }
                    }
                }
                String progressResourceName = progressItemView.getResources().getResourceName(progressMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(progressResourceName));
        }
    }
}
