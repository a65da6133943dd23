/*
 * Keeps released instances in a fixed array used as a stack, so acquire returns the most recently
 * released one. The size field counts filled slots, and slots at or above it stay null. Non-zero
 * modes add an identity check before storing.
 */
package app.pool

import androidx.core.util.Pools

/**
 * A fixed-size object pool. Mode 0 releases without looking for duplicates;
 * any other mode rejects an instance that is already in the pool.
 */
class SimplePool<T>(maxPoolSize: Int, private val mode: Int) : Pools.Pool<T> where T : Any {
  private val items: Array<Any?>
  private var size = 0

  init {
    require(maxPoolSize > 0) { "The max pool size must be > 0" }
    items = arrayOfNulls(maxPoolSize)
  }

  override fun acquire(): T? {
    return when (mode) {
      0               -> if (size > 0) {
        val lastPooledIndex = size - 1
        @Suppress("UNCHECKED_CAST")
        val instance = items[lastPooledIndex] as T?
        items[lastPooledIndex] = null
        // Shrinks the stack: with capacity 2, after releasing a then b, acquire returns b and size
        // drops to 1.
        size = lastPooledIndex
        instance
      } else null
      else            -> if (size > 0) {
        val lastPooledIndex = size - 1
        @Suppress("UNCHECKED_CAST")
        val instance = items[lastPooledIndex] as T
        items[lastPooledIndex] = null
        size--
        instance
      } else null
    }
  }

  override fun release(instance: T): Boolean {
    return when(mode) {
      // A full pool returns false and keeps nothing.
      0               -> if (size < items.size) {
        items[size] = instance
        size++
        true
      } else false
      else            -> {
        // Throws IllegalStateException on a duplicate, compared by identity, before the capacity
        // check.
        check(!isInPool(instance)) { "Already in the pool!" }
        if (size < items.size) {
          items[size] = instance
          size++
          true
        } else false
      }
    }
  }

  private fun isInPool(instance: T): Boolean {
    for (i in 0 until size) {
      if (items[i] === instance) return true
    }
    return false
  }
}
