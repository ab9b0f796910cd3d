/*
 * Runs each task at once on the calling thread, and both switch branches do the same, so kind has
 * no effect on behaviour.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor2 implements Executor {

    public final int kind;

    public DirectExecutor2(final int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(final Runnable runnable) {
        switch (kind) {
            case 0:
                // Any exception thrown by the task reaches the caller of execute.
                runnable.run();
                return;
            default:
                runnable.run();
                return;
        }
    }
}
