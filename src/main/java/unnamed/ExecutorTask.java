/*
 * A task started on a supplied Executor, with its result read back through getResult.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface ExecutorTask<T> {
    void execute(Executor executor);

    T getResult();
}
