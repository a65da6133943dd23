// Stand-in for an ExoPlayer/Crashlytics/ads library internal under its renamed name, used only by the
// library-only kinds of the R8-merged app.media.ModelAdapter (never run by the app): Preconditions.checkArgument.
package common;

public final class Checks {
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
