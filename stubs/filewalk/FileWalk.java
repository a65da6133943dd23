// Stand-in for kotlin.io.FileTreeWalk (File.walk()) under the renamed name filewalk.FileWalk.
package filewalk;

import java.io.File;

public final class FileWalk extends dg.FileTreeWalk {
    public FileWalk(File start) {
        super(start);
    }
}
