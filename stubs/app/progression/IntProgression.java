// Stand-in for kotlin.ranges.IntProgression, the base of the app's copied IntRange (renamed app.progression.IntProgression).
package app.progression;

/**
 * Not Iterable and without equals or hashCode, unlike kotlin.ranges.IntProgression.
 */
public class IntProgression {
    public final int first;
    /** The last value the progression reaches (Kotlin's last element for the step). */
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = start;
        this.last = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
        this.step = step;
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }
}
