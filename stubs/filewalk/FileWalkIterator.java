// Stand-in for the iterator of a kotlin.io.FileTreeWalk under the renamed name filewalk.FileWalkIterator.
package filewalk;

import java.io.File;

public final class FileWalkIterator extends dg.FileTreeWalkIterator {
    public FileWalkIterator(Iterable<File> walk) {
        super(walk);
    }
}
