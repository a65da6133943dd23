// Stand-in for kotlin.random.RandomKt.nextInt(Random, IntRange) under the R8-merged name support.Coroutines.
package support;

import app.progression.IntRange;

public final class Coroutines {
    private Coroutines() {
    }

    /** A random value in the range; an empty range throws IllegalArgumentException. */
    public static int nextInt(kotlin.random.Random random, IntRange range) {
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range);
        }
        if (range.last < Integer.MAX_VALUE) {
            return random.nextInt(range.first, range.last + 1);
        }
        if (range.first > Integer.MIN_VALUE) {
            return random.nextInt(range.first - 1, range.last) + 1;
        }
        // Draws from Random.Default rather than the given random, as Kotlin's nextInt(range) does.
        return kotlin.random.Random.Default.nextInt();
    }
}
