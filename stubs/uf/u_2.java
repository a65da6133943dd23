// Stand-in for kotlin.Unit under the renamed name uf.u_2.
package uf;

public final class u_2 {
    public static final u_2 a = new u_2();

    private u_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
