package app.videos;

import android.app.Activity;

import databinding.GalleryListsBinding;

import functions.p_2;

import fc.l1_2;

import app.util.q_2;

import java.util.ArrayList;

import og.i0_2;
import og.y_2;

import uf.u_2;

/**
 * Scans one folder by id and passes the videos to ApplyFolderVideos, which updates the same
 * adapter.
 */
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

    /**
     * Copies every field into a fresh task bound to the given continuation; the value argument is
     * ignored.
     */
    @Override
    public final xf.e_2 create(Object value, xf.e_2 continuation) {
        return new LoadFolderVideos(this.activity, this.folderId, this.adapterRef, this.binding, continuation);
    }

    @Override
    public final Object e(Object scope, Object completion) {
        LoadFolderVideos task = (LoadFolderVideos) create((y_2) scope, (xf.e_2) completion);
        u_2 unit = u_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        l4.a_2.D(result);
        ArrayList videos = VideoScanner.scanFolder(this.activity, this.folderId);
        ug.e_2 dispatcher = i0_2.a;
        tg.e_2 scope = h9.i_2.a(tg.p_2.a);
        GalleryListsBinding binding = this.binding;
        q_2 adapterRef = this.adapterRef;
        // The video adapter must already be in adapterRef, or ApplyFolderVideos throws.
        l1_2.K(scope, null, new ApplyFolderVideos(adapterRef, videos, binding, null), 3);
        return u_2.a;
    }
}
