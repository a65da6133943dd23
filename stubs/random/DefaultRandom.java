// Stand-in for kotlin.random.Random.Default under the renamed name random.DefaultRandom; hands on to kotlin-stdlib.
package random;

public final class DefaultRandom {
    public int nextInt(int from, int until) {
        return kotlin.random.Random.Default.nextInt(from, until);
    }
}
