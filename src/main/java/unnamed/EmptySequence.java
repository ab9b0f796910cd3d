/*
 * Shared singleton sequence whose iterator is the EmptyIterator instance and whose drop returns
 * this same singleton for any count, so dropping never allocates.
 */
package unnamed;

import java.util.Iterator;

public final class EmptySequence implements EmptyIterableBase, DroppableFlow {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final EmptyIterableBase drop(int i) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
