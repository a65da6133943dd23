/*
 * Serializes a boolean array. PrimitiveArraySerializer opens a collection sized to the array's
 * length, and writeContent then emits each value at its index. INSTANCE wraps BooleanSerializer,
 * so its descriptor is named kotlin.BooleanArray.
 */
package app.serialization;

import descriptors.SerialDescriptor;

import encoding.ElementEncoder;

import kotlin.jvm.internal.Intrinsics;

import serializers.KSerializer;

public final class BooleanArraySerializer extends PrimitiveArraySerializer  {
    public static final BooleanArraySerializer INSTANCE = new BooleanArraySerializer(BooleanSerializer.INSTANCE);

    @Override
    public final int getSize(Object content) {
        return ((boolean[]) content).length;
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object content, int size) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");

        // size comes from getSize on the same array, so index stays in bounds. Each value is
        // preceded by encodeElement with its index.
        for (int index = 0; index < size; ++index) {
            boolean value = ((boolean[]) content)[index];
            SerialDescriptor arrayDescriptor = this.descriptor;
            Intrinsics.checkNotNullParameter(arrayDescriptor, "descriptor");
            encoder.encodeElement(arrayDescriptor, index);
            encoder.encodeBoolean(value);
        }
    }

    public BooleanArraySerializer(KSerializer primitive) {
        super(primitive);
    }
}
