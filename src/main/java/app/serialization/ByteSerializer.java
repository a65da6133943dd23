/*
 * Writes a single byte through encodeByte. It describes the value with a primitive descriptor
 * named kotlin.Byte of BYTE kind.
 */
package app.serialization;

import descriptors.PrimitiveKinds;
import descriptors.SerialDescriptor;

import encoding.ElementEncoder;

import kotlin.jvm.internal.Intrinsics;

import serializers.KSerializer;

public final class ByteSerializer implements KSerializer {
    public static final ByteSerializer INSTANCE = new ByteSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Byte", PrimitiveKinds.BYTE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ElementEncoder encoder, Object value) {
        // Any Number is accepted, and byteValue keeps only the low 8 bits; for example, 300
        // becomes 44.
        byte byteValue = ((Number) value).byteValue();
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeByte(byteValue);
    }
}
