// Stand-in for Material's AppBarLayout as its R8-renamed members are read by the merged NotificationParams:
// R = lastInsets, i0 = statusBarForeground.
package appbar;

public class AppBarLayout {
    public windowinsets.m2_2 R;
    public Object i0;
    private boolean willNotDraw;

    public boolean getFitsSystemWindows() {
        return false;
    }

    public void setWillNotDraw(boolean willNotDraw) {
        this.willNotDraw = willNotDraw;
    }

    /**
     * Always 0, unlike AppBarLayout, which gives the top of its last window insets.
     */
    public int getTopInset() {
        return 0;
    }

    public void requestLayout() {
    }
}
