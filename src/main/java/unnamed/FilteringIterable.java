/*
 * Lazy sequence over a source sequence and a predicate. Each iterator() call starts a fresh
 * FilteringIterator on a new source iterator, so the sequence can be walked again if the source
 * allows it.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterable<T> implements EmptyIterableBase<T> {
    public final EmptyIterableBase<T> source;
    public final Function1<T, Boolean> predicate;

    public FilteringIterable(EmptyIterableBase<? extends T> sequence, Function1<? super T, Boolean> predicate) {
        this.source = (EmptyIterableBase<T>) sequence;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    @Override
    public final Iterator<T> iterator() {
        return new FilteringIterator(this);
    }
}
