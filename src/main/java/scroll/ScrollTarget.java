/*
 * Only passes the context on to d0_2; all scrolling behavior comes from that superclass.
 */
package scroll;

import android.content.Context;

import c2.d0_2;

/**
 * Smooth scroll of the language grid to the selected language; Language sets targetPosition.
 */
public final class ScrollTarget extends d0_2 {
    public ScrollTarget(Context context) {
        super(context);
    }
}
