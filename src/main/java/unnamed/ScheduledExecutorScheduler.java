/*
 * Runs Runnables on one single-thread scheduled executor that each instance creates. Direct tasks
 * go straight to that executor. Workers share the same executor but record their tasks in a
 * DisposableSet, so disposing a worker disposes its set. A refused submission is reported to
 * RxJavaPlugins.onError and yields EmptyDisposable.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledExecutorScheduler extends TaskScheduler {
    public static final RxThreadFactory threadFactory;
    /**
     * Set once in the constructor and only read afterwards; every worker receives this same
     * executor.
     */
    public final AtomicReference<ScheduledExecutorService> executor;

    /**
     * Per-worker view of the shared executor whose tasks can be disposed together.
     */
    public static final class ExecutorWorker extends TaskScheduler.Worker {
        public final ScheduledExecutorService executor;
        /**
         * Volatile so that a dispose on one thread is seen by schedule on another.
         */
        public volatile boolean disposed;
        public final DisposableSet tasks;

        public ExecutorWorker(ScheduledExecutorService scheduledExecutorService) {
            this.executor = scheduledExecutorService;
            this.tasks = new DisposableSet();
        }

        @Override
        public final Disposable schedule(Runnable runnable, TimeUnit timeUnit) {
            // After dispose, new work is dropped at once and never reaches the executor.
            if (this.disposed) {
                return EmptyDisposable.INSTANCE;
            }
            RxJavaPlugins.onSchedule(runnable);
            // The task is added to the set before submission, so a dispose that runs during submit
            // still reaches it.
            ScheduledRunnable scheduledRunnable = new ScheduledRunnable(runnable, this.tasks);
            this.tasks.add(scheduledRunnable);
            try {
                // The cast selects the submit(Callable) overload, and the returned future is
                // stored on the task; no delay is applied.
                scheduledRunnable.setFuture(this.executor.submit((Callable) scheduledRunnable));
                return scheduledRunnable;
            } catch (RejectedExecutionException e) {
                // When the executor refuses the task, the whole worker is disposed, so later
                // schedule calls return EmptyDisposable immediately.
                dispose();
                RxJavaPlugins.onError(e);
                return EmptyDisposable.INSTANCE;
            }
        }

        @Override
        public final void dispose() {
            // Repeated calls do nothing.
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            this.tasks.dispose();
        }
    }

    static {
        Executors.newScheduledThreadPool(0).shutdown();
        // Thread priority comes from rx2.single-priority, clamped to 1..10 with a default of 5;
        // for example, 15 gives min(10, 15) = 10 and 0 gives max(1, 0) = 1.
        threadFactory = new RxThreadFactory("RxSingleScheduler", Math.max(1, Math.min(10, Integer.getInteger("rx2.single-priority", 5).intValue())), true);
    }

    public ScheduledExecutorScheduler() {
        AtomicReference<ScheduledExecutorService> atomicReference = new AtomicReference<>();
        this.executor = atomicReference;
        boolean z = SchedulerPoolFactory.PURGE_ENABLED;
        ScheduledExecutorService scheduledExecutorServiceNewScheduledThreadPool = Executors.newScheduledThreadPool(1, threadFactory);
        // With purging enabled, the pool is registered in SchedulerPoolFactory.POOLS.
        if (SchedulerPoolFactory.PURGE_ENABLED && (scheduledExecutorServiceNewScheduledThreadPool instanceof ScheduledThreadPoolExecutor)) {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) scheduledExecutorServiceNewScheduledThreadPool;
            SchedulerPoolFactory.POOLS.put(scheduledThreadPoolExecutor, scheduledExecutorServiceNewScheduledThreadPool);
        }
        // The executor is published only after it is fully set up.
        atomicReference.lazySet(scheduledExecutorServiceNewScheduledThreadPool);
    }

    @Override
    public final Disposable scheduleDirect(Runnable runnable, TimeUnit timeUnit) {
        RxJavaPlugins.onSchedule(runnable);
        CancellableFutureTask cancellableFutureTask = new CancellableFutureTask(runnable);
        try {
            cancellableFutureTask.setFuture(this.executor.get().submit(cancellableFutureTask));
            return cancellableFutureTask;
        } catch (RejectedExecutionException e) {
            RxJavaPlugins.onError(e);
            return EmptyDisposable.INSTANCE;
        }
    }

    @Override
    public final TaskScheduler.Worker createWorker() {
        // The new worker shares this scheduler's executor rather than getting its own.
        return new ExecutorWorker(this.executor.get());
    }
}
