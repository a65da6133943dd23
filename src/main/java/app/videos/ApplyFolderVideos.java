package app.videos;

import android.widget.ProgressBar;

import adapter.VideoAdapter;

import databinding.GalleryListsBinding;

import functions.p_2;

import fc.l1_2;

import app.util.q_2;

import java.util.ArrayList;

import og.y_2;

import uf.u_2;

/**
 * Replaces the video grid's list with the videos scanned by LoadFolderVideos and hides the
 * progress bar.
 */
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
        ApplyFolderVideos task = (ApplyFolderVideos) create((y_2) scope, (xf.e_2) completion);
        u_2 unit = u_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        l4.a_2.D(result);
        Object value = this.adapterRef.L;
        if (value != null) {
            VideoAdapter videoAdapter = (VideoAdapter) value;
            ArrayList list = this.videos;
            l1_2.m(list, "listData");
            // The whole list is swapped in rather than merged, so the previously shown folder's
            // videos disappear.
            videoAdapter.listData = list;
            videoAdapter.d();
            ((ProgressBar) this.binding.progressBar).setVisibility(8);
        } else {
            // Reached only when no video adapter was stored. throw null raises a
            // NullPointerException.
            l1_2.d0("adapterFile");
            throw null;
        }
        return u_2.a;
    }
}
