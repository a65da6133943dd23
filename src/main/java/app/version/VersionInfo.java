/*
 * Builds a space-separated name/version description from a fixed set of libraries plus the current
 * entries of a shared LibraryStore. The fixed part is formatted once in the constructor, and
 * getDescription appends the store's entries on each call.
 */
package app.version;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class VersionInfo {
    public final String libraries;

    public final LibraryStore libraryStore;

    public VersionInfo(Set set, LibraryStore libraryStore) {
        this.libraries = formatLibraries(set);
        this.libraryStore = libraryStore;
    }

    /**
     * Each entry becomes name/version, in the set's iteration order, with one space between
     * entries and none at the end: a 1 and b 2 give "a/1 b/2", and an empty set gives an empty
     * string.
     */
    public static String formatLibraries(Set set) {
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) it.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String getDescription() {
        Set unmodifiableSet;
        LibraryStore store = this.libraryStore;
        synchronized (((Set) store.entries)) {
            unmodifiableSet = Collections.unmodifiableSet((Set) store.entries);
        }
        if (unmodifiableSet.isEmpty()) {
            return this.libraries;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.libraries);
        sb.append(' ');
        synchronized (((Set) store.entries)) {
            unmodifiableSet = Collections.unmodifiableSet((Set) store.entries);
        }
        sb.append(formatLibraries(unmodifiableSet));
        return sb.toString();
    }
}
