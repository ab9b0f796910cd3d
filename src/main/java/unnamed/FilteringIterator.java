/*
 * Walks the source iterator one element ahead, caching the next accepted element and its status so
 * repeated hasNext calls do not consume source elements. For example, a source of 2, 4, 5, 6 with
 * an is-even predicate yields 2 and 4, then stops.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringIterator implements Iterator, KMappedMarker {
    public final Iterator iterator;
    /**
     * -1 means not yet computed, 1 means nextValue holds an element, and 0 means iteration has
     * ended for good.
     */
    public int state = -1;
    public Object nextValue;
    public final FilteringIterable this$0;

    public FilteringIterator(FilteringIterable filteringSequence) {
        this.this$0 = filteringSequence;
        this.iterator = filteringSequence.source.iterator();
    }

    // Iteration ends at the first element the predicate rejects
    public final void computeNext() {
        if (iterator.hasNext()) {
            Object next = iterator.next();
            if (((Boolean) this.this$0.predicate.invoke(next)).booleanValue()) {
                state = 1;
                nextValue = next;
                return;
            }
        }
        state = 0;
    }

    public boolean hasNext() {
        if (state == -1) {
            computeNext();
        }
        return state == 1;
    }

    public Object next() {
        if (state == -1) {
            computeNext();
        }
        if (state == 0) {
            throw new NoSuchElementException();
        }
        Object tempNext = nextValue;
        // Clearing the slot and resetting to -1 makes the next call pull a fresh element instead
        // of returning this one again.
        nextValue = null;
        state = -1;
        return tempNext;
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
