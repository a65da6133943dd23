/*
 * Scans one folder chosen by its id and pairs with ApplyFolderVideos: invokeSuspend asks
 * VideoScanner.scanFolder for the folder's videos and launches ApplyFolderVideos on a
 * main-dispatcher scope to show them. Unlike LoadFirstFolderVideos it gets the id directly instead
 * of reading it from a folder list, and the follow-up task carries no activity.
 */
package app.videos;

import android.app.Activity;

import databinding.GalleryListsBinding;

import functions.p_2;

import coroutines.core.Bridge;

import app.util.q_2;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class LoadFolderVideos extends zf.h_2 implements p_2 {
    public final String folderId;
    public final q_2 adapterRef;
    public final GalleryListsBinding binding;
    public final Activity activity;

    public LoadFolderVideos(Activity activity, String folderId, q_2 adapterRef, GalleryListsBinding binding, xf.e_2 continuation) {
        super(2, continuation);
        this.folderId = folderId;
        this.adapterRef = adapterRef;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final xf.e_2 create(Object value, xf.e_2 continuation) {
        return new LoadFolderVideos(this.activity, this.folderId, this.adapterRef, this.binding, continuation);
    }

    @Override
    public final Object e(Object scope, Object completion) {
        LoadFolderVideos task = (LoadFolderVideos) create((CoroutineScope) scope, (xf.e_2) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The scan runs on whatever dispatcher launched this task; its list is passed on unchanged
        // and becomes the adapter's list.
        ArrayList videos = VideoScanner.scanFolder(this.activity, this.folderId);
        CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain());
        Bridge.launch(scope, null, new ApplyFolderVideos(this.adapterRef, videos, this.binding, null), 3);
        return Unit.INSTANCE;
    }
}
