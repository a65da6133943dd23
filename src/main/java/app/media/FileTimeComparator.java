/*
 * Orders File objects by passing the first file and the second file's boxed lastModified time to
 * h_2.d; non-File arguments fail the cast.
 */
package app.media;

import app.ui.h_2;

import java.io.File;
import java.util.Comparator;

public final class FileTimeComparator<T> implements Comparator {

    public FileTimeComparator() {
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Long lastModified = ((File) obj2).lastModified();
        return h_2.d((File) obj, lastModified);
    }
}
