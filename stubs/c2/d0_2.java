// Stand-in for RecyclerView's SmoothScroller under its R8 name: a LinearSmoothScroller whose target position is a public field.
package c2;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class d0_2 extends LinearSmoothScroller {
    /**
     * A separate field: setting it leaves the scroller's own target, which setTargetPosition sets,
     * unchanged.
     */
    public int targetPosition = -1;

    public d0_2(Context context) {
        super(context);
    }
}
