// Stand-in for Google Mobile Ads' flag values under their R8 name: d.c.a(key) reads a flag (all off).
package f8;

public final class q_2 {
    public static final q_2 d = new q_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(String key) {
            return Boolean.FALSE;
        }
    }
}
