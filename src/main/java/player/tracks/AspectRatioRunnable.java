/*
 * Runnable that holds an aspect-ratio frame layout and a pending flag; running it only resets that
 * flag to false.
 */
package player.tracks;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

public final class AspectRatioRunnable implements Runnable {

    public boolean pending;

    public final AspectRatioFrameLayout layout;

    public AspectRatioRunnable(AspectRatioFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void run() {
        this.pending = false;
    }
}
