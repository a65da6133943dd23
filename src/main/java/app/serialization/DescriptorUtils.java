/*
 * Holds reusable empty arrays and converts descriptors and lists into the forms other
 * serialization code here expects.
 */
package app.serialization;

import descriptors.SerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import serializers.KSerializer;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class DescriptorUtils {
    public static final SerialDescriptor[] EMPTY_DESCRIPTORS = new SerialDescriptor[0];
    public static final KSerializer[] EMPTY_SERIALIZERS = new KSerializer[0];

    /**
     * A descriptor that is also a KeySetProvider supplies its own key set. Otherwise names are
     * gathered by index, and duplicate names collapse into one entry.
     */
    public static final Set toSet(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        if (descriptor instanceof KeySetProvider) {
            return ((KeySetProvider) descriptor).getKeys();
        }
        Set names = new HashSet(descriptor.getElementsCount());
        int count = descriptor.getElementsCount();

        for (int index = 0; index < count; ++index) {
            names.add(descriptor.getElementName(index));
        }

        return names;
    }

    /**
     * Null and empty lists both return the shared EMPTY_DESCRIPTORS without calling toArray. Any
     * other list must hold only SerialDescriptor elements for toArray to succeed.
     */
    public static final SerialDescriptor[] toDescriptorArray(List list) {
        SerialDescriptor[] descriptors = null;
        if (!((list != null) ? list.isEmpty() : false)) {
            descriptors = list == null ? null : (SerialDescriptor[]) list.toArray(new SerialDescriptor[0]);
        }
        return descriptors != null ? descriptors : EMPTY_DESCRIPTORS;
    }
}
