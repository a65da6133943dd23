/*
 * Defines a random source built on two primitives that subclasses supply, nextBits and nextInt,
 * with nextIntInRange derived from them. DefaultRandom forwards all three calls to platformRandom,
 * a shared instance created once from vc.b_2.a when the class loads.
 */
package randomutil;

import ad.e_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public abstract class RandomBase {

    public static final RandomBase platformRandom;

    public static final DefaultRandom defaultRandom = new DefaultRandom(null);

    public static final class DefaultRandom extends RandomBase implements Serializable {
        public DefaultRandom(e_2 marker) {
        }

        @Override
        public int nextBits(int bitCount) {
            return RandomBase.platformRandom.nextBits(bitCount);
        }

        @Override
        public int nextInt() {
            return RandomBase.platformRandom.nextInt();
        }

        @Override
        public int nextIntInRange(int from, int until) {
            return RandomBase.platformRandom.nextIntInRange(from, until);
        }
    }

    static {
        platformRandom = vc.b_2.a.b();
    }

    public abstract int nextBits(int bitCount);

    public abstract int nextInt();

    /**
     * Returns a value in [from, until) and throws IllegalArgumentException when until <= from, for
     * example from=5 and until=5.
     */
    public int nextIntInRange(int from, int until) {
        int value;
        int result;
        if (until > from) {
            int range = until - from;
            if (range > 0 || range == Integer.MIN_VALUE) {
                // Power-of-two ranges take the high bits directly; other ranges use rejection sampling
                if (((-range) & range) == range) {
                    // For range=8, (-8)&8 is 8 and numberOfLeadingZeros(8) is 28, so 3 bits are
                    // drawn, giving 0 to 7.
                    result = nextBits(31 - Integer.numberOfLeadingZeros(range));
                } else {
                    do {
                        value = nextInt() >>> 1;
                        result = value % range;
                    } while ((range - 1) + (value - result) < 0);
                }
                return from + result;
            }
            // Reached when until - from overflows to a negative number, for example from=-2^31 and
            // until=1; raw ints are drawn until one falls inside the range.
            do {
                value = nextInt();
            } while (!(from <= value && value < until));
            return value;
        }
        Integer boxedFrom = Integer.valueOf(from);
        Integer boxedUntil = Integer.valueOf(until);
        Intrinsics.checkNotNullParameter(boxedFrom, "from");
        Intrinsics.checkNotNullParameter(boxedUntil, "until");
        String message = "Random range is empty: [" + boxedFrom + ", " + boxedUntil + ").";
        throw new IllegalArgumentException(message.toString());
    }
}
