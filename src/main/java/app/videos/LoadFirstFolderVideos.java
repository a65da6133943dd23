package app.videos;

import android.app.Activity;

import databinding.GalleryListsBinding;

import functions.p_2;

import fc.l1_2;

import app.util.q_2;

import java.util.ArrayList;

import app.model.DirNameId;

import og.i0_2;
import og.y_2;

import uf.u_2;

/**
 * Scans the videos of the first listed folder, then hands them to ApplyVideoListTask.
 */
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
        LoadFirstFolderVideos task = (LoadFirstFolderVideos) create((y_2) scope, (xf.e_2) completion);
        u_2 unit = u_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        l4.a_2.D(result);
        // Throws IndexOutOfBoundsException on an empty list; ScanVideoFolders only starts this
        // chain when at least one folder was found.
        String folderId = ((DirNameId) this.folders.get(0)).id;
        ArrayList videos = VideoScanner.scanFolder(this.activity, folderId);
        ug.e_2 dispatcher = i0_2.a;
        tg.e_2 scope = h9.i_2.a(tg.p_2.a);
        GalleryListsBinding binding = this.binding;
        q_2 adapterRef = this.adapterRef;
        // The same adapter reference and binding are passed on, so the result lands in the adapter
        // SetupVideoViews created.
        l1_2.K(scope, null, new ApplyVideoListTask(this.activity, binding, videos, null, adapterRef), 3);
        return u_2.a;
    }
}
