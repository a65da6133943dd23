// Stand-in for the iterator of a kotlin.io.FileTreeWalk under the renamed name dg.FileTreeWalkIterator.
package dg;

import java.io.File;
import java.util.Iterator;

public class FileTreeWalkIterator implements Iterator<File> {
    private final Iterator<File> iterator;

    public FileTreeWalkIterator(Iterable<File> walk) {
        this.iterator = walk.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public File next() {
        return iterator.next();
    }
}
