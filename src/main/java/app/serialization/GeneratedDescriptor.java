/*
 * Base descriptor for a class-shaped structure with a fixed number of elements. Its names start as
 * placeholders and its optional flags start false. The element serializers, the type parameters
 * and the hash code are each computed on first use by a LazyDescriptorValue. The serializers come
 * from the parent holder, while the hash is computed from the type parameters. The first hashCode
 * call therefore forces the type parameters as well.
 */
package app.serialization;

import collections.CollectionUtils;
import collections.EmptyMaps;

import core.Lazy;
import core.LazyThreadSafetyMode;

import descriptors.SerialDescriptor;
import descriptors.SerialKind;
import descriptors.StructureKinds;

import functions.Function0;

import helpers.NetworkUtils;

import ranges.Ranges;

import kotlin.jvm.internal.Intrinsics;

import serializers.KSerializer;

import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class GeneratedDescriptor implements SerialDescriptor, KeySetProvider  {
    public final String serialName;
    public final SerializerHolder parent;
    public final int elementCount;
    public int currentIndex;
    public final String[] elementNames;
    public final List[] elementTypeArgs;
    public final boolean[] elementOptional;
    /**
     * Starts as the shared empty map, so getKeys returns an empty set until indexMap is replaced.
     */
    public Map indexMap;
    public final Lazy childSerializers;
    public final Lazy typeParameters;
    public final Lazy hashCodeValue;

    public GeneratedDescriptor(String serialName, SerializerHolder parent, int size) {
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        this.serialName = serialName;
        this.parent = parent;
        this.elementCount = size;
        this.currentIndex = -1;
        String[] names = new String[size];
        int index = 0;
        while (index < size) {
            // Every slot starts with the placeholder [UNINITIALIZED], which getElementName returns
            // for any slot not overwritten later.
            names[index] = "[UNINITIALIZED]";
            ++index;
        }
        this.elementNames = names;
        size = this.elementCount;
        this.elementTypeArgs = new List[size];
        // A new boolean array is all false, so no element is optional unless a flag is set.
        this.elementOptional = new boolean[size];
        this.indexMap = EmptyMaps.EMPTY;
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        this.childSerializers = NetworkUtils.lazy(mode, (Function0) (new LazyDescriptorValue(this, 0)));
        this.typeParameters = NetworkUtils.lazy(mode, (Function0) (new LazyDescriptorValue(this, 1)));
        this.hashCodeValue = NetworkUtils.lazy(mode, (Function0) (new LazyDescriptorValue(this, 2)));
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public SerialKind getKind() {
        return StructureKinds.CLASS;
    }

    @Override
    public final int getElementsCount() {
        return this.elementCount;
    }

    @Override
    public final String getElementName(int index) {
        // There is no range check, so an index outside 0 to elementCount minus 1 throws
        // ArrayIndexOutOfBoundsException.
        return this.elementNames[index];
    }

    @Override
    public final Set getKeys() {
        return this.indexMap.keySet();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        // Reads the lazily built serializer array. That array is empty without a parent and holds
        // one serializer with a parent, so only index 0 can succeed.
        return ((KSerializer[]) this.childSerializers.getValue())[index].getDescriptor();
    }

    @Override
    public final boolean isElementOptional(int index) {
        return this.elementOptional[index];
    }

    @Override
    public int hashCode() {
        // The first call computes and caches the hash. Later calls reuse that cached value.
        return ((Number) this.hashCodeValue.getValue()).intValue();
    }

    @Override
    public String toString() {
        // Produces the serial name, then the formatted entries for indices 0 up to elementCount
        // minus 1, comma-separated inside parentheses.
        return CollectionUtils.joinToString(Ranges.until(0, this.elementCount), ", ", this.serialName + "(", ")", new ElementFormatter(1, this), 24);
    }
}
