// Stand-in for the billing library's internal ImmutableList (u = copyOf).
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Keeps null elements, unlike the billing library's ImmutableList, whose copyOf rejects them.
 */
public class c0_2 extends AbstractList {
    private final List items;

    c0_2(Collection items) {
        this.items = new ArrayList(items);
    }

    public static c0_2 u(Collection items) {
        return new c0_2(items);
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
