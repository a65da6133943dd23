/*
 * Binds one of two kinds of list into a RecyclerView, and which kind is fixed by the constructor
 * that ran: quality rows from a DataQualities, kept with a DownloadListener (mode 0), or playable
 * video cards from a List of Video, with a Trenzy used as the Glide context (mode 1). The viewType
 * field steers all three adapter callbacks, and source and items change meaning with it, so each
 * callback casts them to the types its mode stored. onCreateViewHolder inflates the mode's layout
 * and checks that every required child view exists before it builds the binding. onBindViewHolder
 * then fills those views for one position and attaches fresh listeners.
 */
package app.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AdapterHolder;

import bindings.QualityRowBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.ViewBindings;
import com.google.android.gms.internal.ads.MergeOrTrenzyBinding;
import com.valrovo.video.downloader.R;
import com.valrovo.video.downloader.home.dataQualities.Data;
import com.valrovo.video.downloader.home.dataQualities.DataQualities;
import com.valrovo.video.downloader.trenzy.Trenzy;
import com.valrovo.video.downloader.trenzy.dataTrenzy.Video;

import java.util.List;

import recycler.RecyclerHolder;

import kotlin.jvm.internal.Intrinsics;

import ui.adapters.SharedClickListener;

import videofeed.VideoActionListener;
import videofeed.VideoCompletionListener;
import videofeed.VideoPreparedListener;
import videofeed.VideoTouchListener;
import videofeed.VideoViewHolder;

public final class MediaAdapter extends RecyclerView.Adapter<RecyclerHolder> {
    /**
     * 0 for quality rows, 1 for video cards. It is set once by the constructor and switched on in
     * place of the viewType argument RecyclerView passes, so every row of one adapter uses the
     * same layout.
     */
    public final int viewType;
    /**
     * Mode 0: the DataQualities whose getData list backs the rows. Mode 1: the Trenzy, which the
     * bind step casts to Context for Glide.
     */
    public final Object source;
    /**
     * Mode 0: the DownloadListener. Mode 1: the List of Video that backs both the rows and the
     * item count.
     */
    public final Object items;

    /**
     * Builds a mode 0 adapter. A null argument makes checkNotNullParameter throw after viewType is
     * set but before source or items are.
     */
    public MediaAdapter(DataQualities mList, DownloadListener startDownload) {
        this.viewType = 0;
        Intrinsics.checkNotNullParameter(mList, "mList");
        Intrinsics.checkNotNullParameter(startDownload, "startDownload");
        this.source = mList;
        this.items = startDownload;
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder holder, int position) {
        switch (this.viewType) {
            case 0: {
                QualityViewHolder qualityHolder = (QualityViewHolder) holder;
                // position indexes getData directly. It stays in range because getItemCount
                // returns the size of that same list.
                Data model = ((DataQualities) this.source).getData().get(position);
                Intrinsics.checkNotNullExpressionValue(model, "get(...)");
                Log.d("jkdsafj", "onBindViewHolder:" + model.getQuality() + " ");
                Log.d("jkdsafj", "onBindViewHolder:" + model.getType() + " ");

                // Only a quality exactly equal to "HD" shows the purchase animation.
                // Both branches set the visibility because holders are reused across
                // rows.
                if (Intrinsics.areEqual(model.getQuality(), "HD")) {
                    LottieAnimationView purchase = (LottieAnimationView) qualityHolder.binding.purchase;
                    purchase.setVisibility(View.VISIBLE);
                } else {
                    LottieAnimationView purchase2 = (LottieAnimationView) qualityHolder.binding.purchase;
                    purchase2.setVisibility(View.GONE);
                }

                ((TextView) qualityHolder.binding.quality).setText(model.getQuality());
                ((TextView) qualityHolder.binding.size).setText(model.getSize());
                ((TextView) qualityHolder.binding.type).setText(model.getType());

                // A new listener is set on every bind, replacing the one left from the row this
                // reused view showed before. It carries this adapter, the constant 8 and the row's
                // own Data.
                qualityHolder.itemView.setOnClickListener(new SharedClickListener(this, 8, model));

                return;
            }
            default: {
                VideoViewHolder videoHolder = (VideoViewHolder) holder;
                // In mode 1 the source is the Trenzy given to the second constructor. It serves
                // here as the Context for Glide.
                Context context = (Context) this.source;
                Log.d("dhdfsgv", "adapter " + position);
                MergeOrTrenzyBinding binding = videoHolder.binding;
                ((TextView) binding.k).setText(((Video) ((List) this.items).get(position)).getTitle());
                VideoView video = (VideoView) binding.l;
                Intrinsics.checkNotNullExpressionValue(video, "video");
                ProgressBar loading = (ProgressBar) binding.d;
                Intrinsics.checkNotNullExpressionValue(loading, "loading");
                // The thumbnail is loaded again on every bind, so a reused card never keeps the
                // previous video's image.
                RequestBuilder requestBuilder = Glide.with(context).load(((Video) ((List) this.items).get(position)).getThumbnail());
                requestBuilder.into((ImageView) binding.j);
                // Tags fill up to three views in order, and tags after the third are not shown. A
                // view with no tag of this video is emptied, as the row may show an earlier video.
                if (!((Video) ((List) this.items).get(position)).getTags().isEmpty()) {
                    TextView firstTag = (TextView) binding.g;
                    firstTag.setText("#" + ((Video) ((List) this.items).get(position)).getTags().get(0));
                } else {
                    ((TextView) binding.g).setText("");
                }
                if (((Video) ((List) this.items).get(position)).getTags().size() > 1) {
                    TextView secondTag = (TextView) binding.h;
                    secondTag.setText("#" + ((Video) ((List) this.items).get(position)).getTags().get(1));
                } else {
                    ((TextView) binding.h).setText("");
                }
                if (((Video) ((List) this.items).get(position)).getTags().size() > 2) {
                    TextView thirdTag = (TextView) binding.i;
                    thirdTag.setText("#" + ((Video) ((List) this.items).get(position)).getTags().get(2));
                } else {
                    ((TextView) binding.i).setText("");
                }
                ((TextView) binding.g).setOnClickListener(new VideoActionListener(this, position, 0));
                ((TextView) binding.h).setOnClickListener(new VideoActionListener(this, position, 1));
                ((TextView) binding.i).setOnClickListener(new VideoActionListener(this, position, 2));
                ((ImageView) binding.c).setOnClickListener(new VideoActionListener(this, position, 3));
                ((ImageView) binding.f).setOnClickListener(new VideoActionListener(this, position, 4));
                // One AdapterHolder, new on each bind, is handed to both the touch listener and
                // the prepared listener. Sharing it lets those two work on the same state for this
                // video only.
                AdapterHolder clickState = new AdapterHolder();
                ImageView playPause = (ImageView) binding.e;
                // The play/pause icon starts hidden on every bind, whatever state the reused card
                // was left in.
                playPause.setVisibility(View.GONE);
                video.setOnTouchListener(new VideoTouchListener(clickState, this, videoHolder));
                // Setting the path starts loading this row's video. The spinner and thumbnail are
                // made visible for that wait, and the prepared listener receives the spinner, the
                // shared state and the video view.
                video.setVideoPath(((Video) ((List) this.items).get(position)).getUrl());
                loading.setVisibility(View.VISIBLE);
                ImageView thumbnail = (ImageView) binding.j;
                thumbnail.setVisibility(View.VISIBLE);
                video.setOnPreparedListener(new VideoPreparedListener(videoHolder, loading, clickState, video));
                // The completion listener takes no arguments, so it gets nothing specific to this
                // row.
                video.setOnCompletionListener(new VideoCompletionListener());
                return;
            }
        }
    }

    @Override
    public final RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // The layout is inflated with attachToRoot false because RecyclerView attaches
                // item views itself.
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.quality_sample, parent, false);
                // missingViewId always holds the id currently being looked up, so when a lookup
                // returns null the error below can name that exact view.
                int missingViewId = R.id.purchase;
                LottieAnimationView purchase = (LottieAnimationView) ViewBindings.findChildViewById(inflate, missingViewId);
                if (purchase != null) {
                    missingViewId = R.id.quality;
                    TextView quality = (TextView) ViewBindings.findChildViewById(inflate, missingViewId);
                    if (quality != null) {
                        missingViewId = R.id.size;
                        TextView size = (TextView) ViewBindings.findChildViewById(inflate, missingViewId);
                        if (size != null) {
                            missingViewId = R.id.type;
                            TextView type = (TextView) ViewBindings.findChildViewById(inflate, missingViewId);
                            if (type != null) {
                                // The layout's root must be a CardView, or this cast throws
                                // ClassCastException.
                                QualityRowBinding binding = new QualityRowBinding((CardView) inflate, purchase, quality, size, type, 17);
                                return new QualityViewHolder(binding);
                            }
                        }
                    }
                }
                // Reached only when one of the four lookups returned null. For example, if the
                // size view is absent, missingViewId is still R.id.size and the message names that
                // resource.
                String missingId = inflate.getResources().getResourceName(missingViewId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Mode 1 requires ten named children in trenzy_sample. They are checked in a fixed
                // order, and the first one missing stops the chain.
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.trenzy_sample, parent, false);

                int missingViewId = R.id.download;
                ImageView download = (ImageView) ViewBindings.findChildViewById(inflate, missingViewId);
                if (download != null) {
                    missingViewId = R.id.loading;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, missingViewId);
                    if (progressBar != null) {
                        missingViewId = R.id.playPause;
                        ImageView playPause = (ImageView) ViewBindings.findChildViewById(inflate, missingViewId);
                        if (playPause != null) {
                            missingViewId = R.id.share;
                            ImageView share = (ImageView) ViewBindings.findChildViewById(inflate, missingViewId);
                            if (share != null) {
                                missingViewId = R.id.tag1;
                                TextView tag1 = (TextView) ViewBindings.findChildViewById(inflate, missingViewId);
                                if (tag1 != null) {
                                    missingViewId = R.id.tag2;
                                    TextView tag2 = (TextView) ViewBindings.findChildViewById(inflate, missingViewId);
                                    if (tag2 != null) {
                                        missingViewId = R.id.tag3;
                                        TextView tag3 = (TextView) ViewBindings.findChildViewById(inflate, missingViewId);
                                        if (tag3 != null) {
                                            missingViewId = R.id.thumbnail;
                                            ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(inflate, missingViewId);
                                            if (thumbnail != null) {
                                                missingViewId = R.id.title;
                                                TextView title = (TextView) ViewBindings.findChildViewById(inflate, missingViewId);
                                                if (title != null) {
                                                    missingViewId = R.id.video;
                                                    VideoView video = (VideoView) ViewBindings.findChildViewById(inflate, missingViewId);
                                                    if (video != null) {
                                                        // The root of trenzy_sample must be a RelativeLayout
                                                        // for this cast to succeed.
                                                        MergeOrTrenzyBinding videoBinding = new MergeOrTrenzyBinding((RelativeLayout) inflate, download, progressBar, playPause, share, tag1, tag2, tag3, thumbnail, title, video, 2);
                                                        return new VideoViewHolder(videoBinding);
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

                // Reached only when a lookup failed. missingViewId then names the first absent
                // view in the order checked above.
                String missingId = inflate.getResources().getResourceName(missingViewId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                // Mode 0 counts the quality entries. An empty data list shows no rows and never
                // calls onBindViewHolder.
                return ((DataQualities) this.source).getData().size();
            default:
                return ((List) this.items).size();
        }
    }

    /**
     * Builds a mode 1 adapter and is the only constructor that does. The context must also be a
     * Context, since onBindViewHolder casts it to one.
     */
    public MediaAdapter(Trenzy context, List videoList) {
        this.viewType = 1;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(videoList, "videoList");
        this.source = context;
        this.items = videoList;
    }
}
