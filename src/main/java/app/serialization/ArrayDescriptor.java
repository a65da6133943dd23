/*
 * Describes a primitive array for serialization as a list in which every entry uses the one
 * wrapped element descriptor. Its serial name is the element's name with "Array" appended.
 * Equality and hashing both use exactly the element descriptor and that name, so two instances
 * that wrap equal element descriptors are interchangeable. The index checks reject only negative
 * indices, because the descriptor does not fix the list's length.
 */
package app.serialization;

import descriptors.SerialDescriptor;
import descriptors.SerialKind;
import descriptors.StructureKinds;

import kotlin.jvm.internal.Intrinsics;

import strings.StringAppender;

import text.StringBuilders;

public final class ArrayDescriptor implements SerialDescriptor  {
    public final SerialDescriptor elementDescriptor;
    public final int arity;
    public final String serialName;
    /**
     * The name is derived from the element's name. For example, an element named kotlin.Boolean
     * gives kotlin.BooleanArray.
     */
    public ArrayDescriptor(SerialDescriptor elementDescriptor) {
        Intrinsics.checkNotNullParameter(elementDescriptor, "primitive");
        this.elementDescriptor = elementDescriptor;
        // getElementsCount reports this fixed 1 no matter how many entries an encoded array holds.
        this.arity = 1;
        this.serialName = elementDescriptor.getSerialName() + "Array";
    }
    @Override
    public final String getSerialName() {
        return this.serialName;
    }
    @Override
    public final SerialKind getKind() {
        return StructureKinds.LIST;
    }
    @Override
    public final int getElementsCount() {
        return this.arity;
    }
    @Override
    public final String getElementName(int index) {
        // Element names are the decimal form of the index; for example, index 3 gives "3".
        return String.valueOf(index);
    }

    /**
     * An identical reference returns true at once. Otherwise the other object must be an
     * ArrayDescriptor whose element descriptor and serial name both match.
     */
    public final boolean equalsImpl(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof ArrayDescriptor) {
            ArrayDescriptor that = (ArrayDescriptor) other;
            boolean same;
            if (Intrinsics.areEqual(this.elementDescriptor, that.elementDescriptor)) {
                same = true;
            } else {
                same = false;
            }

            if (same) {
                if (Intrinsics.areEqual(this.serialName, that.serialName)) {
                    same = true;
                } else {
                    same = false;
                }

                if (same) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final boolean equals(Object other) {
        return equalsImpl(other);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        // Only negative indices throw. An index at or above getElementsCount still returns the
        // shared element descriptor.
        if (index < 0) {
            throw new IllegalArgumentException(StringAppender.appendAndFinish(StringBuilders.build("Illegal index ", index, ", "), this.serialName, " expects only non-negative indices").toString());
        } else {
            return this.elementDescriptor;
        }
    }

    @Override
    public final boolean isElementOptional(int index) {
        if (index < 0) {
            throw new IllegalArgumentException(StringAppender.appendAndFinish(StringBuilders.build("Illegal index ", index, ", "), this.serialName, " expects only non-negative indices").toString());
        } else {
            // No array entry is ever optional, at any non-negative index.
            return false;
        }
    }

    public final int hashCodeImpl() {
        // Combines the same two fields that equalsImpl compares, which keeps hashCode consistent
        // with equals.
        return  this.elementDescriptor.hashCode() * 31 + this.serialName.hashCode();
    }

    @Override
    public final int hashCode() {
        return hashCodeImpl();
    }

    public final String toStringImpl() {
        // Prints the serial name followed by the element descriptor's own string in parentheses.
        return this.serialName + "(" + this.elementDescriptor + ")";
    }

    @Override
    public final String toString() {
        return toStringImpl();
    }
}
