/*
 * Scans the first folder of the list built by ScanVideoFolders and hands the resulting videos to
 * ApplyVideoListTask on the main dispatcher. SetupVideoViews launches it on the IO dispatcher only
 * after it has installed both adapters, so the video adapter is in place when the result is
 * applied.
 */
package app.videos;

import android.app.Activity;

import databinding.GalleryListsBinding;

import functions.p_2;

import coroutines.core.Bridge;

import app.util.q_2;

import java.util.ArrayList;

import app.model.DirNameId;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class LoadFirstFolderVideos extends zf.h_2 implements p_2 {
    public final Activity activity;
    public final ArrayList folders;
    public final q_2 adapterRef;
    public final GalleryListsBinding binding;

    public LoadFirstFolderVideos(Activity activity, GalleryListsBinding binding, ArrayList folders, xf.e_2 continuation, q_2 adapterRef) {
        super(2, continuation);
        this.activity = activity;
        this.folders = folders;
        this.adapterRef = adapterRef;
        this.binding = binding;
    }

    @Override
    public final xf.e_2 create(Object value, xf.e_2 continuation) {
        return new LoadFirstFolderVideos(this.activity, this.binding, this.folders, continuation, this.adapterRef);
    }

    @Override
    public final Object e(Object scope, Object completion) {
        LoadFirstFolderVideos task = (LoadFirstFolderVideos) create((CoroutineScope) scope, (xf.e_2) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // get(0) throws IndexOutOfBoundsException on an empty list; this task is only reached
        // through SetupVideoViews, which ScanVideoFolders launches only when it found at least one
        // folder. Only the bucket id of that folder is used.
        String folderId = ((DirNameId) this.folders.get(0)).id;
        ArrayList videos = VideoScanner.scanFolder(this.activity, folderId);
        CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain());
        // A new main-dispatcher scope is made for the hand-off; activity, binding and the adapter
        // reference travel on so the UI task can update the grid.
        Bridge.launch(scope, null, new ApplyVideoListTask(this.activity, this.binding, videos, null, this.adapterRef), 3);
        return Unit.INSTANCE;
    }
}
