// Stand-in for kotlin.io.FileTreeWalk (File.walk()) under the renamed name files.FileTree.
package files;

import java.io.File;

public final class FileTree extends dg.FileTreeWalk {
    public FileTree(File start) {
        super(start);
    }
}
