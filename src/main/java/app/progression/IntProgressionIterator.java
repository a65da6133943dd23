/*
 * Yields an arithmetic run of ints from first toward last by step, ending on last itself.
 */
package app.progression;

import java.util.NoSuchElementException;

import iterators.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public final int end;
    public boolean hasMore;
    public int next;
    public final int step;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean hasMore = true;
        // A positive step is empty when first > last; a zero or negative step is empty when first
        // < last, e.g. (5, 1, 1) yields nothing.
        if (step > 0 ? first > last : first < last) {
            hasMore = false;
        }
        this.hasMore = hasMore;
        // When empty, next equals end and hasMore is false, so the first nextInt call throws.
        this.next = hasMore ? first : last;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public int nextInt() {
        int next = this.next;
        // Stops by matching end exactly, so last must be reachable by whole steps: (1, 5, 2)
        // yields 1, 3, 5, then hasMore turns false.
        if (next != this.end) {
            this.next = this.step + next;
        } else if (this.hasMore) {
            this.hasMore = false;
        } else {
            throw new NoSuchElementException();
        }
        return next;
    }
}
