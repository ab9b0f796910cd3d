/*
 * Exposes an EmptyIterableBase as a Java Iterable, so it can drive for-each loops.
 */
package unnamed;

import java.util.Iterator;

public final class IterableWrapper implements Iterable<Object>, IterableMarker {

    public final ItemSequence source;

    public IterableWrapper(EmptyIterableBase source) {
        this.source = source;
    }

    @Override
    public final Iterator<Object> iterator() {
        // Each call hands back a fresh iterator from the wrapped source.
        return source.iterator();
    }

}
