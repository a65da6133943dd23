/*
 * Dialog handler that removes one row from a DownloadedVideosAdapter and then hands that row's
 * file path to the adapter's callback. The position and path are fixed when the listener is built.
 */
package app.download.list;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteVideoListener implements DialogInterface.OnClickListener {

	public final DownloadedVideosAdapter owner;

	public final int position;

	public final String path;

	public DeleteVideoListener(DownloadedVideosAdapter owner, int position, String path) {
		this.owner = owner;
		this.position = position;
		this.path = path;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		DownloadedVideosAdapter adapter = this.owner;
		int itemIndex = this.position;
		String filePath = this.path;

		Intrinsics.checkNotNullParameter(adapter, "this$0");
		Intrinsics.checkNotNullParameter(filePath, "$path");

		// The list is changed and the adapter notified before the callback runs, so the callback
		// sees the list without this row.
		adapter.files.remove(itemIndex);
		adapter.notifyItemRangeRemoved(itemIndex, 1);
		adapter.notifyItemRangeChanged(itemIndex, adapter.files.size());
		Callback callback = adapter.callback;
		callback.onItemChosen(filePath);
	}
}
