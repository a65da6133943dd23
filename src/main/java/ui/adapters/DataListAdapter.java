/*
 * Sets SelectionAdapter's kind through two constructors: 3 for the language grid and 1 for saved
 * files. For files, the FileAddedListener also becomes the base listener, and both listeners are
 * kept here so MenuClickListener can reach them through the adapter. getDataList and setDataList
 * expose the same items list that the base class binds from.
 */
package ui.adapters;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.download3.FileAddedListener;
import app.download3.MessageListener;
import ui.UiListener;

/**
 * The SelectionAdapter of a screen: the language grid, or a list of saved files whose menu
 * deletes a file through fileAddedListener and moves one to the vault through messageListener.
 */
public final class DataListAdapter extends SelectionAdapter {
    public Object fileAddedListener;
    public Object messageListener;

    /** The language grid. */
    public DataListAdapter(Context context, List languages, UiListener listener) {
        super(3, context, languages, listener);
    }

    /** A list of saved files (DownloadedFileData). */
    public DataListAdapter(Context context, ArrayList files, FileAddedListener fileAddedListener, MessageListener messageListener) {
        // The base class reads this adapter's kind-1 rows as DownloadedFileData, so files must
        // contain only that type.
        super(1, context, files, fileAddedListener);
        this.fileAddedListener = fileAddedListener;
        this.messageListener = messageListener;
    }

    public List getDataList() {
        return items;
    }

    public void setDataList(List dataList) {
        // Replacing the list does not notify the adapter, so the caller must follow it with a
        // notify call before the rows redraw.
        this.items = dataList;
    }
}
