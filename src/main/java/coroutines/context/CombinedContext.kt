/*
 * Holds a coroutine context of two or more elements as a chain: element is the newest entry, and
 * left holds the earlier ones and ends in a single plain Element. Lookups walk from newest to
 * oldest, while fold and toString visit the oldest first. minusKey rebuilds only the part of the
 * chain in front of the removed element, and returns this unchanged when the key is absent.
 * Equality ignores order, and hashCode sums the element hashes, so equal contexts hash alike.
 */
package coroutines.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext(
    private val element: Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {
    fun size(): Int {
        var cur = left
        // Starts at 2 for element plus the plain Element at the tail; for example, c over (b over
        // a) counts 3.
        var size = 2
        while (true) {
            val next = cur as? CombinedContext ?: return size
            size++
            cur = next.left
        }
    }

    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        // Returning left drops only this element, which relies on each key appearing at most once
        // in the chain.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            // A chain of one collapses to the bare element, which keeps the rule that a
            // CombinedContext holds at least two.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    private fun contains(element: Element): Boolean = get(element.key) == element

    // Every element of the given chain, including its last non-combined one, must be present here.
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as Element)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is CombinedContext && other.size() == size() &&
            other.containsAll(this)
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
