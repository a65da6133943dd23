package app.download.list;

import hd.c0_2;

import java.io.File;

/**
 * Gives the same result as the inline c0_2.f and gd.e_2.B pairs used elsewhere with the same
 * arguments.
 */
public final class FileUtils {
    // Checks the file's name against the given suffix
    public static boolean fileNameEndsWith(File file, String expression, String suffix, boolean ignoreCase, int defaultMask) {
        String name = file.getName();
        c0_2.f(name, expression);
        return gd.e_2.B(name, suffix, ignoreCase, defaultMask);
    }
}
