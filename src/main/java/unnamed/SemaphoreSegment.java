/*
 * A segment node that holds SEGMENT_SIZE slots in an atomic array. Cancelling a slot stores the
 * shared CANCELLED marker at that index and then calls h on the base node.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends SelectNode<SemaphoreSegment> {
    public final AtomicReferenceArray e = new AtomicReferenceArray<>(SemaphoreConstants.SEGMENT_SIZE);

    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
    }

    @Override
    public final void g(int i, CoroutineElement coroutineElement) {
        SegmentMarker cancelled = SemaphoreConstants.CANCELLED;
        e.set(i, cancelled);
        h();
    }

    @Override
    public final int f() {
        // Reports the slot count, which matches the length of the array e.
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + c + ", hashCode=" + hashCode() + "]";
    }
}
