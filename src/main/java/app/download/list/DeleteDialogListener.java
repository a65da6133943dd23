/*
 * Attached to a row's delete button, this listener opens a confirmation dialog. The dialog's
 * Delete button runs ConfirmDeleteListener for the captured position, and its cancel button runs
 * CancelDeleteListener. Nothing is removed until the user confirms.
 */
package app.download.list;

import android.app.AlertDialog;
import android.view.View;

import com.valrovo.video.downloader.R;

import hd.c0_2;

public final class DeleteDialogListener implements View.OnClickListener {
    public final StatusAdapter adapter;
    public final int position;

    public DeleteDialogListener(StatusAdapter statusAdapter, int position) {
        adapter = statusAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        StatusAdapter statusAdapter = adapter;
        int i = position;
        c0_2.h(statusAdapter, "this$0");
        AlertDialog.Builder builder = new AlertDialog.Builder(statusAdapter.context);
        // With setCancelable(false), back presses and outside taps do not dismiss the dialog, so
        // one of the two buttons must be pressed.
        builder.setCancelable(false);
        builder.setTitle(statusAdapter.context.getResources().getString(R.string.Delete));
        builder.setMessage(statusAdapter.context.getResources().getString(R.string.ConfirmDelete));
        builder.setPositiveButton(statusAdapter.context.getResources().getString(R.string.Delete), new ConfirmDeleteListener(statusAdapter, i)).setNegativeButton(statusAdapter.context.getResources().getString(R.string.cancel), new CancelDeleteListener(statusAdapter));
        builder.create().show();
    }
}
