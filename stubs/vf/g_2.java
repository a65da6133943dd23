// Stand-in for kotlin.collections.ArrayDeque under its R8 name.
package vf;

/**
 * Built on java.util.ArrayDeque, it rejects null elements and has no index access, unlike Kotlin's
 * ArrayDeque, a list that accepts null.
 */
public final class g_2<E> extends java.util.ArrayDeque<E> {
}
