/*
 * A Function0 whose invoke returns a random Integer; INSTANCE is one shared, ready-made copy.
 */
package result;

import functions.Function0;

public final class RandomIdGenerator extends fg.i_2 implements Function0 {
    public static final RandomIdGenerator INSTANCE = new RandomIdGenerator(0);

    public RandomIdGenerator(int i) {
        super(i);
    }

    // random value of at least 65536
    @Override
    public final Object invoke() {
        hg.d_2.L.getClass();
        // The bound plus the offset equals 2^31, so any draw below the bound tops out at
        // Integer.MAX_VALUE.
        return hg.d_2.M.d().nextInt(2147418112) + 65536;
    }
}
