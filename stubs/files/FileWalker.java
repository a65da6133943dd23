// Stand-in for kotlin.io's FileTreeWalk (R8 name files.FileWalker; File.walk()): the file and, top-down,
// everything below it.
package files;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FileWalker implements Iterable<File> {
    public final File start;

    public FileWalker(File start) {
        this.start = start;
    }

    @Override
    public Iterator<File> iterator() {
        // Lists the whole tree at once, while kotlin.io's walk visits files lazily as iteration
        // goes on.
        List<File> files = new ArrayList<>();
        collect(start, files);
        return files.iterator();
    }

    private static void collect(File file, List<File> out) {
        if (!file.exists()) {
            return;
        }
        out.add(file);
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                collect(child, out);
            }
        }
    }
}
