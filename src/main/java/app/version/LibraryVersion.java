/*
 * Immutable pair of a library name and a version string, with value-based equality, hashing and a
 * readable toString.
 */
package app.version;

import strings.StringUtil;

public final class LibraryVersion {

    /**
     * Both values are required, and libraryName is checked first, so when both are null the
     * exception says Null libraryName.
     */
    public LibraryVersion(String libraryName, String version) {
        if (libraryName != null) {
            this.libraryName = libraryName;
            if (version != null) {
                this.version = version;
            } else {
                throw new NullPointerException("Null version");
            }
        } else {
            throw new NullPointerException("Null libraryName");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion) obj;
            return this.libraryName.equals(libraryVersion.libraryName)
                    && this.version.equals(libraryVersion.version);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the two field hashes with the constant 1000003, so pairs that are equal by equals,
        // which compares both fields, also hash alike.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        String libraryName = this.libraryName;
        String version = this.version;
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(libraryName);
        sb.append(", version=");
        // For name a and version 1, the builder holds LibraryVersion{libraryName=a, version= and
        // the helper is given 1 and a closing brace.
        return StringUtil.appendAndBuild(sb, version, "}");
    }
    public final String libraryName;
    public final String version;
}
