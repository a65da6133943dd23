// Stand-in for Kotlin stdlib helpers under one R8 name: CollectionsKt.listOf(vararg) and StringsKt.trimIndent.
package app.core;

import java.util.List;

public final class f_2 {
    public static List r(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    public static String z(String text) {
        return kotlin.text.StringsKt.trimIndent(text);
    }
}
