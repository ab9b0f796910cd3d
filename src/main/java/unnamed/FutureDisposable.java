package unnamed;

import io.reactivex.internal.functions.Functions;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The held value goes from null to a future, or to the CANCELLED or DONE sentinel. Once a sentinel
 * is stored, setFuture and dispose never replace it.
 */
public abstract class FutureDisposable extends AtomicReference<Future<?>> implements Disposable {

    /**
     * Sentinel state in which neither setting a future nor disposing has any effect.
     */
    public static final FutureTask<Void> DONE = new FutureTask<Void>(Functions.EMPTY_RUNNABLE, null);

    /**
     * Sentinel state set on disposal; futures set afterwards are cancelled right away.
     */
    public static final FutureTask<Void> CANCELLED = new FutureTask<Void>(Functions.EMPTY_RUNNABLE, null);

    private static final long serialVersionUID = 1811839108042568751L;

    public final Runnable task;

    public Thread runner;

    /**
     * Creates a new FutureDisposable wrapping the given Runnable.
     *
     * @param task the Runnable to wrap, not {@code null} (not validated)
     */
    public FutureDisposable(Runnable task) {
        this.task = task;
    }

    /**
     * Stores the future of the scheduled task, or cancels it
     * if this task has already been disposed.
     *
     * @param future the future to set, null not allowed (not validated)
     */
    public final void setFuture(Future<?> future) {
        // This retries when a dispose or another setFuture changes the value between get() and
        // compareAndSet().
        for (; ; ) {
            Future<?> o = get();
            if (o == DONE) {
                return;
            }
            if (o == CANCELLED) {
                // This interrupts the task's thread only when the caller is not that thread, so a
                // task that disposes itself is not interrupted.
                future.cancel(runner != Thread.currentThread());
                return;
            }
            if (compareAndSet(o, future)) {
                return;
            }
        }
    }

    @Override
    public final void dispose() {
        Future<?> o = get();
        // Only the caller whose swap to CANCELLED succeeds cancels. A null previous value means no
        // future yet, and setFuture cancels it when it arrives.
        if (o != DONE && o != CANCELLED && compareAndSet(o, CANCELLED) && o != null) {
            o.cancel(runner != Thread.currentThread());
        }
    }
}
