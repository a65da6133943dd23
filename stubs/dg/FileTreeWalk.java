// Stand-in for kotlin.io.FileTreeWalk (File.walk()) under the renamed name dg.FileTreeWalk; hands on to kotlin-stdlib.
package dg;

import java.io.File;
import java.util.Iterator;

public class FileTreeWalk implements Iterable<File> {
    public final File start;

    public FileTreeWalk(File start) {
        this.start = start;
    }

    /** The start and, top-down, every file and folder below it. */
    @Override
    public Iterator<File> iterator() {
        return kotlin.io.FilesKt.walk(start, kotlin.io.FileWalkDirection.TOP_DOWN).iterator();
    }
}
