package app.videos;

import android.app.Activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.FolderAdapter;
import adapter.VideoAdapter;

import databinding.GalleryListsBinding;

import functions.p_2;

import fc.l1_2;

import app.util.q_2;

import java.util.ArrayList;

import app.listener.ItemClickListener;

import og.i0_2;
import og.y_2;

import uf.u_2;

/**
 * Builds the folder list and the video grid once folders are known, then starts loading the first
 * folder.
 */
public final class SetupVideoViews extends zf.h_2 implements p_2 {
    public final GalleryListsBinding binding;
    public final Activity activity;
    public final q_2 folderAdapterRef;
    public final ArrayList folders;
    public final VideoScanParams scanParams;
    public final q_2 videoAdapterRef;
    public final ItemClickListener clickListener;

    public SetupVideoViews(GalleryListsBinding binding, Activity activity, q_2 folderAdapterRef, ArrayList folders, VideoScanParams scanParams, q_2 videoAdapterRef, ItemClickListener clickListener, xf.e_2 continuation) {
        super(2, continuation);
        this.binding = binding;
        this.activity = activity;
        this.folderAdapterRef = folderAdapterRef;
        this.folders = folders;
        this.scanParams = scanParams;
        this.videoAdapterRef = videoAdapterRef;
        this.clickListener = clickListener;
    }

    @Override
    public final xf.e_2 create(Object value, xf.e_2 continuation) {
        return new SetupVideoViews(this.binding, this.activity, this.folderAdapterRef, this.folders, this.scanParams, this.videoAdapterRef, this.clickListener, continuation);
    }

    @Override
    public final Object e(Object scope, Object completion) {
        SetupVideoViews task = (SetupVideoViews) create((y_2) scope, (xf.e_2) completion);
        u_2 unit = u_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        l4.a_2.D(result);
        GalleryListsBinding binding = this.binding;
        ((RecyclerView) binding.folderList).setLayoutManager(new LinearLayoutManager(this.activity));
        ArrayList folders = this.folders;
        VideoScanParams scanParams = this.scanParams;
        Activity activity = this.activity;
        FolderAdapter folderAdapter = new FolderAdapter(activity, folders, scanParams);
        // Kept in folderAdapterRef so the same instance stays reachable after setup.
        this.folderAdapterRef.L = folderAdapter;
        ((RecyclerView) binding.folderList).setAdapter(folderAdapter);
        ((RecyclerView) binding.videoList).setLayoutManager(new GridLayoutManager(this.activity, 2));
        // The grid starts empty and fills only when the first folder's videos arrive.
        ArrayList emptyList = new ArrayList();
        ItemClickListener clickListener = this.clickListener;
        VideoAdapter videoAdapter = new VideoAdapter(activity, emptyList, clickListener);
        // Must be stored before LoadFirstFolderVideos is launched, because ApplyVideoListTask
        // reads it from videoAdapterRef and throws if it is still null.
        this.videoAdapterRef.L = videoAdapter;
        ((RecyclerView) binding.videoList).setAdapter(videoAdapter);
        // Load the videos of the first folder in the background
        tg.e_2 scope = h9.i_2.a(i0_2.b);
        Activity activity2 = this.activity;
        ArrayList list = this.folders;
        q_2 adapterRef = this.videoAdapterRef;
        GalleryListsBinding binding2 = this.binding;
        // The folders list is non-empty here, since ScanVideoFolders launches this task only then,
        // so LoadFirstFolderVideos can take entry 0.
        l1_2.K(scope, null, new LoadFirstFolderVideos(activity2, binding2, list, null, adapterRef), 3);
        return u_2.a;
    }
}
