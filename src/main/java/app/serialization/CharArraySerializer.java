/*
 * Serializes a char array. The base class frames it as a collection sized to the array's length,
 * and writeContent encodes each char in index order. INSTANCE wraps CharSerializer, so its
 * descriptor's name is that serializer's name plus "Array".
 */
package app.serialization;

import descriptors.SerialDescriptor;

import encoding.ElementEncoder;

import kotlin.jvm.internal.Intrinsics;

import serializers.KSerializer;

public final class CharArraySerializer extends PrimitiveArraySerializer {
    public final static CharArraySerializer INSTANCE = new CharArraySerializer(CharSerializer.INSTANCE);

    @Override
    public final int getSize(Object content) {
        return ((char[]) content).length;
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object content, int size) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");

        // Each char is written after encodeElement names its index, from 0 up to size minus 1.
        for (int index = 0; index < size; ++index) {
            char value = ((char[]) content)[index];
            SerialDescriptor arrayDescriptor = this.descriptor;
            Intrinsics.checkNotNullParameter(arrayDescriptor, "descriptor");
            encoder.encodeElement(arrayDescriptor, index);
            encoder.encodeChar(value);
        }
    }

    public CharArraySerializer(KSerializer primitive) {
        super(primitive);
    }
}
