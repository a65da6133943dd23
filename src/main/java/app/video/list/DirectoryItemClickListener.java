/*
 * Click handler for one DirectoryAdapter row. It forwards the path of the item at its fixed
 * position to the adapter's listener, and does nothing when no listener is set.
 */
package app.video.list;

import android.view.View;

import hd.c0_2;

public final class DirectoryItemClickListener implements android.view.View.OnClickListener {
    public final DirectoryAdapter owner;
    public final int position;

    public DirectoryItemClickListener(DirectoryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DirectoryAdapter adapter = this.owner;
        int position = this.position;
        c0_2.h(adapter, "this$0");
        DirectoryAdapter.OnDirectoryItemClickListener listener = adapter.listener;
        if (listener != null) {
            // The list is read at click time using the position from bind time, so that index must
            // still exist.
            listener.onItemClick(adapter.dataList.get(position).path);
        }
    }
}
