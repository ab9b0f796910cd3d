/*
 * Runs a Runnable as a Callable that records its running thread and marks itself finished
 * afterwards.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class CancellableFutureTask extends FutureTaskBase implements Callable {
    private static final long serialVersionUID = 1811839108042568751L;

    public CancellableFutureTask(Runnable runnable) {
        super(runnable);
    }

    @Override
    public final Object call() throws Exception {
        FutureTask<Void> finished = FINISHED;
        runner = Thread.currentThread();
        // The finally block stores FINISHED and clears runner even when the runnable throws, so
        // the task never stays marked as running.
        try {
            runnable.run();
            return null;
        } finally {
            lazySet(finished);
            runner = null;
        }
    }
}
