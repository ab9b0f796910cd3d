/*
 * Runs the callable once for each subscription and tells the observer it completed, or passes on
 * the error the callable threw. Either signal is skipped if the disposable given in onSubscribe
 * was disposed while the callable ran.
 */
package unnamed;

import io.reactivex.internal.functions.Functions;

import java.util.concurrent.Callable;

public final class CallableCompletable extends Completable {

    public final Callable<?> callable;

    public CallableCompletable(CallableAction callable) {
        this.callable = callable;
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        Runnable emptyRunnable = Functions.EMPTY_RUNNABLE;
        ReferenceDisposable<Runnable> d = new RunnableDisposable(emptyRunnable);
        // The disposable is handed over before the callable runs, so the observer can dispose
        // while the call is still running.
        observer.onSubscribe(d);

        try {
            callable.call();
        } catch (Throwable e) {
            RxJavaExceptions.throwIfFatal(e);
            if (!d.isDisposed()) {
                observer.onError(e);
            }
            return;
        }
        if (!d.isDisposed()) {
            observer.onComplete();
        }
    }
}
