/*
 * Runs coroutine work on a supplied Executor and falls back to the shared default dispatcher, or
 * to DefaultExecutor for delays, when the executor rejects a task or cannot schedule. Equality and
 * hash use the executor's identity, so two wrappers around one executor compare equal. close shuts
 * the executor down only when it is an ExecutorService.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends CastTarget implements CoroutineDispatcher {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        // For a ScheduledThreadPoolExecutor, the reflected method is invoked with true when it
        // exists; any throwable is swallowed, so this step never makes construction fail.
        Method method = ExecutorReflection.removeOnCancelPolicyMethod;
        try {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = executor instanceof ScheduledThreadPoolExecutor ? (ScheduledThreadPoolExecutor) executor : null;
            if (scheduledThreadPoolExecutor != null && (method = ExecutorReflection.removeOnCancelPolicyMethod) != null) {
                method.invoke(scheduledThreadPoolExecutor, Boolean.TRUE);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        try {
            this.executor.execute(block);
        } catch (RejectedExecutionException e) {
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            BindingAdapters.cancelOnRejection(context, cancellationException);
            CoroutineDispatchers.DEFAULT.dispatch(context, block);
        }
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof ExecutorDispatcher) && ((ExecutorDispatcher) other).executor == this.executor;
    }

    @Override
    public final void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation2 continuation) {
        ScheduledFuture schedule;
        Executor executor = this.executor;
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        // Only a ScheduledExecutorService can take the delayed resume; schedule stays null for any
        // other executor or when scheduling is rejected.
        if (scheduledExecutorService != null) {
            CallbackRunnable callbackRunnable = new CallbackRunnable(this, continuation);
            try {
                schedule = scheduledExecutorService.schedule(callbackRunnable, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                BindingAdapters.cancelOnRejection(continuation.context, cancellationException);
                schedule = null;
            }
        } else {
            schedule = null;
        }
        // A scheduled future is cancelled along with the continuation; when nothing was scheduled,
        // DefaultExecutor takes the delay, including after a rejection that already cancelled the
        // context.
        if (schedule != null) {
            continuation.invokeOnCancellation(new CancelFutureOnCancel(schedule));
        } else {
            DefaultExecutor.INSTANCE.scheduleResumeAfterDelay(timeMillis, continuation);
        }
    }

    @Override
    public final void close() {
        Executor executor = this.executor;
        ExecutorService executorService = executor instanceof ExecutorService ? (ExecutorService) executor : null;
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final int hashCode() {
        // The executor's identity hash matches equals, which compares executors with ==.
        return System.identityHashCode(this.executor);
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }
}
