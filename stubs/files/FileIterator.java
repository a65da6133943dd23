// Stand-in for the iterator of a kotlin.io file walk or filtered file sequence (R8 name
// files.FileIterator); takes any Iterable of files (FileWalker, a filtered sequence).
package files;

import java.io.File;
import java.util.Iterator;

public class FileIterator implements Iterator<File> {
    private final Iterator<File> iterator;

    public FileIterator(Iterable<File> sequence) {
        this.iterator = sequence.iterator();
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
