/*
 * Common base for primitive array serializers. It wraps the element serializer's descriptor in an
 * ArrayDescriptor and runs the write. The subclasses supply the length through getSize and the
 * per-element encoding through writeContent.
 */
package app.serialization;

import descriptors.SerialDescriptor;

import encoding.ElementEncoder;

import kotlin.jvm.internal.Intrinsics;

import serializers.KSerializer;

public abstract class PrimitiveArraySerializer extends ArrayLikeSerializer {
    public final ArrayDescriptor descriptor;

    public PrimitiveArraySerializer(KSerializer primitiveSerializer) {
      this.descriptor = new ArrayDescriptor(primitiveSerializer.getDescriptor());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    /**
     * Called with the composite encoder returned by beginCollection and with the size already
     * taken from getSize.
     */
    public abstract void writeContent(ElementEncoder encoder, Object content, int size);

    @Override
    public final void serialize(ElementEncoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        int size = this.getSize(value);
        SerialDescriptor arrayDescriptor = this.descriptor;
        Intrinsics.checkNotNullParameter(arrayDescriptor, "descriptor");
        // The content is framed as a collection of that size.
        ElementEncoder composite = encoder.beginCollection(arrayDescriptor, size);
        this.writeContent(composite, value, size);
        // Closes the collection on the same composite encoder and descriptor that opened it, after
        // every element has been written.
        composite.endStructure(arrayDescriptor);
    }
}
