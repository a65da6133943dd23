// Stand-in for kotlin.Unit under the renamed name uf.Unit.
package uf;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
