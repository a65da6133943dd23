package app.videos;

import android.app.Activity;
import android.widget.ProgressBar;

import com.valrovo.video.downloader.R;

import databinding.GalleryListsBinding;

import app.download3.VideoUtilsKt;

import functions.p_2;

import fc.l1_2;

import og.y_2;

import uf.u_2;

/**
 * Runs when the scan found no video folders: ends the loading state and tells the user.
 */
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
        ShowNoDataMessage task = (ShowNoDataMessage) create((y_2) scope, (xf.e_2) completion);
        u_2 unit = u_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        l4.a_2.D(result);
        ((ProgressBar) this.binding.progressBar).setVisibility(8);
        Activity activity = this.activity;
        String string = activity.getString(R.string.noData);
        l1_2.l(string, "getString(...)");
        VideoUtilsKt.showToast(activity, string);
        return u_2.a;
    }
}
