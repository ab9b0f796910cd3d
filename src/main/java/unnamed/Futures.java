/*
 * getUninterruptibly reads an already finished future while ignoring interrupts, and
 * FutureCallbackRunner uses it to hand a future's outcome to a callback as either success or
 * failure.
 */
package unnamed;

import com.google.common.base.MoreObjects;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class Futures extends FutureHelpers {
    public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
        // Precondition: the future must already be done, so the get call below does not wait.
        Conditions.checkState("Future was expected to be done: %s", future.isDone(), future);
        boolean interrupted = false;
        try {
            Object result;
            while (true) {
                try {
                    result = future.get();
                    break;
                } catch (InterruptedException interruptedException) {
                    // An interrupt only sets a flag and the loop retries get; the flag is restored
                    // in finally so callers still see the interrupt.
                    interrupted = true;
                }
            }
            return (V) result;
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static final class FutureCallbackRunner<V> implements Runnable {
        public final Future<V> future;
        public final ResultCallback<? super V> callback;

        public FutureCallbackRunner(CallbackFuture future, ResultCallback callback) {
            this.future = future;
            this.callback = callback;
        }

        @Override
        public final void run() {
            // Futures that expose an error directly skip get and report it at once; a null error
            // falls through to the normal path.
            if (this.future instanceof ErrorResult) {
                Throwable error = ((ErrorResult) this.future).getError();
                if (error != null) {
                    this.callback.onFailure(error);
                    return;
                }
            }
            V value;
            try {
                value = Futures.getUninterruptibly(this.future);
            } catch (ExecutionException e) {
                // The ExecutionException is unwrapped so the callback receives the original cause.
                this.callback.onFailure(e.getCause());
                return;
            } catch (RuntimeException | Error e) {
                this.callback.onFailure(e);
                return;
            }
            // onSuccess sits outside the try, so an exception it throws is not routed to
            // onFailure.
            this.callback.onSuccess(value);
        }

        @Override
        public final String toString() {
            MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
            helper.addValue(this.callback);
            return helper.toString();
        }
    }
}
