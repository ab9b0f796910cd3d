/*
 * Base iterable whose toString renders the elements as "[a, b, c]", or "[]" when empty.
 */
package unnamed;

import java.util.Iterator;

public abstract class FluentIterable<E> implements Iterable<E> {
    private final com.google.common.base.Optional<Iterable<E>> iterableDelegate = com.google.common.base.Optional.absent();

    @Override
    public final String toString() {
        // The delegate is private and always absent, so or returns this object itself.
        Iterator<E> it = this.iterableDelegate.or(this).iterator();
        StringBuilder sb = new StringBuilder("[");
        boolean first = true;
        while (it.hasNext()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append(it.next());
            first = false;
        }
        return sb.append(']').toString();
    }
}
