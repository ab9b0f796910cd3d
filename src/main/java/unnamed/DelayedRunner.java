/*
 * Runs completionTask once the time on stopwatch passes deadlineNanos. A ScheduleRunnable fires on
 * the scheduler and only hands a RescheduleRunnable to the executor. That runnable reads the
 * shared fields scheduled, deadlineNanos and pendingFuture. It either drops the pending future,
 * re-arms for the time left, or clears the state and runs the task. This file only reads scheduled
 * and deadlineNanos, apart from clearing scheduled; both are public.
 */
package unnamed;

import io.grpc.internal.ManagedChannelImpl;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedRunner {
    public final Runnable completionTask;
    public long deadlineNanos;
    public final Executor executor;
    public ScheduledFuture<?> pendingFuture;
    public boolean scheduled;
    public final ScheduledExecutorService scheduler;
    public final Stopwatch stopwatch;

    public DelayedRunner(ManagedChannelImpl.j jVar, OrderedExecutor executor, ScheduledExecutorService scheduledExecutorService, Stopwatch stopwatch) {
        this.completionTask = jVar;
        this.executor = executor;
        this.scheduler = scheduledExecutorService;
        this.stopwatch = stopwatch;
        // The stopwatch starts here, so deadlineNanos is compared with the nanoseconds elapsed
        // since construction.
        stopwatch.start();
    }

    public final class ScheduleRunnable implements Runnable {
        public ScheduleRunnable() {
        }

        @Override
        public final void run() {
            DelayedRunner delayedRunner = DelayedRunner.this;
            // The scheduler thread does no work itself; the check and the task run on the
            // executor.
            delayedRunner.executor.execute(delayedRunner.new RescheduleRunnable());
        }
    }

    public final class RescheduleRunnable implements Runnable {
        public RescheduleRunnable() {
        }

        @Override
        public final void run() {
            DelayedRunner delayedRunner = DelayedRunner.this;
            // If scheduling was turned off meanwhile, the firing just forgets its future and the
            // task does not run.
            if (!delayedRunner.scheduled) {
                delayedRunner.pendingFuture = null;
                return;
            }
            // The time left is the deadline minus elapsed time; for example a deadline of
            // 5,000,000,000 with 3,000,000,000 elapsed re-arms for 2,000,000,000 ns.
            long elapsed = delayedRunner.deadlineNanos - delayedRunner.stopwatch.elapsed(TimeUnit.NANOSECONDS);
            if (elapsed > 0) {
                DelayedRunner delayedRunner2 = DelayedRunner.this;
                delayedRunner2.pendingFuture = delayedRunner2.scheduler.schedule(delayedRunner2.new ScheduleRunnable(), elapsed, TimeUnit.NANOSECONDS);
                return;
            }
            DelayedRunner delayedRunner3 = DelayedRunner.this;
            // The state is cleared before the task runs, so each arming runs completionTask at
            // most once.
            delayedRunner3.scheduled = false;
            delayedRunner3.pendingFuture = null;
            delayedRunner3.completionTask.run();
        }
    }
}
