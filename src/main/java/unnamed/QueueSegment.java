/*
 * One segment of a channel's buffer with SEGMENT_SIZE cells, stored two entries per cell in an
 * atomic array: the element at index 2i and the cell state at 2i+1. processSlot replaces a cell's
 * waiter with an interrupted marker and clears the element. For the sender side it also hands the
 * lost element to the channel's onUndeliveredElement callback. Indices at or above SEGMENT_SIZE
 * refer to the sender side of cell i minus SEGMENT_SIZE.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class QueueSegment<E> extends SegmentBase<QueueSegment<E>> {
    public final Channel<E> queue;
    public final AtomicReferenceArray slots;
    public QueueSegment(long id, QueueSegment<E> prev, Channel<E> channel, int i) {
        super(id, prev, i);
        this.queue = channel;
        // The array is twice the segment size because each cell takes two entries; with size N,
        // cell 3 uses entries 6 and 7.
        this.slots = new AtomicReferenceArray(SegmentConstants.SEGMENT_SIZE * 2);
    }

    @Override
    public final int getSegmentSize() {
        return SegmentConstants.SEGMENT_SIZE;
    }

    @Override
    public final void processSlot(int i, CoroutineElement context) {
        // Example: with size N, an index of N + 3 means the sender side of cell 3.
        boolean isSenderSlot = i >= SegmentConstants.SEGMENT_SIZE;
        if (isSenderSlot) {
            i -= SegmentConstants.SEGMENT_SIZE;
        }
        // The element is read before the state changes so it can still go to onUndeliveredElement
        // after setSlotLazy clears the entry.
        Object element = slots.get(i * 2);
        while (true) {
            Object slot = getSlot(i);
            // A waiting state is swapped for an interrupted marker by CAS. If another thread
            // changed the state first, the loop rereads and decides again.
            if ((slot instanceof SelectCore) || (slot instanceof ReceiverWaiter)) {
                Object newState = isSenderSlot ? SegmentConstants.INTERRUPTED_SEND : SegmentConstants.INTERRUPTED_RECEIVE;
                if (casSlot(i, slot, newState)) {
                    setSlotLazy(i, null);
                    // finishSlot gets true only for the receiver side, so only then is the cell's
                    // global index reported to the channel.
                    finishSlot(i, !isSenderSlot);
                    if (isSenderSlot) {
                        Channel channel = queue;
                        Intrinsics.c(channel);
                        Function1 onUndeliveredElement = channel.onUndeliveredElement;
                        if (onUndeliveredElement != null) {
                            RxJavaExceptions.callUndeliveredElement(onUndeliveredElement, element, context);
                        }
                    }
                    return;
                }
            } else {
                // If the cell is already interrupted, only the element is cleared and, for the
                // sender side, reported.
                if (slot == SegmentConstants.INTERRUPTED_SEND || slot == SegmentConstants.INTERRUPTED_RECEIVE) {
                    setSlotLazy(i, null);
                    if (isSenderSlot) {
                        Channel channel2 = queue;
                        Intrinsics.c(channel2);
                        Function1 onUndeliveredElement2 = channel2.onUndeliveredElement;
                        if (onUndeliveredElement2 != null) {
                            RxJavaExceptions.callUndeliveredElement(onUndeliveredElement2, element, context);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Either RESUMING state falls through to the next loop turn, spinning until the
                // state moves on. POISONED and DONE_RECEIVE return without change, CHANNEL_CLOSED
                // returns, and any other state throws.
                if (slot != SegmentConstants.RESUMING_BY_BUFFER) {
                    if (slot != SegmentConstants.RESUMING_BY_RECEIVER) {
                        if (slot != SegmentConstants.POISONED) {
                            if (slot != SegmentConstants.DONE_RECEIVE) {
                                if (slot == SegmentConstants.CHANNEL_CLOSED) {
                                    return;
                                }
                                throw new IllegalStateException(("unexpected state: " + slot).toString());
                            }
                        }
                        return;
                    }
                }
            }
        }
    }

    public final void finishSlot(int i, boolean z) {
        if (z) {
            Channel<E> channel = this.queue;
            Intrinsics.c(channel);
            long segmentSize = SegmentConstants.SEGMENT_SIZE;
            // Global cell index is id times the segment size plus i, computed in long. Example:
            // segment 2, cell 5, size N gives 2N + 5.
            channel.handleCancelledSlot(id * segmentSize + i);
        }
        onSlotCleaned();
    }

    public final boolean casSlot(int i, Object expected, Object update) {
        AtomicReferenceArray slots = this.slots;
        int index = (i * 2) + 1;
        // Retries while the slot still holds the expected value.
        while (!slots.compareAndSet(index, expected, update)) {
            // A failed CAS returns false only once the entry no longer holds the expected value.
            if (slots.get(index) != expected) {
                return false;
            }
        }
        return true;
    }

    public final Object getSlot(int i) {
        return this.slots.get((i * 2) + 1);
    }

    public final void setSlotLazy(int i, Object obj) {
        // Despite the name, this writes the even element entry, while setSlotVolatile writes the
        // odd state entry. lazySet here orders the write without a full fence.
        this.slots.lazySet(i * 2, obj);
    }

    public final void setSlotVolatile(int i, ViewAnimationRunner viewAnimationRunner) {
        this.slots.set((i * 2) + 1, viewAnimationRunner);
    }
}
