/*
 * Supplies one of GeneratedDescriptor's three lazy values, and the index given at construction
 * selects which. Index 0 builds the element serializer array, index 1 builds the type parameter
 * descriptors, and any other index builds the hash code.
 */
package app.serialization;

import java.util.ArrayList;
import java.util.List;

import app.util.LambdaBase;

import descriptors.SerialDescriptor;

import functions.Function0;

import hashing.DescriptorHashing;

import serializers.KSerializer;

public final class LazyDescriptorValue extends LambdaBase implements Function0 {
    public final int index;
    public final GeneratedDescriptor owner;

    public LazyDescriptorValue(GeneratedDescriptor generatedDescriptor, int which) {
        super(0);
        this.index = which;
        this.owner = generatedDescriptor;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                SerializerHolder holder = this.owner.parent;
                Object serializers = DescriptorUtils.EMPTY_SERIALIZERS;
                if (holder != null) {
                    // With a parent holder, the array holds exactly that holder's serializer.
                    // Without one, the array is the shared empty array.
                    serializers = new KSerializer[]{holder.serializer};
                }

                return serializers;
            }
            case 1: {
                SerializerHolder holder = this.owner.parent;
                Object arrayList = null;
                if (holder != null) {
                    // Both paths give the same result: a null list and an empty list each map to
                    // EMPTY_DESCRIPTORS.
                    arrayList = new ArrayList(0);
                }

                return DescriptorUtils.toDescriptorArray((List) arrayList);
            }
            default: {
                GeneratedDescriptor upper = this.owner;
                // Forces the typeParameters lazy before hashing, so that value is always computed
                // first.
                SerialDescriptor[] typeParameters = (SerialDescriptor[]) upper.typeParameters.getValue();
                return DescriptorHashing.hashCodeOf(upper, typeParameters);
            }
        }
    }
}
