// Stand-in for kotlin.random.Random (its Default companion) under the renamed name random.Random.
package random;

public final class Random {
    public static final DefaultRandom DEFAULT = new DefaultRandom();

    private Random() {
    }
}
