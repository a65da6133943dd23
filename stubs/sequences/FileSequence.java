// Stand-in for kotlin.sequences.FilteringSequence under the renamed name sequences.FileSequence; hands on to kotlin-stdlib.
package sequences;

import java.io.File;
import java.util.Iterator;

import functions.OneArgFunction;

public final class FileSequence implements Iterable<File> {
    private final Iterable<File> source;
    private final boolean sendWhen;
    private final OneArgFunction predicate;

    public FileSequence(Iterable<File> source, boolean sendWhen, OneArgFunction predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    /** The source's files for which the predicate answers sendWhen. */
    @Override
    public Iterator<File> iterator() {
        kotlin.sequences.Sequence<File> files = kotlin.collections.CollectionsKt.asSequence(source);
        return kotlin.sequences.SequencesKt.filter(files, file -> ((Boolean) predicate.invoke(file)) == sendWhen).iterator();
    }
}
