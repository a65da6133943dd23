/*
 * Shows the .jpg and .mp4 files of one folder under the public Download directory in a
 * three-column grid, and rebuilds that grid when something changes. x inflates the layout and
 * fills binding. E then builds the grid and a MediaAdapter from loadStatuses, passing itself as
 * the FileAddedListener. onFileAdded and onActivityResult call loadStatuses again and hand the
 * result to setItems. binding is written only in x and adapter only in E, so every other method
 * throws UninitializedPropertyAccessException unless those have run first.
 */
package app.player.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.a0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import compare.FileComparator;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

import kotlin.collections.ArraysKt;

import java.util.Iterator;

import kotlin.jvm.internal.ArrayIteratorKt;

import kotlin.text.StringsKt;

import app.download3.VideoUtilsKt;
import app.download3.FileAddedListener;
import ui.binding.LoadingLayoutBinding;
import ui.adapters.MediaAdapter;

public final class DownloadedStatusFragment extends a0_2 implements FileAddedListener {
    public MediaAdapter adapter;
    public LoadingLayoutBinding binding;

    /**
     * Sets o0 to true before any view work. The adapter gets the list as it stands at this moment,
     * so later files appear only through setItems.
     */
    @Override
    public final void E() {
        this.o0 = true;
        LoadingLayoutBinding loadingLayoutBinding = this.binding;
        if (loadingLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        g();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(g(), 3);
        loadingLayoutBinding.listView.setLayoutManager(gridLayoutManager);
        this.adapter = new MediaAdapter(M(), loadStatuses(), this);
        LoadingLayoutBinding loadingLayoutBinding2 = this.binding;
        if (loadingLayoutBinding2 != null) {
            loadingLayoutBinding2.listView.setAdapter(this.adapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Reads <external storage>/Download/<package>/<package>_statuses; for a package p.q that is
     * .../Download/p.q/p.q_statuses. listFiles gives null for a missing or unreadable folder,
     * which yields an empty list rather than an error.
     */
    public final ArrayList loadStatuses() {
        ArrayList statuses = new ArrayList();
        File[] listFiles = new File(Environment.getExternalStorageDirectory().toString() + File.separator + "Download/" + M().getPackageName() + "/" + M().getPackageName() + "_statuses").listFiles();
        int length = listFiles != null ? listFiles.length : 0;
        // Sorting is skipped for zero or one entries, where the order cannot change.
        if (length > 1) {
            ArraysKt.sortWith(listFiles, new FileComparator(13));
        }
        if (listFiles != null) {
            Iterator it = ArrayIteratorKt.iterator(listFiles);
            while (it.hasNext()) {
                File file = (File) it.next();
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // The suffix test is case sensitive, so a.jpg and b.mp4 are kept while C.JPG and
                // notes.txt are dropped.
                if (StringsKt.endsWith(name, ".jpg", false) || StringsKt.endsWith(file.getName(), ".mp4", false)) {
                    statuses.add(file);
                }
            }
        }
        // The empty text follows the filtered list, not the folder, so a folder holding only .txt
        // files still shows it.
        if (statuses.size() > 0) {
            LoadingLayoutBinding loadingLayoutBinding = this.binding;
            if (loadingLayoutBinding != null) {
                loadingLayoutBinding.emptyText.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            LoadingLayoutBinding loadingLayoutBinding2 = this.binding;
            if (loadingLayoutBinding2 != null) {
                loadingLayoutBinding2.emptyText.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return statuses;
    }

    /**
     * Tries File.delete first. Only when that reports false is the path passed to
     * VideoUtilsKt.deleteMediaFile with L(). Both branches then reload from disk, so the grid
     * shows whatever remains in the folder.
     */
    @Override
    public final void onFileAdded(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        if (!new File(path).delete()) {
            VideoUtilsKt.deleteMediaFile(L(), path);
            MediaAdapter mediaAdapter = this.adapter;
            if (mediaAdapter != null) {
                mediaAdapter.setItems(loadStatuses());
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else {
            MediaAdapter mediaAdapter2 = this.adapter;
            if (mediaAdapter2 != null) {
                mediaAdapter2.setItems(loadStatuses());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
    }

    /**
     * Only request code 1000 with RESULT_OK reloads; any other result, including a cancelled one,
     * leaves the grid unchanged.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            MediaAdapter mediaAdapter = this.adapter;
            if (mediaAdapter != null) {
                mediaAdapter.setItems(loadStatuses());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
    }

    /**
     * Looks up the two required children in order. missingId moves forward before each lookup, so
     * the message names the first absent id: the recyclerview id when the text view exists but the
     * list does not. The root must be a RelativeLayout for the cast.
     */
    @Override
    public final View x(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = h().inflate(com.valrovo.video.downloader.R.layout.fragment_downloaded_status_whatsapp, null, false);
        int missingId = com.valrovo.video.downloader.R.id.noDataFound;
        TextView textView = (TextView) com.bumptech.glide.ViewBindings.findChildViewById(inflate, com.valrovo.video.downloader.R.id.noDataFound);
        if (textView != null) {
            missingId = com.valrovo.video.downloader.R.id.recyclerview;
            RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.ViewBindings.findChildViewById(inflate, com.valrovo.video.downloader.R.id.recyclerview);
            if (recyclerView != null) {
                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                this.binding = new LoadingLayoutBinding(relativeLayout, textView, recyclerView, 0);
                return relativeLayout;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
