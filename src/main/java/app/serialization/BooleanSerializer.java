/*
 * Writes one Boolean through encodeBoolean. It describes the value with a primitive descriptor
 * named kotlin.Boolean of BOOLEAN kind.
 */
package app.serialization;

import descriptors.PrimitiveKinds;
import descriptors.SerialDescriptor;

import encoding.ElementEncoder;

import kotlin.jvm.internal.Intrinsics;

import serializers.KSerializer;

public final class BooleanSerializer implements KSerializer {
    public final static BooleanSerializer INSTANCE = new BooleanSerializer();
    public final static PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Boolean", PrimitiveKinds.BOOLEAN);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ElementEncoder encoder, Object value) {
        // Unboxing runs before the encoder check, so a null value throws NullPointerException
        // first.
        boolean booleanValue = (Boolean) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeBoolean(booleanValue);
    }
}
