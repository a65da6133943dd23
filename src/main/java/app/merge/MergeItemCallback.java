/*
 * Sets up an ItemMoveCallback for the Merge screen with fixed drag, swipe and scroll-speed values,
 * and keeps a reference to the screen.
 */
package app.merge;

import com.valrovo.video.downloader.merge.Merge;

import touch.ItemMoveCallback;

public final class MergeItemCallback extends ItemMoveCallback {

    public final Merge merge;

    public MergeItemCallback(Merge merge) {
        this.merge = merge;
        this.maxScrollSpeed = -1;
        this.swipeFlags = 0;
        this.dragFlags = 48;
    }
}
