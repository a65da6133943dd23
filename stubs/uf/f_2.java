// Stand-in for kotlin.Pair under its R8 name.
package uf;

/**
 * Unlike kotlin.Pair, a data class, this stub defines no equals, hashCode or toString, so pairs
 * compare by identity.
 */
public final class f_2 {
    public final Object first;
    public final Object second;

    public f_2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
