/*
 * Hands a finished task's result to its listeners: a non-null value goes to
 * ResultTask.notifySuccess, otherwise the stored exception goes to a copy of the failure listeners
 * taken while holding the task's lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Delivers a finished task result to the task's listeners.
 */
public final class ResultDispatcher implements Runnable {
    public final ResultTask task;

    public ResultDispatcher(ResultTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // Does nothing while the task has no result yet.
        if (task.result == null) {
            return;
        }
        TaskResult result = task.result;
        Object value = result.value;
        // A null value counts as failure, and the exception is passed on even if it is also null.
        if (value != null) {
            ResultTask.notifySuccess(task, value);
        } else {
            Throwable exception = result.exception;
            synchronized (task) {
                // The copy lets a listener add or remove listeners during its callback without
                // disturbing this loop.
                ArrayList listeners = new ArrayList<>(task.failureListeners);
                // With no failure listeners the failure goes nowhere; only its message is added to
                // WarningLog's shared set.
                if (listeners.isEmpty()) {
                    // Remember the warning once when nobody listens for failures
                    HashSet loggedMessages = WarningLog.loggedMessages;
                    if (!loggedMessages.contains("Lottie encountered an error but no failure listener was added:")) {
                        loggedMessages.add("Lottie encountered an error but no failure listener was added:");
                    }
                } else {
                    for (ResultListener listener : (ArrayList<ResultListener>) listeners) {
                        listener.onResult(exception);
                    }
                }
            }
        }
    }
}
