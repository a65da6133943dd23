/*
 * Lets the user build an ordered selection of at most five videos, picked from a list of stored
 * files, and reorder it by dragging. onCreate checks each required view, builds the binding, sets
 * up the toolbar and analytics, and then two lists: a vertical one filled by VaultViewModel.files
 * through VaultObserver, and a horizontal one showing selectedFiles through MediaAdapter with an
 * ItemTouchHelper driven by MergeItemCallback. selectedFiles is the shared state: addVideo and the
 * "mergeItem" intent extra append to it, and each change is followed by notifyDataSetChanged on
 * the adapter that shows it. onFileAdded deletes the file at the given path and reloads the vault;
 * onActivityResult reloads after a successful request 1000; the banner is paused and resumed with
 * the activity.
 */
package com.valrovo.video.downloader.merge;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.adapters.DataListAdapter;
import ui.adapters.MediaAdapter;

import androidx.appcompat.app.ActionBar;
import app.base.BaseActivity;

import com.bumptech.glide.ViewBindings;
import com.bumptech.glide.EventLogger;
import com.google.android.gms.internal.ads.MergeOrTrenzyBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valrovo.video.downloader.R;

import androidx.core.graphics.drawable.DrawableCompat;

import app.videos.GalleryKt;

import java.io.File;
import java.util.ArrayList;

import app.listener.ItemClickListener;

import app.merge.MergeClickListener;
import app.merge.MergeItemCallback;

import app.network.NetworkUtils;

import app.download.VaultObserver;

import y7.BannerView;

import androidx.recyclerview.widget.ItemTouchHelper;

import kotlin.jvm.internal.Intrinsics;

import app.vault.VaultViewModel;

import app.download3.FileAddedListener;
import app.download3.MessageListener;
import app.download3.VideoUtilsKt;

import ui.viewholder.NotifyListener;

public final class Merge extends BaseActivity implements FileAddedListener, ItemClickListener, NotifyListener, MessageListener {
    /**
     * Assigned in onCreate; each method reading it guards first and throws an
     * uninitialized-property exception if it runs before that.
     */
    public MergeOrTrenzyBinding binding;
    /**
     * Scoped to this activity through ViewModelProvider; null until onCreate runs, so the reload
     * paths check for null before calling loadFiles.
     */
    public VaultViewModel viewModel;
    public DataListAdapter videoAdapter;
    public MediaAdapter mergeAdapter;
    public BannerView bannerView;
    /**
     * Holds File objects in selection order; the same list instance is handed to MediaAdapter, so
     * callers notify that adapter after each change.
     */
    public final ArrayList selectedFiles = new ArrayList<>();
    /**
     * Created at construction with this activity, before onCreate, and used only as the
     * ItemTouchHelper callback on the horizontal list.
     */
    public final MergeItemCallback itemCallback = new MergeItemCallback(this);

    @Override
    public final void addVideo(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        MergeOrTrenzyBinding mergeBinding = this.binding;
        if (mergeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The view is made visible before the size check, so it shows even when the file is
        // rejected.
        mergeBinding.e.setVisibility(View.VISIBLE);
        ArrayList files = this.selectedFiles;
        // Accepts files while fewer than five are held, so the list tops out at five. Example:
        // with five already held, the call shows the mergeLimitMax toast and leaves the list as it
        // is. Paths are not checked for duplicates, so the same video can be added twice.
        if (files.size() < 5) {
            files.add(new File(path));
        } else {
            String string = getString(R.string.mergeLimitMax);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            VideoUtilsKt.showToast(this, string);
        }
        MediaAdapter mediaAdapter = this.mergeAdapter;
        if (mediaAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mergeAdapter");
            throw null;
        }
        // Runs on both branches, so the adapter is rebound even when the add was refused.
        mediaAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onMessage(String path) {
        MergeOrTrenzyBinding mergeBinding = this.binding;
        if (mergeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The binding's f field is cast to RelativeLayout and passed to loadPrivateVideo along
        // with the path and this activity as listener.
        RelativeLayout loading = (RelativeLayout) mergeBinding.f;
        Intrinsics.checkNotNullExpressionValue(loading, "loading");
        VideoUtilsKt.loadPrivateVideo(this, path, this, loading);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is attached through setContentView once every lookup
        // has passed.
        View root = getLayoutInflater().inflate(R.layout.activity_merge, null, false);
        // Same scheme as other screens: missingId moves ahead with each successful lookup, so the
        // exception at the end names the first of the ten views that is missing.
        int missingId = R.id.adMerge;
        FrameLayout adMerge = (FrameLayout) ViewBindings.findChildViewById(root, R.id.adMerge);
        if (adMerge != null) {
            missingId = R.id.layout;
            LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.layout);
            if (layout != null) {
                missingId = R.id.layoutMergeVideos;
                LinearLayout layoutMergeVideos = (LinearLayout) ViewBindings.findChildViewById(root, R.id.layoutMergeVideos);
                if (layoutMergeVideos != null) {
                    missingId = R.id.loading;
                    RelativeLayout loading = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.loading);
                    if (loading != null) {
                        missingId = R.id.merge;
                        TextView merge = (TextView) ViewBindings.findChildViewById(root, R.id.merge);
                        if (merge != null) {
                            missingId = R.id.noDataFound;
                            TextView noDataFound = (TextView) ViewBindings.findChildViewById(root, R.id.noDataFound);
                            if (noDataFound != null) {
                                missingId = R.id.openGallery;
                                FloatingActionButton openGallery = (FloatingActionButton) ViewBindings.findChildViewById(root, R.id.openGallery);
                                if (openGallery != null) {
                                    missingId = R.id.recycleMergeVideos;
                                    RecyclerView recycleMergeVideos = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recycleMergeVideos);
                                    if (recycleMergeVideos != null) {
                                        missingId = R.id.recyclerView;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
                                        if (recyclerView != null) {
                                            missingId = R.id.toolbar;
                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
                                            if (toolbar != null) {
                                                // The cast requires the layout's root to be a
                                                // RelativeLayout; any other root throws
                                                // ClassCastException here.
                                                RelativeLayout rootLayout = (RelativeLayout) root;
                                                this.binding = new MergeOrTrenzyBinding(rootLayout, adMerge, layout, layoutMergeVideos, loading, merge,
                                                        noDataFound, openGallery, recycleMergeVideos, recyclerView, toolbar, 1);
                                                setContentView(rootLayout);
                                                MergeOrTrenzyBinding mergeBinding = this.binding;
                                                if (mergeBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // The binding's l field is cast to Toolbar and
                                                // becomes the support action bar; the title is then
                                                // hidden.
                                                setSupportActionBar((Toolbar) mergeBinding.l);
                                                ActionBar supportActionBar = getSupportActionBar();
                                                if (supportActionBar != null) {
                                                    supportActionBar.setDisplayShowTitleEnabled(false);
                                                }
                                                MergeOrTrenzyBinding mergeBinding2 = this.binding;
                                                if (mergeBinding2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((Toolbar) mergeBinding2.l).setNavigationOnClickListener(new MergeClickListener(this, 0));
                                                // Unlike the language screen, the back arrow is
                                                // always set here and tinted black before use;
                                                // checkNotNull throws if the drawable cannot be
                                                // loaded.
                                                Drawable backArrow = getResources().getDrawable(R.drawable.ic_back);
                                                Intrinsics.checkNotNull(backArrow);
                                                DrawableCompat.setTint(backArrow, Color.BLACK);
                                                MergeOrTrenzyBinding mergeBinding3 = this.binding;
                                                if (mergeBinding3 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((Toolbar) mergeBinding3.l).setNavigationIcon(backArrow);
                                                String tag = "V4036_";
                                                EventLogger.logEvent(tag + "MergeOpenedTotal");
                                                // Two events per open. Example: with a connection
                                                // this logs V4036_MergeOpenedTotal, then
                                                // V4036_MergeWithInternetTotal.
                                                EventLogger.logEvent(tag + (NetworkUtils.isConnected(this) ? "MergeWithInternetTotal" : "MergeWithoutInternetTotal"));
                                                MergeOrTrenzyBinding mergeBinding4 = this.binding;
                                                if (mergeBinding4 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((RecyclerView) mergeBinding4.k).setLayoutManager(new LinearLayoutManager(this));
                                                // Starts with an empty list; its rows only arrive
                                                // through the files observer below, and the activity
                                                // is passed both as context and as listener.
                                                DataListAdapter clickContext = new DataListAdapter(this, new ArrayList<>(), this, this);
                                                this.videoAdapter = clickContext;
                                                MergeOrTrenzyBinding mergeBinding5 = this.binding;
                                                if (mergeBinding5 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((RecyclerView) mergeBinding5.k).setAdapter(clickContext);
                                                // loadFiles is called before observe; a LiveData
                                                // sends its latest value to an observer once it
                                                // becomes active, so a result posted in between is
                                                // still delivered.
                                                this.viewModel = new ViewModelProvider(this).get(VaultViewModel.class);
                                                this.viewModel.loadFiles();
                                                VaultViewModel vaultViewModel = this.viewModel;
                                                // viewModel was just assigned, so this check cannot
                                                // fail here; the observer is only added when files
                                                // is non-null.
                                                if (vaultViewModel != null) {
                                                    LiveData liveData = vaultViewModel.files;
                                                    if (liveData != null) {
                                                        liveData.observe(this, new VaultObserver(2, this));
                                                    }
                                                }
                                                MergeOrTrenzyBinding mergeBinding6 = this.binding;
                                                if (mergeBinding6 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((RecyclerView) mergeBinding6.j).setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                                                ArrayList files = this.selectedFiles;
                                                MediaAdapter mediaAdapter = new MediaAdapter(this, files, (NotifyListener) this);
                                                this.mergeAdapter = mediaAdapter;
                                                MergeOrTrenzyBinding mergeBinding7 = this.binding;
                                                if (mergeBinding7 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((RecyclerView) mergeBinding7.j).setAdapter(mediaAdapter);
                                                // When the "mergeItem" extra is present, the view is
                                                // shown, the gallery sheet opens, and that path
                                                // seeds the selection as its first entry, since the
                                                // list is empty at this point. Without the extra the
                                                // selection starts empty and no sheet opens.
                                                String stringExtra = getIntent().getStringExtra("mergeItem");
                                                if (stringExtra != null) {
                                                    MergeOrTrenzyBinding mergeBinding8 = this.binding;
                                                    if (mergeBinding8 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    mergeBinding8.e.setVisibility(View.VISIBLE);
                                                    GalleryKt.showGallerySheet(this, this);
                                                    files.add(new File(stringExtra));
                                                    MediaAdapter mediaAdapter2 = this.mergeAdapter;
                                                    if (mediaAdapter2 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("mergeAdapter");
                                                        throw null;
                                                    }
                                                    mediaAdapter2.notifyDataSetChanged();
                                                }
                                                // Built from the field callback, so the same
                                                // MergeItemCallback instance handles touch gestures
                                                // on the selection list.
                                                ItemTouchHelper itemTouchHelper = new ItemTouchHelper(this.itemCallback);
                                                MergeOrTrenzyBinding mergeBinding9 = this.binding;
                                                if (mergeBinding9 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // Attach the drag helper to the list of videos chosen for merging
                                                RecyclerView targetRecycler = (RecyclerView) mergeBinding9.j;
                                                itemTouchHelper.attachToRecyclerView(targetRecycler);
                                                MergeOrTrenzyBinding mergeBinding10 = this.binding;
                                                if (mergeBinding10 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // Both buttons get MergeClickListener with this
                                                // activity and a variant number; onCreate returns
                                                // only after all of this wiring is done.
                                                mergeBinding10.g.setOnClickListener(new MergeClickListener(this, 1));
                                                MergeOrTrenzyBinding mergeBinding11 = this.binding;
                                                if (mergeBinding11 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                mergeBinding11.i.setOnClickListener(new MergeClickListener(this, 2));
                                                return;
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
        // Reached only when a lookup returned null; the message carries that view's resource name.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onFileAdded(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        // File.delete returns true only when the file was removed; only then is the vault reloaded
        // here. On false, deleteMediaFile is tried instead, and no reload runs on this path.
        if (new File(path).delete()) {
            VaultViewModel vaultViewModel = this.viewModel;
            if (vaultViewModel != null) {
                vaultViewModel.loadFiles();
            }
        } else {
            VideoUtilsKt.deleteMediaFile(this, path);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 with RESULT_OK reloads the vault; cancelled results and other
        // codes are ignored after super has handled them.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            VaultViewModel vaultViewModel = this.viewModel;
            if (vaultViewModel != null) {
                vaultViewModel.loadFiles();
            }
        }
    }

    @Override
    public final void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume, so it runs
        // only while the activity is in the foreground. A null banner is skipped.
        BannerView bannerView = this.bannerView;
        if (bannerView != null) {
            bannerView.onPause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        BannerView bannerView = this.bannerView;
        if (bannerView != null) {
            bannerView.onResume();
        }
    }
}
