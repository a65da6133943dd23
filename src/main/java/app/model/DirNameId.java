/*
 * Immutable value holder for an id, a name and a single path string, with equality, hashing and a
 * text form that all use the three fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class DirNameId {
    public final String id;
    public final String name;
    public final String pathOnlyOne;

    public DirNameId(String id, String name, String pathOnlyOne) {
        this.id = id;
        this.name = name;
        this.pathOnlyOne = pathOnlyOne;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DirNameId)) {
            return false;
        }
        DirNameId dirNameId = (DirNameId) obj;
        // Intrinsics.areEqual compares by equals and lets two null fields match, so every field
        // must agree for two instances to be equal.
        return Intrinsics.areEqual(this.id, dirNameId.id) && Intrinsics.areEqual(this.name, dirNameId.name) && Intrinsics.areEqual(this.pathOnlyOne, dirNameId.pathOnlyOne);
    }

    @Override
    public int hashCode() {
        // Folds the three field hashes with multiplier 31 in the same order equals compares them,
        // so equal instances always hash alike.
        return (((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.pathOnlyOne.hashCode();
    }

    @Override
    public String toString() {
        String id = this.id;
        String name = this.name;
        String pathOnlyOne = this.pathOnlyOne;
        return "DirNameID(id=" + id + ", name=" + name + ", pathOnlyOne=" + pathOnlyOne + ")";
    }
}
