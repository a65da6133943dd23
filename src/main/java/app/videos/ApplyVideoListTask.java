/*
 * Applies the first folder's videos to the grid in the same way as ApplyFolderVideos:
 * LoadFirstFolderVideos launches it on a main-dispatcher scope with the scanned list, and
 * invokeSuspend installs that list in the VideoAdapter from adapterRef.L, refreshes it and hides
 * the progress bar. It differs in also carrying the activity and skipping all work when that is
 * null.
 */
package app.videos;

import android.app.Activity;
import android.view.View;

import adapter.VideoAdapter;

import databinding.GalleryListsBinding;

import functions.p_2;

import kotlin.jvm.internal.Intrinsics;

import app.util.q_2;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ApplyVideoListTask extends zf.h_2 implements p_2 {
    public final Activity activity;
    public final q_2 adapterRef;
    public final ArrayList videos;
    public final GalleryListsBinding binding;

    public ApplyVideoListTask(Activity activity, GalleryListsBinding binding, ArrayList videos, xf.e_2 continuation, q_2 adapterRef) {
        super(2, continuation);
        this.activity = activity;
        this.adapterRef = adapterRef;
        this.videos = videos;
        this.binding = binding;
    }

    @Override
    public final xf.e_2 create(Object value, xf.e_2 continuation) {
        return new ApplyVideoListTask(this.activity, this.binding, this.videos, continuation, this.adapterRef);
    }

    @Override
    public final Object e(Object scope, Object completion) {
        ApplyVideoListTask task = (ApplyVideoListTask) create((CoroutineScope) scope, (xf.e_2) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // With a null activity the whole update is skipped, including the missing-adapter error,
        // and the progress bar stays visible.
        if (this.activity != null) {
            // Set by SetupVideoViews before it launches the load that leads here; a null value
            // still throws UninitializedPropertyAccessException naming adapterFile.
            Object value = this.adapterRef.L;
            if (value != null) {
                VideoAdapter videoAdapter = (VideoAdapter) value;
                ArrayList list = this.videos;
                Intrinsics.checkNotNullParameter(list, "listData");
                videoAdapter.listData = list;
                videoAdapter.notifyDataSetChanged();
                this.binding.progressBar.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapterFile");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
