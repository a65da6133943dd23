// Stand-in for an ExoPlayer/Crashlytics/ads library internal under its renamed name, used only by the
// library-only kinds of the R8-merged app.media.ModelAdapter (never run by the app): string concatenation helper.
package common;

public final class Strings {
    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
