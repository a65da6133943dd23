/*
 * Publishes a scanned video list to the video grid: LoadFolderVideos builds this task with its
 * scan result and launches it with a main-dispatcher scope. invokeSuspend swaps the list into the
 * VideoAdapter held in adapterRef.L, refreshes it and hides the progress bar. create copies the
 * captured fields into a new instance, and e runs that copy at once with Unit as its input.
 */
package app.videos;

import android.view.View;

import adapter.VideoAdapter;

import databinding.GalleryListsBinding;

import functions.p_2;

import kotlin.jvm.internal.Intrinsics;

import app.util.q_2;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ApplyFolderVideos extends zf.h_2 implements p_2 {
    public final q_2 adapterRef;
    public final ArrayList videos;
    public final GalleryListsBinding binding;

    public ApplyFolderVideos(q_2 adapterRef, ArrayList videos, GalleryListsBinding binding, xf.e_2 continuation) {
        super(2, continuation);
        this.adapterRef = adapterRef;
        this.videos = videos;
        this.binding = binding;
    }

    @Override
    public final xf.e_2 create(Object value, xf.e_2 continuation) {
        return new ApplyFolderVideos(this.adapterRef, this.videos, this.binding, continuation);
    }

    @Override
    public final Object e(Object scope, Object completion) {
        ApplyFolderVideos task = (ApplyFolderVideos) create((CoroutineScope) scope, (xf.e_2) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // adapterRef.L is filled by SetupVideoViews; if this runs before that, the else branch
        // throws UninitializedPropertyAccessException naming adapterFile.
        Object value = this.adapterRef.L;
        if (value != null) {
            VideoAdapter videoAdapter = (VideoAdapter) value;
            ArrayList list = this.videos;
            Intrinsics.checkNotNullParameter(list, "listData");
            // The list is replaced rather than merged, so notifyDataSetChanged has to redraw every
            // row.
            videoAdapter.listData = list;
            videoAdapter.notifyDataSetChanged();
            this.binding.progressBar.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapterFile");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
