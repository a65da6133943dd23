/*
 * Raw Comparator delegating to FileTimeUtils.compareModified with the second file and the first
 * file's boxed timestamp.
 */
package app.ui;

import java.io.File;
import java.util.Comparator;

// Compares files by their last-modified time.
public final class FileTimeComparatorFive<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Non-File arguments throw ClassCastException; a missing file reports 0L here.
        Long modified = ((File) first).lastModified();
        return FileTimeUtils.compareModified((File) second, modified);
    }
}
