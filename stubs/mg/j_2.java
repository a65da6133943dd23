// Stand-in for kotlin.text.StringsKt under the renamed name mg.j_2 (F contains, G endsWith, e0 startsWith, T padStart); hands on to kotlin-stdlib.
package mg;

import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {
    }

    public static boolean F(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean G(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean e0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** Pads a clock field (minutes, seconds) to the length with leading zeros. */
    public static String T(String text, int length) {
        return StringsKt.padStart(text, length, '0');
    }
}
