// Stand-in for a kotlin.comparisons compareByDescending comparator under the R8-merged name comparators.IntComparator (kind 12: vault files, newest first).
package comparators;

import java.io.File;
import java.util.Comparator;

public final class IntComparator implements Comparator<File> {
    public final int kind;

    public IntComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File first, File second) {
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
