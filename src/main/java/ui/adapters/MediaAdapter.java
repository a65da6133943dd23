/*
 * A RecyclerView adapter whose final type, fixed by the constructor used, picks one of five row
 * kinds: icons (0), download-support platforms (1), merge thumbnails (2), vault files (3) and
 * status files (4, handled by the default branches). onCreateViewHolder inflates that kind's
 * layout and looks up its required child views. It throws NullPointerException naming the first
 * missing one. onBindViewHolder casts the holder and the item at the position for the same type,
 * loads an image with Glide or with an h3 loader, and attaches click listeners that get this
 * adapter, the holder or the item. setItems swaps the list and redraws all rows.
 */
package ui.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bd.VaultSampleItemBinding;

import android.view.ViewGroup;
import c2.m1_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.internal.ads.SupportOrImageStatusBinding;
import com.valrovo.video.downloader.R;
import com.valrovo.video.downloader.downloadSupport.DownloadSupport;
import com.valrovo.video.downloader.downloadSupport.dataDownloadSupport.DownloadSupportData;

import kotlin.jvm.internal.Intrinsics;

import h3.h_2;
import h3.n_2;

import flow.u_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import m.x_2;

import kotlin.text.StringsKt;

import r3.i_2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.download3.FileAddedListener;
import app.download3.VideoUtilsKt;
import app.status.StatusClickListener;
import app.status.StatusViewHolder;
import app.support.SupportViewHolder;
import mediaclick.PathClickListener;
import app.vault.click.VaultFileListener;
import app.vault.click.VaultViewHolder;
import model.icons.IconModel;
import ui.icons.IconClickListener;
import ui.viewholder.ConstraintViewHolder;
import ui.viewholder.NotifyListener;

public final class MediaAdapter extends RecyclerView.Adapter<m1_2> {
    /**
     * Click target stored by the constructors; its class depends on type. The type 0 constructor
     * leaves it null.
     */
    public Object listener;
    /**
     * Raw list whose element class depends on type: IconModel for 0, DownloadSupportData for 1,
     * File for 2, 3 and 4.
     */
    public List items;
    // Chooses the list layout this adapter inflates and binds
    public final int type;
    public final Context context;

    /**
     * Icon list constructor (type 0); it sets no listener.
     */
    public MediaAdapter(Context context, ArrayList iconModelsList) {
        this.type = 0;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(iconModelsList, "iconModelsList");
        this.context = context;
        this.items = iconModelsList;
    }

    @Override
    public final m1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        int type = this.type;
        // missingId and statusMissingId start as the ids reported when the last lookup of a chain
        // fails. Earlier failures overwrite them. For example, in case 2 with delete and imgCard present but
        // thumbnail absent, the message names thumbnail.
        int missingId = R.id.thumbnail;
        int statusMissingId = R.id.play;
        // viewType is not used; every row of one adapter gets the holder kind chosen by type.
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Only type 0 inflates with the adapter's own context; the other types use the
                // parent's context.
                View inflate = LayoutInflater.from(this.context).inflate(R.layout.icons_layout, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                // The listener is cast on every create; with the type 0 constructor it is null
                // here.
                IconClickListener iconListener = (IconClickListener) this.listener;
                IconViewHolder iconHolder = new IconViewHolder(inflate);
                View findViewById = inflate.findViewById(R.id.icon_title);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                iconHolder.titleView = (TextView) findViewById;
                View findViewById2 = inflate.findViewById(R.id.playback_icon);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                iconHolder.iconView = (ImageView) findViewById2;
                // The row click is routed through SharedClickListener with code 0 and the holder.
                inflate.setOnClickListener(new SharedClickListener(iconListener, 0, iconHolder));
                return iconHolder;
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.download_support_sample_item, parent, false);
                // cardMissingId follows the lookup in progress, so the exception names the first
                // missing view.
                int cardMissingId = R.id.card;
                // A null from findChildViewById means the layout lacks that child, which leads to
                // the exception below.
                LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.ViewBindings.findChildViewById(rootView, R.id.card);
                if (linearLayout != null) {
                    cardMissingId = R.id.platformIcon;
                    ImageView imageView = (ImageView) com.bumptech.glide.ViewBindings.findChildViewById(rootView, R.id.platformIcon);
                    if (imageView != null) {
                        // The layout's root itself must be a CardView, or this cast throws
                        // ClassCastException.
                        CardView cardView = (CardView) rootView;
                        SupportOrImageStatusBinding supportBinding = new SupportOrImageStatusBinding(cardView, linearLayout, imageView, 2);
                        return new SupportViewHolder(supportBinding);
                    }
                }
                // For example, when card is found but platformIcon is missing, cardMissingId has
                // already moved to platformIcon, so the message names it.
                String resourceName = rootView.getResources().getResourceName(cardMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 2:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View rootView2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.merge_sample, parent, false);
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView2;
                // Lookups run in the order delete, imgCard, thumbnail, and each one runs only if
                // the previous one succeeded.
                ImageView imageView2 = (ImageView) com.bumptech.glide.ViewBindings.findChildViewById(rootView2, R.id.delete);
                if (imageView2 != null) {
                    CardView cardView2 = (CardView) com.bumptech.glide.ViewBindings.findChildViewById(rootView2, R.id.imgCard);
                    if (cardView2 != null) {
                        ImageView imageView3 = (ImageView) com.bumptech.glide.ViewBindings.findChildViewById(rootView2, R.id.thumbnail);
                        if (imageView3 != null) {
                            q.MergeSampleBinding mergeBinding = new q.MergeSampleBinding(constraintLayout, constraintLayout, imageView2, cardView2, imageView3, 15);
                            return new ConstraintViewHolder(mergeBinding);
                        }
                    } else {
                        missingId = R.id.imgCard;
                    }
                } else {
                    // A missing delete view is reported as delete, before imgCard or thumbnail are
                    // looked up.
                    missingId = R.id.delete;
                }
                String resourceName2 = rootView2.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
            case 3:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View rootView3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.vault_sample_item, parent, false);
                // The order is menu, play, thumbnail; a missing thumbnail leaves missingId at its
                // starting thumbnail id.
                ImageView imageView4 = (ImageView) com.bumptech.glide.ViewBindings.findChildViewById(rootView3, R.id.menu);
                if (imageView4 != null) {
                    ImageView imageView5 = (ImageView) com.bumptech.glide.ViewBindings.findChildViewById(rootView3, R.id.play);
                    if (imageView5 != null) {
                        ImageView imageView6 = (ImageView) com.bumptech.glide.ViewBindings.findChildViewById(rootView3, R.id.thumbnail);
                        if (imageView6 != null) {
                            CardView cardView3 = (CardView) rootView3;
                            VaultSampleItemBinding vaultBinding = new VaultSampleItemBinding(cardView3, imageView4, imageView5, imageView6, 19);
                            return new VaultViewHolder(vaultBinding);
                        }
                    } else {
                        missingId = R.id.play;
                    }
                } else {
                    // A missing menu view is reported as menu.
                    missingId = R.id.menu;
                }
                String resourceName3 = rootView3.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View rootView4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.downloaded_status_whatsapp_sample, parent, false);
                // The status layout must contain delete, linear, loadedStatusimg, play and share,
                // checked in that order, and its root must be a CardView.
                ImageView imageView7 = (ImageView) com.bumptech.glide.ViewBindings.findChildViewById(rootView4, R.id.delete);
                if (imageView7 != null) {
                    int linearMissingId = R.id.linear;
                    LinearLayout linearLayout2 = (LinearLayout) com.bumptech.glide.ViewBindings.findChildViewById(rootView4, R.id.linear);
                    if (linearLayout2 != null) {
                        // linearMissingId moves on so that a missing loadedStatusimg is reported
                        // by name through the else branch below.
                        linearMissingId = R.id.loadedStatusimg;
                        ImageView imageView8 = (ImageView) com.bumptech.glide.ViewBindings.findChildViewById(rootView4, R.id.loadedStatusimg);
                        if (imageView8 != null) {
                            ImageView imageView9 = (ImageView) com.bumptech.glide.ViewBindings.findChildViewById(rootView4, R.id.play);
                            if (imageView9 != null) {
                                // From here a failure reports share. A missing play view keeps the
                                // starting play id in statusMissingId.
                                statusMissingId = R.id.share;
                                ImageView imageView10 = (ImageView) com.bumptech.glide.ViewBindings.findChildViewById(rootView4, R.id.share);
                                if (imageView10 != null) {
                                    CardView cardView4 = (CardView) rootView4;
                                    x_2 statusBinding = new x_2(cardView4, imageView7, linearLayout2, imageView8, imageView9, imageView10, 14);
                                    return new StatusViewHolder(statusBinding);
                                }
                            }
                        } else {
                            // linearMissingId holds loadedStatusimg at this point.
                            statusMissingId = linearMissingId;
                        }
                    } else {
                        // linearMissingId still holds linear here, since loadedStatusimg was never
                        // looked up.
                        statusMissingId = linearMissingId;
                    }
                } else {
                    // Example: with no delete view, the message names delete and no later lookup
                    // runs.
                    statusMissingId = R.id.delete;
                }
                String resourceName4 = rootView4.getResources().getResourceName(statusMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName4));
        }
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the list's size. All types except 1 cast the list to ArrayList, so
        // for those types items must be an ArrayList or this throws ClassCastException.
        int size;
        int type = this.type;
        List list = this.items;
        switch (type) {
            case 0:
                size = ((ArrayList) list).size();
                break;
            case 1:
                size = list.size();
                break;
            case 2:
            case 3:
                size = ((ArrayList) list).size();
                break;
            default:
                size = ((ArrayList) list).size();
                break;
        }
        return size;
    }

    @Override
    public final void onBindViewHolder(m1_2 holder, int position) {
        // Each holder is cast to the class onCreateViewHolder built for the same type, so type
        // must not change between create and bind.
        int type = this.type;
        Context context = this.context;
        switch (type) {
            case 0:
                IconViewHolder iconHolder = (IconViewHolder) holder;
                // The item at position is looked up twice, once for the icon resource and once for
                // the title.
                int iconResId = ((IconModel) ((ArrayList) this.items).get(position)).iconRes;
                iconHolder.iconView.setImageResource(iconResId);
                String title = ((IconModel) ((ArrayList) this.items).get(position)).title;
                iconHolder.titleView.setText(title);
                return;
            case 1:
                SupportViewHolder supportHolder = (SupportViewHolder) holder;
                DownloadSupportData data = (DownloadSupportData) this.items.get(position);
                SupportOrImageStatusBinding supportBinding = supportHolder.binding;
                ImageView imageView = (ImageView) supportBinding.O;
                Intrinsics.checkNotNullExpressionValue(imageView, "platformIcon");
                String src = data.getSrc();
                Context context2 = imageView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                // Every bind builds a new loader with one added u_2 component, then a request for
                // data.getSrc() aimed at the platformIcon view.
                h_2 loaderBuilder = new h_2(context2);
                h3.b_2 componentsBuilder = new h3.b_2();
                List list = componentsBuilder.e;
                u_2 component = new u_2();
                list.add(component);
                loaderBuilder.c = componentsBuilder.c();
                n_2 imageLoader = loaderBuilder.a();
                Context context3 = imageView.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                i_2 requestBuilder = new i_2(context3);
                requestBuilder.n = new u3.a_2(100);
                requestBuilder.n = new u3.a_2(500);
                requestBuilder.c = src;
                requestBuilder.d = new t3.b_2(imageView);
                requestBuilder.M = null;
                requestBuilder.N = null;
                requestBuilder.O = null;
                // Once the request is handed to imageLoader, the card row gets a
                // SharedClickListener carrying this adapter, code 5 and the bound item.
                imageLoader.b(requestBuilder.a());
                ((LinearLayout) supportBinding.N).setOnClickListener(new SharedClickListener(this, 5, data));
                return;
            case 2:
                ConstraintViewHolder mergeHolder = (ConstraintViewHolder) holder;
                // The thumbnail is loaded by Glide from the file's absolute path.
                RequestBuilder<Drawable> mergeRequest = Glide.with(context).load(((File) ((ArrayList) this.items).get(position)).getAbsolutePath());
                q.MergeSampleBinding mergeBinding = mergeHolder.binding;
                ImageView imageView2 = (ImageView) mergeBinding.thumbnail;
                // The delete icon's SharedClickListener gets code 10 and the holder, not the File.
                mergeRequest.into(imageView2);
                ((ImageView) mergeBinding.delete).setOnClickListener(new SharedClickListener(this, 10, mergeHolder));
                return;
            case 3:
                VaultViewHolder vaultHolder = (VaultViewHolder) holder;
                Object item = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                File file = (File) item;
                String absolutePath = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                // The suffix test runs on the whole path, is case-sensitive and has no dot:
                // "song.mp3" and "songmp3" both count as audio, but "song.MP3" does not.
                boolean isAudio = StringsKt.endsWith(absolutePath, "mp3", false);
                VaultSampleItemBinding vaultBinding = vaultHolder.binding;
                if (!isAudio) {
                    String absolutePath2 = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath2, "getAbsolutePath(...)");
                    isAudio = StringsKt.endsWith(absolutePath2, "wav", false);
                }
                // Each later suffix is tested only if the earlier ones failed, so isAudio becomes
                // true on the first match among mp3, wav and aac.
                if (!isAudio) {
                    String absolutePath3 = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath3, "getAbsolutePath(...)");
                    isAudio = StringsKt.endsWith(absolutePath3, "aac", false);
                }
                RequestBuilder<Drawable> vaultRequest;
                if (isAudio) {
                    // Audio files show their embedded artwork
                    Context context4 = this.context;
                    String absolutePath4 = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath4, "getAbsolutePath(...)");
                    Bitmap bitmap = VideoUtilsKt.extractAlbumArt(context4, absolutePath4);
                    RequestBuilder<Drawable> artRequest = Glide.with(context).as(Drawable.class).load(bitmap);
                    // Disk caching is set to NONE and the memory cache is skipped, so Glide keeps
                    // no copy of the extracted bitmap.
                    DiskCacheStrategy cacheStrategy = DiskCacheStrategy.NONE;
                    vaultRequest = artRequest.apply(new RequestOptions().diskCacheStrategy(cacheStrategy)).diskCacheStrategy(cacheStrategy).skipMemoryCache(true);
                } else {
                    // Non-audio files are handed to Glide as the File itself.
                    vaultRequest = Glide.with(context).as(Drawable.class).load(file);
                }
                ImageView imageView3 = (ImageView) vaultBinding.thumbnail;
                // After loading, the thumbnail and menu get PathClickListeners whose constructors
                // differ only in argument order: (file, adapter) for the thumbnail and (adapter,
                // file) for the menu.
                vaultRequest.into(imageView3);
                ((ImageView) vaultBinding.thumbnail).setOnClickListener(new PathClickListener(file, this));
                ((ImageView) vaultBinding.menu).setOnClickListener(new PathClickListener(this, file));
                return;
            default:
                StatusViewHolder statusViewHolder = (StatusViewHolder) holder;
                Object statusItem = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(statusItem, "get(...)");
                File statusFile = (File) statusItem;
                // Status files are loaded by their path as given, not their absolute path.
                RequestBuilder<Drawable> statusRequest = Glide.with(context).load(statusFile.getPath());
                x_2 statusBinding = statusViewHolder.binding;
                ImageView imageView4 = (ImageView) statusBinding.P;
                statusRequest.into(imageView4);
                // Only the file name is tested, and case matters because ignoreCase is false:
                // "clip.MP4" hides the play overlay.
                String name = statusFile.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // After Q's visibility is set from the name, P gets a (file, adapter)
                // StatusClickListener, and R and N get listeners built with codes 1 and 2.
                ImageView imageView5 = (ImageView) statusBinding.Q;
                // The play overlay shows only for names matching ".mp4".
                if (StringsKt.endsWith(name, ".mp4", false)) {
                    imageView5.setVisibility(View.VISIBLE);
                } else {
                    imageView5.setVisibility(View.GONE);
                }
                ((ImageView) statusBinding.P).setOnClickListener(new StatusClickListener(statusFile, this));
                ((ImageView) statusBinding.R).setOnClickListener(new StatusClickListener(this, statusFile, 1));
                ((ImageView) statusBinding.N).setOnClickListener(new StatusClickListener(this, statusFile, 2));
                return;
        }
    }

    /**
     * Replaces the list by reference and redraws every row. The ArrayList parameter meets the
     * casts that getItemCount and onBindViewHolder make for most types.
     */
    public final void setItems(ArrayList list) {
        switch (this.type) {
            case 3:
                this.items = list;
                notifyDataSetChanged();
                return;
            default:
                this.items = list;
                notifyDataSetChanged();
                return;
        }
    }

    /**
     * Merge thumbnail constructor (type 2); notify is kept as the listener.
     */
    public MediaAdapter(Context context, ArrayList dataList, NotifyListener notify) {
        this.type = 2;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        Intrinsics.checkNotNullParameter(notify, "notify");
        this.context = context;
        this.listener = notify;
        this.items = dataList;
    }

    /**
     * Vault constructor (type 3); menuClick is kept as the listener.
     */
    public MediaAdapter(Context context, ArrayList objects, VaultFileListener menuClick) {
        this.type = 3;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(menuClick, "menuClick");
        this.context = context;
        this.items = objects;
        this.listener = menuClick;
    }

    public MediaAdapter(Context context, ArrayList list, FileAddedListener listener) {
        // Type 4 is handled by the default branch of all three switch methods.
        this.type = 4;
        Intrinsics.checkNotNullParameter(listener, "delete");
        this.context = context;
        this.items = list;
        this.listener = listener;
    }

    /**
     * Download-support constructor (type 1). The same DownloadSupport object can serve as both
     * context and listener, and objects may be any List, matching getItemCount's uncast size for
     * type 1.
     */
    public MediaAdapter(DownloadSupport context, List objects, DownloadSupport listener) {
        this.type = 1;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.items = objects;
        this.listener = listener;
    }
}
