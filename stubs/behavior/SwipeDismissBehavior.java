// Stand-in for Material's SwipeDismissBehavior as its R8-renamed fields are set by the merged NotificationParams:
// R = alphaStartSwipeDistance, S = alphaEndSwipeDistance, P = swipeDirection.
package behavior;

public class SwipeDismissBehavior {
    public float R;
    public float S;
    public int P;
}
