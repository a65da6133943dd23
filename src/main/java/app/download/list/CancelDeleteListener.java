/*
 * Handles the negative button of the delete confirmation dialog. It deletes nothing and only shows
 * the cancelled string as a toast, using the context held by the adapter passed in.
 */
package app.download.list;

import android.content.Context;
import android.content.DialogInterface;

import com.valrovo.video.downloader.R;

import hd.c0_2;
import util.ToastUtils;

public final class CancelDeleteListener implements DialogInterface.OnClickListener {
    /**
     * Supplies the context for the toast; no list data is read from it.
     */
    public final StatusAdapter adapter;

    public CancelDeleteListener(StatusAdapter statusAdapter) {
        adapter = statusAdapter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        StatusAdapter statusAdapter = adapter;
        c0_2.h(statusAdapter, "this$0");
        Context context = statusAdapter.context;
        String string = context.getResources().getString(R.string.cancelled);
        c0_2.f(string, "context.resources.getString(R.string.cancelled)");
        ToastUtils.showToast(context, string);
    }
}
