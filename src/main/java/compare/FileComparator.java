/*
 * Sorts files by last-modified time, newest first, by comparing the second file's time against the
 * first's.
 */
package compare;

import java.io.File;
import java.util.Comparator;

/**
 * The status lists' sort: newest file first (13 saved statuses, 14 status images).
 */
public final class FileComparator implements Comparator<File> {
    public final int kind;

    public FileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File first, File second) {
        // Long.compare cannot overflow the way subtracting two timestamps could. A file that does
        // not exist reports 0 and so sorts last.
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
