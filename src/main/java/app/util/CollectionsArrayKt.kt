package app.util

/**
 * Every empty collection gets this same instance, so callers must not write to it or rely on its
 * identity.
 */
internal val EMPTY_ARRAY = arrayOfNulls<Any>(size = 0)

/**
 * Copies the elements of [collection] into a new array, or returns a shared empty array
 * if the collection has no elements.
 */
fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    var result = EMPTY_ARRAY
    // The size is only a starting capacity. The loop follows the iterator, so it copes with a
    // collection that changes size meanwhile.
    if (size != 0) {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            result = arrayOfNulls(size)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) return result
                    // The array grows by half, for example next = 10 gives 31 ushr 1 = 15. The
                    // unsigned shift keeps an overflowed product non-negative.
                    var newSize: Int = (next * 3 + 1) ushr 1 // grow x1.5
                    if (newSize <= next) {
                        // the growth overflowed
                        newSize = Int.MAX_VALUE - 2
                        // Growth stops at Int.MAX_VALUE - 2, and an array already that full cannot
                        // grow.
                        if (next >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // Fewer elements than reported, so the array is trimmed to the count actually
                    // read.
                    return result.copyOf(next)
                }
                index = next
            }
        }
    }
    return result
}

/**
 * Populates the specified [array], or a newly created array of the same component type if it is too small,
 * with the elements from [collection].
 *
 * If the elements fit into [array] with room to spare, the element right after the last copied one is set to null.
 */
fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size
    if (size != 0) {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            @Suppress("UNCHECKED_CAST")
            var result: Array<Any?> = if (size <= array.size) {
                array
            } else {
                java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            }
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) return result
                    var newSize: Int = (next * 3 + 1) ushr 1 // grow x1.5
                    if (newSize <= next) {
                        // the growth overflowed
                        newSize = Int.MAX_VALUE - 2
                        if (next >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    if (result === array) {
                        // A null after the last element marks where the copied data ends.
                        array[next] = null
                        return array
                    }
                    return result.copyOf(next)
                }
                index = next
            }
        }
    }
    // For an empty collection, only the first slot is nulled to mark zero elements.
    if (array.size > 0) array[0] = null
    return array
}
