/*
 * Makes an iterable from a two-argument block. Each iterator call builds a new
 * SequenceBuilderIterator whose next step is a coroutine made from the block, with the iterator
 * passed for both other arguments, so every iteration runs the block from its start.
 */
package unnamed;

import java.util.Iterator;

public final class BlockSequence implements EmptyIterableBase<Object> {

    public final Function2 block;

    public BlockSequence(Function2 block) {
        this.block = block;
    }

    @Override
    public final Iterator<Object> iterator() {
        final Function2 block = this.block;
        // A null block throws here, before any iterator is built.
        Intrinsics.checkNotNullParameter(block, "block");
        final SequenceBuilderIterator<Object> sequenceBuilderIterator = new SequenceBuilderIterator<Object>();
        sequenceBuilderIterator.nextStep = ContinuationHelper.createCoroutine(block, sequenceBuilderIterator, sequenceBuilderIterator);
        return sequenceBuilderIterator;
    }
}
