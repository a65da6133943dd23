/*
 * Shows saved status media from a fixed download folder in a three-column grid, with a native ad
 * above it when there are enough files. O inflates the layout, binds its two required views,
 * observes the shared FetchDataViewModel and then fills the adapter. listMediaFiles sorts the
 * folder with RetrieveFileComparator and keeps only .jpg and .mp4 entries. O calls it twice, once
 * to decide on the ad and once to build the adapter, so the folder is read two times.
 */
package app.media;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.m_2;
import androidx.fragment.app.q_2;
import androidx.lifecycle.f0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdLoader;
import app.download.list.FileUtils;
import app.download.list.StatusAdapter;
import app.download.list.StatusActionListener;
import app.util.PathBuilder;
import app.viewmodel.FetchDataViewModel;

import c8.d0_2;

import com.valrovo.video.downloader.R;

import hd.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import qc.c_2;

import r7.qq0;

import w4.s_2;

public final class RetrieveDataFragment extends m_2 implements StatusActionListener {

    public static final int requestCode = 0;
    public qq0 binding;
    public StatusAdapter adapter;
    public File mediaDir;

    @Override // androidx.fragment.app.m_2
    public View O(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = v().inflate(R.layout.fragment_retrieve_data, null, false);
        // missingId is updated before each lookup, so it always names the view whose lookup is
        // about to run.
        int missingId = R.id.frame_layout_native;
        FrameLayout frameLayout = (FrameLayout) androidx.activity.m_2.d(inflate, R.id.frame_layout_native);
        if (frameLayout != null) {
            missingId = R.id.recyclerview;
            RecyclerView recyclerView = (RecyclerView) androidx.activity.m_2.d(inflate, R.id.recyclerview);
            if (recyclerView != null) {
                this.binding = new qq0((LinearLayout) inflate, frameLayout, recyclerView);
                f0_2 viewModelLazy = new f0_2(h0());
                // The FetchDataViewModel comes from an f0_2 built on the activity returned by
                // h0(), and s_2(this) is registered as the observer of its liveData.
                viewModelLazy.a(FetchDataViewModel.class).liveData.d(H(), new s_2(this));
                // For a package name p the path becomes
                // /storage/emulated/0/Download/p/p_statuses/.
                String statusesPath = PathBuilder.create("/storage/emulated/0/Download/").append(i0().getPackageName()).append('/').append(i0().getPackageName()).append("_statuses/").toString();
                this.mediaDir = new File(statusesPath);
                // The ad is loaded only when more than three media files exist; for example, 4
                // files load it and 3 files empty the container.
                if (listMediaFiles(this.mediaDir).size() > 3) {
                    q_2 requireActivity = h0();
                    FrameLayout adContainer = (FrameLayout) binding.u;
                    Intrinsics.checkNotNullExpressionValue(adContainer, "binding.frameLayoutNative");
                    NativeAdLoader.load(requireActivity, adContainer);
                } else {
                    ((FrameLayout) binding.u).removeAllViews();
                }
                ((RecyclerView) binding.v).setLayoutManager(new GridLayoutManager(o(), 3));
                Context context = i0();
                File file = mediaDir;
                Intrinsics.checkNotNull(file);
                // The adapter gets a fresh list from a second listMediaFiles call, so it reflects
                // the folder at this moment.
                adapter = new StatusAdapter(context, listMediaFiles(file), 1, this);
                ((RecyclerView) binding.v).setAdapter(adapter);
                return (LinearLayout) binding.t;
            }
        }
        // Reached only when a required view is missing from the layout; missingId holds the first
        // missing ID.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // app.download.list.StatusActionListener
    public void onStatusAction() {
    }

    public final ArrayList<File> listMediaFiles(File file) {
        // listMediaFiles returns an empty list when the folder is missing, unreadable or holds no
        // matching files.
        ArrayList<File> arrayList = new ArrayList<>();
        File[] listFiles = file.listFiles();
        // listFiles returns null when the path is not a directory or cannot be read; sorting is
        // skipped unless there are at least two entries.
        if (listFiles != null && listFiles.length > 1) {
            c_2.z(listFiles, new RetrieveFileComparator<>());
        }
        if (listFiles != null) {
            Iterator iterator = d0_2.g(listFiles);
            while (iterator.hasNext()) {
                File entry = (File) iterator.next();
                // Only names ending in .jpg or .mp4 are kept; the order from the sort is
                // preserved.
                if (FileUtils.fileNameEndsWith(entry, "file.name", ".jpg", false, 2) || FileUtils.fileNameEndsWith(entry, "file.name", ".mp4", false, 2)) {
                    arrayList.add(entry);
                }
            }
        }
        return arrayList;
    }
}
