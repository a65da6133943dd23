/*
 * Immutable pair of a required duration string and an optional path, compared, hashed and printed
 * by both fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class FilePathDuration {
    public final String duration;
    public final String path;

    public FilePathDuration(String duration, String path) {
        // A null duration is rejected here, which is what lets hashCode call duration.hashCode
        // without a null check.
        Intrinsics.checkNotNullParameter(duration, "duration");
        this.duration = duration;
        this.path = path;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilePathDuration)) {
            return false;
        }
        FilePathDuration filePathDuration = (FilePathDuration) obj;
        // Two instances with null paths and the same duration are equal, since areEqual treats two
        // nulls as matching.
        return Intrinsics.areEqual(this.duration, filePathDuration.duration) && Intrinsics.areEqual(this.path, filePathDuration.path);
    }

    @Override
    public int hashCode() {
        // A null path hashes as 0, as equals handles it.
        return (this.duration.hashCode() * 31) + (this.path == null ? 0 : this.path.hashCode());
    }

    @Override
    public String toString() {
        String duration = this.duration;
        String path = this.path;
        return "FilePathDuration(duration=" + duration + ", path=" + path + ")";
    }
}
