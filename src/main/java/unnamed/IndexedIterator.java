/*
 * Read-only iterator with two modes chosen by the constructor. In kind 0 it wraps another iterator
 * and pairs each element with its zero-based index in an IndexedValue. In kind 1 it walks an
 * object array in order. hasNext, next and remove each switch on kind, and position holds the next
 * index in both modes.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedIterator implements Iterator, MappedMarker {

    // kind 0 wraps an iterator and yields indexed values, kind 1 walks an array
    public final Object source;
    public final int kind;
    public int position;

    public IndexedIterator(Iterator iterator) {
        this.kind = 0;
        this.position = 0;
        Intrinsics.f(iterator, "iterator");
        this.source = iterator;
    }

    public IndexedIterator(Object array[]) {
        this.kind = 1;
        this.position = 0;
        Intrinsics.f(array, "array");
        this.source = array;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                return ((Iterator) source).hasNext();
            default:
                return position < ((Object[]) source).length;
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                int n = position;
                position = n + 1;
                // A negative index means the counter wrapped past Integer.MAX_VALUE; this branch
                // ends in a throw before the wrapped iterator is advanced.
                if (n < 0) {
                    vg.P();
                    throw null;
                }
                Object next = ((Iterator) source).next();
                return new IndexedValue<>(n, next);
            default:
                try {
                    return ((Object[]) source)[position++];
                } catch (ArrayIndexOutOfBoundsException e) {
                    // Undo the increment so position stays at the array length. For example, with
                    // length 2 the third call reads index 2, fails, and position goes back to 2.
                    position--;
                    throw new NoSuchElementException(e.getMessage());
                }
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
