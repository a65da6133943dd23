/*
 * Int range whose emptiness, equality and hash depend only on first and last, never on step.
 */
package app.progression;

public final class IntRange extends IntProgression {
    /**
     * Empty because first 1 is greater than last 0.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            // Any two empty ranges are equal whatever their bounds, e.g. 1..0 equals 5..2;
            // otherwise first and last must match.
            if (!isEmpty() || !((IntRange) obj).isEmpty()) {
                IntProgression intRange = (IntRange) obj;
                if (!(first == intRange.first)) {
                    return false;
                }
                if (!(last == intRange.last)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // All empty ranges hash to -1, keeping hashCode consistent with equals treating them as
        // one value.
        return isEmpty() ? -1 : (first * 31) + last;
    }

    @Override
    public boolean isEmpty() {
        return first > last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
