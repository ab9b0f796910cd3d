/*
 * Runnable that calls resumeUndispatched on the stored continuation with the stored task and
 * Unit.INSTANCE as the value.
 */
package unnamed;

import kotlin.Unit;

public final class TaskRunnable4 implements Runnable {
    public TaskRunnable4(final CancellableContinuation2 dispatcher, final Task2 task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public final void run() {
        final var unit = Unit.INSTANCE;
        dispatcher.resumeUndispatched(task, unit);
        return;
    }

    public final ResumableContinuation dispatcher;
    public final Task2 task;
}
