/*
 * Serializes a byte array. The base class frames it as a collection of the array's length, and
 * writeContent writes each byte after announcing its index. INSTANCE wraps ByteSerializer, so its
 * descriptor is named kotlin.ByteArray.
 */
package app.serialization;

import descriptors.SerialDescriptor;

import encoding.ElementEncoder;

import kotlin.jvm.internal.Intrinsics;

import serializers.KSerializer;

public final class ByteArraySerializer extends PrimitiveArraySerializer {
    public static final ByteArraySerializer INSTANCE = new ByteArraySerializer(ByteSerializer.INSTANCE);

    @Override
    public final int getSize(Object content) {
        return ((byte[]) content).length;
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object content, int size) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // Loops over exactly the size passed from serialize, which equals the array's length.
        for (int index = 0; index < size; index++) {
            byte value = ((byte[]) content)[index];
            SerialDescriptor descriptor = this.descriptor;
            Intrinsics.checkNotNullParameter(descriptor, "descriptor");
            encoder.encodeElement(descriptor, index);
            encoder.encodeByte(value);
        }
    }

    public ByteArraySerializer(KSerializer primitive) {
        super(primitive);
    }
}
