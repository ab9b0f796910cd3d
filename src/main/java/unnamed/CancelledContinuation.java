/*
 * Completion state recording that a continuation was cancelled. When no cause is given, it builds
 * a CancellationException whose message names the continuation.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancelledContinuation extends CompletionState {
    /**
     * Atomic updater over the volatile _resumed field, which allows compare-and-set without a
     * lock; the name string must match the declared field.
     */
    public static final AtomicIntegerFieldUpdater resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation.class, "_resumed");
    private volatile int _resumed = 0;

    public CancelledContinuation(Continuation2<?> continuation, Throwable th, boolean z) {
        super(z, th != null ? th : new CancellationException("Continuation " + continuation + " was cancelled normally"));
    }
}
