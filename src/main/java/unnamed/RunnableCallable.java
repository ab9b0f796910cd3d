/*
 * Adapts a Runnable to a Callable: call runs it and then returns a Task already completed with a
 * null result.
 */
package unnamed;

import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable {
    public final Runnable mRunnable;

    @Override
    public final Object call() throws Exception {
        this.mRunnable.run();
        return Tasks.forResult(null);
    }

    public RunnableCallable(Runnable runnable) {
        this.mRunnable = runnable;
    }
}
