/*
 * Describes a value with no inner structure, identified by a serial name and a primitive kind. It
 * reports zero elements, and every per-element query throws IllegalStateException, so callers must
 * check the element count or kind before asking for elements. Equality and hashing both rely on
 * the name and the kind.
 */
package app.serialization;

import descriptors.PrimitiveKind;
import descriptors.SerialDescriptor;
import descriptors.SerialKind;

import kotlin.jvm.internal.Intrinsics;

public final class PrimitiveDescriptor implements SerialDescriptor {
    public final String serialName;
    public final PrimitiveKind kind;

    /**
     * Neither argument is checked here, but hashCode calls hashCode on both fields. Both must
     * therefore be non-null for hashing to work.
     */
    public PrimitiveDescriptor(String serialName, PrimitiveKind kind) {
        super();
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final SerialKind getKind() {
        return this.kind;
    }

    @Override
    public final int getElementsCount() {
        return 0;
    }

    @Override
    public final String getElementName(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance returns true at once. Any other PrimitiveDescriptor is equal only when
        // both name and kind match.
        if (this != other) {
            if (!(other instanceof PrimitiveDescriptor)) {
                return false;
            } else {
                PrimitiveDescriptor that = (PrimitiveDescriptor) other;
                boolean sameName;
                if (Intrinsics.areEqual(this.serialName, that.serialName)) {
                    sameName = true;
                } else {
                    sameName = false;
                }

                if (!sameName) {
                    return false;
                } else if (!Intrinsics.areEqual(this.kind, that.kind)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final boolean isElementOptional(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final int hashCode() {
        int nameHash = this.serialName.hashCode();
        int kindHash = this.kind.hashCode();
        // The kind's hash is multiplied by 31 and the name's hash is added, which is the reverse
        // order of ArrayDescriptor's combination.
        return kindHash * 31 + nameHash;
    }

    @Override
    public final String toString() {
        // Only the name is printed, for example PrimitiveDescriptor(kotlin.Byte), and the kind is
        // not.
        return "PrimitiveDescriptor(" + this.serialName + ")";
    }
}
