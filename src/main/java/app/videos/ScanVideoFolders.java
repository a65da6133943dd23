/*
 * Starts the video gallery chain: it queries MediaStore for the external videos, groups the rows
 * into one DirNameId per bucket id, and then branches. With at least one folder it launches
 * SetupVideoViews on the main dispatcher, passing both adapter references, scanParams and the
 * click listener; with none it launches ShowNoDataMessage. Each later stage runs as its own
 * launched task, so this class owns only the folder list it builds and touches no views itself.
 */
package app.videos;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import databinding.GalleryListsBinding;

import functions.p_2;

import kotlin.jvm.internal.Intrinsics;
import coroutines.core.Bridge;

import kotlin.jvm.internal.Intrinsics;

import app.util.q_2;

import java.util.ArrayList;

import app.listener.ItemClickListener;

import app.model.DirNameId;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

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
        ScanVideoFolders task = (ScanVideoFolders) create((CoroutineScope) scope, (xf.e_2) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ArrayList folders = new ArrayList();
        Uri external = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // Columns are read by index below: projection[1] is the bucket id, projection[0] the
        // folder name and projection[2] the file path.
        String[] projection = {"bucket_display_name", "bucket_id", "_data"};
        // No selection or sort order is given, so every row comes back in the provider's default
        // order, and folder order follows the first row seen of each bucket.
        Cursor cursor = this.activity.getContentResolver().query(external, projection, null, null, null);
        // A null cursor fails here at once rather than inside the loop.
        Intrinsics.checkNotNull(cursor);
        // getColumnIndexOrThrow throws IllegalArgumentException if the provider lacks one of the
        // columns.
        int idColumn = cursor.getColumnIndexOrThrow(projection[1]);
        int nameColumn = cursor.getColumnIndexOrThrow(projection[0]);
        int pathColumn = cursor.getColumnIndexOrThrow(projection[2]);
        while (cursor.moveToNext()) {
            // Folders already collected with the current bucket id
            ArrayList sameBucket = new ArrayList();
            // Linear search over the folders found so far, so the loop costs rows times folders.
            for (Object next : folders) {
                if (Intrinsics.areEqual(((DirNameId) next).id, cursor.getString(idColumn))) {
                    sameBucket.add(next);
                }
            }
            // Example: rows with bucket ids A, A, B give two folders, A keeping the name and path
            // of its first row; a row whose name is null adds nothing, but a later row of that
            // bucket with a name still can.
            if (sameBucket.isEmpty() && cursor.getString(nameColumn) != null) {
                String id = cursor.getString(idColumn);
                Intrinsics.checkNotNullExpressionValue(id, "getString(...)");
                String dirName = cursor.getString(nameColumn);
                Intrinsics.checkNotNullExpressionValue(dirName, "getString(...)");
                String path = cursor.getString(pathColumn);
                // Once the name is non-null, a null id or path throws NullPointerException here
                // instead of adding a partial folder.
                Intrinsics.checkNotNullExpressionValue(path, "getString(...)");
                folders.add(new DirNameId(id, dirName, path));
            }
        }
        // Closed before any follow-up is launched; later stages use only the folders list.
        cursor.close();
        if (folders.size() != 0) {
            CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain());
            Bridge.launch(scope, null, new SetupVideoViews(this.binding, this.activity, this.folderAdapterRef, folders, this.scanParams, this.videoAdapterRef, this.clickListener, null), 3);
        } else {
            CoroutineScope scope2 = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain());
            Bridge.launch(scope2, null, new ShowNoDataMessage(this.binding, this.activity, null), 3);
        }
        return Unit.INSTANCE;
    }
}
