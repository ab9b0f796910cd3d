/*
 * Single-method contract taking a target time and a cancellable continuation.
 */
package unnamed;

public interface DelayScheduler {
    void onEvent(long targetTime, CancellableContinuation2 distributor);

}
