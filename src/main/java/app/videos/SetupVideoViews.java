/*
 * Builds the gallery's two lists on the main dispatcher once ScanVideoFolders has found folders: a
 * vertical folder list backed by FolderAdapter and a two-column video grid backed by a
 * VideoAdapter that starts empty. Each new adapter is stored in the L field of its reference,
 * which is how ApplyVideoListTask and ApplyFolderVideos later find the video adapter instead of
 * throwing. It then starts LoadFirstFolderVideos on the IO dispatcher so the first folder's videos
 * are scanned off this thread.
 */
package app.videos;

import android.app.Activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.FolderAdapter;
import adapter.VideoAdapter;

import databinding.GalleryListsBinding;

import functions.p_2;

import coroutines.core.Bridge;

import app.util.q_2;

import java.util.ArrayList;

import app.listener.ItemClickListener;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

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
        SetupVideoViews task = (SetupVideoViews) create((CoroutineScope) scope, (xf.e_2) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        binding.folderList.setLayoutManager(new LinearLayoutManager(this.activity));
        FolderAdapter folderAdapter = new FolderAdapter(this.activity, this.folders, this.scanParams);
        // Code holding folderAdapterRef reaches this adapter through L; this task keeps no other
        // handle to it.
        this.folderAdapterRef.L = folderAdapter;
        binding.folderList.setAdapter(folderAdapter);
        binding.videoList.setLayoutManager(new GridLayoutManager(this.activity, 2));
        // The grid starts with an empty list, and the progress bar stays visible until
        // ApplyVideoListTask replaces this list with the first folder's videos.
        VideoAdapter videoAdapter = new VideoAdapter(this.activity, new ArrayList(), this.clickListener);
        // Must be set before LoadFirstFolderVideos is launched below, since its follow-up reads
        // videoAdapterRef.L and throws if it is still null.
        this.videoAdapterRef.L = videoAdapter;
        binding.videoList.setAdapter(videoAdapter);
        // Load the videos of the first folder in the background
        CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        // The folders list is non-empty here because ScanVideoFolders launches this task only
        // after finding at least one folder, which LoadFirstFolderVideos relies on when it reads
        // index 0.
        Bridge.launch(scope, null, new LoadFirstFolderVideos(this.activity, this.binding, this.folders, null, this.videoAdapterRef), 3);
        return Unit.INSTANCE;
    }
}
