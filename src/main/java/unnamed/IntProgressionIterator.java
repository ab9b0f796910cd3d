/*
 * Steps through first, first+step and so on, up to and including last, which must be reached
 * exactly; for example, first 1, last 7, step 3 yields 1, 4, 7.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIterator {
    public final int step;
    public final int last;
    public boolean inRange;
    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean hasElements = true;
        // The progression is empty when the range runs against the step, as with first 5, last 2,
        // step 1; next is then set to last, so nextInt throws NoSuchElementException.
        if (step > 0 ? first > last : first < last) {
            hasElements = false;
        }
        this.inRange = hasElements;
        this.next = !hasElements ? last : first;
    }

    @Override
    public final boolean hasNext() {
        return this.inRange;
    }

    @Override
    public final int nextInt() {
        int value = this.next;
        if (value == this.last) {
            if (!this.inRange) {
                throw new NoSuchElementException();
            }

            this.inRange = false;
        } else {
            this.next = this.step + value;
        }

        return value;
    }
}
