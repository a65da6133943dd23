/*
 * Holds the touch state for one tracker: the last touch coordinates and the pointer id start at
 * -1, the velocity tracker starts null, and the scroll offset pair starts at Integer.MAX_VALUE and
 * 0.
 */
package windowinsets;

import android.content.Context;
import android.view.VelocityTracker;

public final class VelocityTrackerState {
    
    public float lastVelocity;
    
    public int lastTouchY = -1;
    
    public int activePointerId = -1;
    
    public int lastTouchX = -1;
    
    
    public VelocityTracker velocityTracker;
    
    public final app.network.Dispatcher listener;
    
    public final CallbackDispatcher touchSlopHandler;
    
    public final CallbackDispatcher flingHandler;
    
    public final int[] scrollOffset;
    
    public final Context context;
    
    
    public VelocityTrackerState(Context context, app.network.Dispatcher listener) {
        // The two dispatchers are built with kinds 0 and 1, so each takes the default branch of
        // every CallbackDispatcher method.
        touchSlopHandler = new CallbackDispatcher(0);
        flingHandler = new CallbackDispatcher(1);
        scrollOffset = new int[]{Integer.MAX_VALUE, 0};
        this.context = context;
        this.listener = listener;
    }
}
