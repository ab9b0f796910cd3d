/*
 * Implements SenderWaiter with a cancellation hook that throws a NullPointerException whenever it
 * is called.
 */
package unnamed;

public final class ThrowingHandler<E> implements SenderWaiter {
    @Override
    public final void invokeOnCancellation(SegmentBase<?> segment, int index) {
        throw null;
    }
}
