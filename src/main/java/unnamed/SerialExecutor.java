/*
 * Executor that runs each task on the calling thread at once. A task submitted while another is
 * running, such as from inside a task, is queued until the current one ends, so tasks never nest.
 * Failures are logged and do not stop later queued tasks.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class SerialExecutor implements Executor {
    public static final Logger logger = Logger.getLogger(SerialExecutor.class.getName());
    public boolean running;
    public ArrayDeque<Runnable> queue;

    public final void drainQueue() {
        while (true) {
            // Polls until empty, so tasks queued by drained tasks also run in this same loop.
            Runnable next = this.queue.poll();
            if (next == null) {
                return;
            }
            try {
                next.run();
            } catch (Throwable error) {
                Logger logger2 = logger;
                Level level = Level.SEVERE;
                logger2.log(level, "Exception while executing runnable " + next, error);
            }
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable task) {
        Intrinsics.checkNotNull(task, "'task' must not be null.");
        // Reentrant call: the queue is created on first need with room for 4 and kept for later
        // use.
        if (this.running) {
            if (this.queue == null) {
                this.queue = new ArrayDeque<>(4);
            }
            this.queue.add(task);
            return;
        }
        this.running = true;
        try {
            task.run();
        } catch (Throwable error) {
            try {
                logger.log(Level.SEVERE, "Exception while executing runnable " + task, error);
            } catch (Throwable logError) {
                if (this.queue != null) {
                    drainQueue();
                }
                this.running = false;
                throw logError;
            }
        }
        if (this.queue != null) {
            drainQueue();
        }
        this.running = false;
    }
}
