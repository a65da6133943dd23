// Stand-in for the ad library's flag telling whether a full-screen ad is on screen (never, as no ad fills).
package ads;

public final class AdDisplayState {
    public static boolean showing;
}
