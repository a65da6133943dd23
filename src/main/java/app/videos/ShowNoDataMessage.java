/*
 * Ends the gallery load when ScanVideoFolders finds no video folders: launched on the main
 * dispatcher, it hides the progress bar and shows the noData string resource as a toast through
 * VideoUtilsKt.showToast. It creates no adapters.
 */
package app.videos;

import android.app.Activity;
import android.view.View;

import com.valrovo.video.downloader.R;

import databinding.GalleryListsBinding;

import app.download3.VideoUtilsKt;

import functions.p_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ShowNoDataMessage extends zf.h_2 implements p_2 {
    public final GalleryListsBinding binding;
    public final Activity activity;

    public ShowNoDataMessage(GalleryListsBinding binding, Activity activity, xf.e_2 continuation) {
        super(2, continuation);
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final xf.e_2 create(Object value, xf.e_2 continuation) {
        return new ShowNoDataMessage(this.binding, this.activity, continuation);
    }

    @Override
    public final Object e(Object scope, Object completion) {
        ShowNoDataMessage task = (ShowNoDataMessage) create((CoroutineScope) scope, (xf.e_2) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Hidden here because no ApplyVideoListTask runs on this path to hide it.
        this.binding.progressBar.setVisibility(View.GONE);
        Activity activity = this.activity;
        String string = activity.getString(R.string.noData);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        VideoUtilsKt.showToast(activity, string);
        return Unit.INSTANCE;
    }
}
