/*
 * Gives the outcome of a Play services Task to a coroutine, answering at once when the task has
 * already finished. A finished task yields its result, rethrows its exception or throws
 * CancellationException if it was cancelled. An unfinished task gets a completion listener tied to
 * a cancellable wrapper around the intercepted continuation.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TasksKt {
    public static final Object await(Task task, Continuation completion) {
        try {
            if (task.isComplete()) {
                Exception e = task.getException();
                // The exception is checked before cancellation, so a task that holds an exception
                // rethrows it even if it is also cancelled.
                if (e != null) {
                    throw e;
                } else if (!task.isCanceled()) {
                    return task.getResult();
                } else {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                }
            } else {
                CompletionHandlerException cancellable = new CompletionHandlerException<>(1, CoroutineHelpers.intercepted(completion));
                cancellable.initCancellability();
                task.addOnCompleteListener(TaskExecutors.DIRECT, new kotlinx.coroutines.tasks.a(cancellable));
                Object result = cancellable.getResult();
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                return result;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, is rethrown unchanged and not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
