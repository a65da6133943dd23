/*
 * Drives drag reordering for a RecyclerView whose adapter must be a MediaAdapter, because the cast
 * in onMove throws otherwise. getMovementFlags returns the directions held in the public fields.
 * onMove swaps the two rows in the adapter's list and reports the move so the list animates it. A
 * swipe changes nothing.
 */
package touch;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import ui.adapters.MediaAdapter;

/**
 * Drag callback of a strip of files (ui.adapters.MediaAdapter): a row dragged over another swaps
 * places with it in the adapter's list. Subclasses set the drag and swipe directions.
 */
public abstract class ItemMoveCallback extends ItemTouchHelper.Callback {
    public int dragFlags;
    public int swipeFlags;
    public int maxScrollSpeed;

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        MediaAdapter adapter = (MediaAdapter) recyclerView.getAdapter();
        int fromPosition = from.getAdapterPosition();
        int toPosition = to.getAdapterPosition();
        // A null adapter, or a holder with no position (NO_POSITION is -1), rejects the move, and
        // the list stays as it was.
        if (adapter == null || fromPosition < 0 || toPosition < 0) {
            return false;
        }
        // Rows are swapped, not removed and reinserted, so dragging row 0 onto row 2 exchanges
        // only those two and row 1 stays where it is.
        Collections.swap((List) adapter.items, fromPosition, toPosition);
        adapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
