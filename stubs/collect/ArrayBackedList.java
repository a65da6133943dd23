// Stand-in for an ExoPlayer/Crashlytics/ads library internal under its renamed name, used only by the
// library-only kinds of the R8-merged app.media.ModelAdapter (never run by the app): ImmutableList.
package collect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class ArrayBackedList extends AbstractList {
    public static final ArrayBackedList EMPTY = new ArrayBackedList(new ArrayList());
    private final List items;

    public ArrayBackedList(List items) {
        // Keeps the given list itself, not a copy, so later changes to it show through, unlike
        // Guava's ImmutableList.
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
