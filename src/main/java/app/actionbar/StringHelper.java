/*
 * Two small string helpers: one appends source.F() to a builder and returns the builder's whole
 * text, the other joins two strings.
 */
package app.actionbar;

import ub.a_2;

public final class StringHelper {

    public static String appendValue(a_2 source, StringBuilder stringBuilder) {
        stringBuilder.append(source.F());
        return stringBuilder.toString();
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }
}
