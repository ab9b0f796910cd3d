/*
 * Holds two arrays of the same length, one of values and one of callbacks, sized once at
 * construction, together with an owner and a mutable count.
 */
package unnamed;

public final class PendingSlots {
    public int count;
    public final CoroutineElement owner;
    public final Object[] values;
    public final ServiceCallback<Object>[] continuations;

    public PendingSlots(CoroutineElement owner, int size) {
        this.owner = owner;
        values = new Object[size];
        continuations = new ServiceCallback[size];
    }
}
