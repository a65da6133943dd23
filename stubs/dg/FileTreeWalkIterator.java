// Stand-in for the iterator of a kotlin.io.FileTreeWalk under the renamed name dg.FileTreeWalkIterator.
package dg;

import java.io.File;

import files.FileIterator;

public class FileTreeWalkIterator extends FileIterator {
    public FileTreeWalkIterator(Iterable<File> walk) {
        super(walk);
    }
}
