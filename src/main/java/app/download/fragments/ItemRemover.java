/*
 * Runnable that removes one entry, by position, from the shared DownloadLists.downloads list. It
 * then notifies the owning fragment's downloading adapter and posts TRUE to the model's
 * listChanged value so its observers see the change.
 */
package app.download.fragments;

import app.ui.DownloadLists;

import androidx.recyclerview.widget.RecyclerView;

import hd.c0_2;

public final class ItemRemover implements Runnable {
    public final int index;
    public final CommonDownloadFragment owner;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.index;
        CommonDownloadFragment commonDownloadFragment = this.owner;
        c0_2.h(commonDownloadFragment, "this$0");
        // The index captured at construction must still lie inside the list when this runs, or
        // remove throws IndexOutOfBoundsException.
        DownloadLists.downloads.remove(i);
        RecyclerView.e_2 adapter = commonDownloadFragment.downloadingAdapter;
        if (adapter == null) {
            c0_2.p("adapter");
            throw null;
        }
        adapter.a.b();
        commonDownloadFragment.getModel().listChanged.i(Boolean.TRUE);
    }

    public ItemRemover(int i, CommonDownloadFragment commonDownloadFragment) {
        this.index = i;
        this.owner = commonDownloadFragment;
    }
}
