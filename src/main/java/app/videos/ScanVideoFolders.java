package app.videos;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import databinding.GalleryListsBinding;

import functions.p_2;

import fc.l1_2;

import app.util.q_2;

import java.util.ArrayList;

import app.listener.ItemClickListener;

import app.model.DirNameId;

import og.i0_2;
import og.y_2;

import uf.u_2;

/**
 * Queries MediaStore for external videos and builds one DirNameId per bucket, then shows either
 * the folders or a no-data message.
 */
public final class ScanVideoFolders extends zf.h_2 implements p_2 {
    public final Activity activity;
    public final GalleryListsBinding binding;
    public final q_2 folderAdapterRef;
    public final VideoScanParams scanParams;
    public final q_2 videoAdapterRef;
    public final ItemClickListener clickListener;

    public ScanVideoFolders(Activity activity, GalleryListsBinding binding, q_2 folderAdapterRef, VideoScanParams scanParams, q_2 videoAdapterRef, ItemClickListener clickListener, xf.e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.binding = binding;
        this.folderAdapterRef = folderAdapterRef;
        this.scanParams = scanParams;
        this.videoAdapterRef = videoAdapterRef;
        this.clickListener = clickListener;
    }

    @Override
    public final xf.e_2 create(Object value, xf.e_2 continuation) {
        return new ScanVideoFolders(this.activity, this.binding, this.folderAdapterRef, this.scanParams, this.videoAdapterRef, this.clickListener, continuation);
    }

    @Override
    public final Object e(Object scope, Object completion) {
        ScanVideoFolders task = (ScanVideoFolders) create((y_2) scope, (xf.e_2) completion);
        u_2 unit = u_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        l4.a_2.D(result);
        ArrayList folders = new ArrayList();
        Uri external = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // These indexes matter below: 0 is the folder name, 1 is the bucket id and 2 is the file
        // path.
        String[] projection = {"bucket_display_name", "bucket_id", "_data"};
        Cursor query = this.activity.getContentResolver().query(external, projection, null, null, null);
        l1_2.j(query);
        // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from the
        // cursor.
        int columnIndex = query.getColumnIndexOrThrow(projection[1]);
        int columnIndex2 = query.getColumnIndexOrThrow(projection[0]);
        int columnIndex3 = query.getColumnIndexOrThrow(projection[2]);
        while (query.moveToNext()) {
            // Folders already collected with the current bucket id
            ArrayList list = new ArrayList();
            for (Object next : folders) {
                if (l1_2.b(((DirNameId) next).id, query.getString(columnIndex))) {
                    list.add(next);
                }
            }
            // Only the first row of each bucket is kept, and a null folder name skips the row. For
            // example, rows (A, 1, /x/a.mp4), (A, 1, /x/b.mp4) and (B, 2, /y/c.mp4) give (1, A,
            // /x/a.mp4) and (2, B, /y/c.mp4).
            if (list.isEmpty() && query.getString(columnIndex2) != null) {
                String id = query.getString(columnIndex);
                l1_2.l(id, "getString(...)");
                String dirName = query.getString(columnIndex2);
                l1_2.l(dirName, "getString(...)");
                String path = query.getString(columnIndex3);
                l1_2.l(path, "getString(...)");
                // The path stored is that of the first video seen in the bucket, not the folder
                // itself.
                folders.add(new DirNameId(id, dirName, path));
            }
        }
        query.close();
        // An empty result skips view setup, so LoadFirstFolderVideos never runs without a first
        // folder.
        if (folders.size() != 0) {
            ug.e_2 dispatcher = i0_2.a;
            tg.e_2 scope = h9.i_2.a(tg.p_2.a);
            GalleryListsBinding binding = this.binding;
            Activity activity = this.activity;
            q_2 folderAdapterRef = this.folderAdapterRef;
            VideoScanParams scanParams = this.scanParams;
            q_2 videoAdapterRef = this.videoAdapterRef;
            ItemClickListener clickListener = this.clickListener;
            l1_2.K(scope, null, new SetupVideoViews(binding, activity, folderAdapterRef, folders, scanParams, videoAdapterRef, clickListener, null), 3);
        } else {
            ug.e_2 dispatcher2 = i0_2.a;
            tg.e_2 scope2 = h9.i_2.a(tg.p_2.a);
            GalleryListsBinding binding2 = this.binding;
            l1_2.K(scope2, null, new ShowNoDataMessage(binding2, this.activity, null), 3);
        }
        return u_2.a;
    }
}
