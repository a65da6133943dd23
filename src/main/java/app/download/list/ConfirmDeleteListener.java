/*
 * Handles the positive button of the delete confirmation dialog. It removes the entry at the
 * stored position from the adapter's statusList, reports that change to the adapter, deletes the
 * removed file from storage and shows the Deleted toast.
 */
package app.download.list;

import android.content.Context;
import android.content.DialogInterface;

import com.valrovo.video.downloader.R;

import hd.c0_2;
import util.ToastUtils;

import java.io.File;
import java.util.ArrayList;

public final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    public final StatusAdapter adapter;
    /**
     * Index into statusList captured when the row was bound; an index at or past the current list
     * size makes remove throw IndexOutOfBoundsException.
     */
    public final int position;

    public ConfirmDeleteListener(StatusAdapter statusAdapter, int position) {
        adapter = statusAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        StatusAdapter statusAdapter = adapter;
        int itemPosition = position;
        c0_2.h(statusAdapter, "this$0");
        ArrayList<File> statusList = statusAdapter.statusList;
        c0_2.d(statusList);
        Object removed = statusList.remove(itemPosition);
        c0_2.f(removed, "statuslist!!.removeAt(position)");
        File file = (File) removed;
        // Notify the removed item, then rebind the items after it
        statusAdapter.a.e(itemPosition, 1);
        statusAdapter.a.d(itemPosition, statusAdapter.statusList.size());
        // The entry leaves the list before the file is deleted from disk, and the toast below
        // appears whatever delete returns.
        file.delete();
        Context context = statusAdapter.context;
        String string = context.getResources().getString(R.string.Deleted);
        c0_2.f(string, "context.resources.getString(R.string.Deleted)");
        ToastUtils.showToast(context, string);
    }
}
