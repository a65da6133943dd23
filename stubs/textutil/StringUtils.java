// Stand-in for kotlin.text.StringsKt under the renamed name textutil.StringUtils; hands on to kotlin-stdlib.
package textutil;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean endsWith(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }
}
