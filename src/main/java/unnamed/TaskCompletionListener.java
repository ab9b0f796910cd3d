/*
 * Completion callback that detaches a review-info task from its service once any task finishes.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCompletionListener implements OnCompleteListener {
    public final TaskCompletionSource reviewInfoTask;
    public final ReviewServiceConnector reviewService;

    public TaskCompletionListener(ReviewServiceConnector reviewService, TaskCompletionSource reviewInfoTask) {
        this.reviewService = reviewService;
        this.reviewInfoTask = reviewInfoTask;
    }

    @Override
    public final void onComplete(Task task) {
        // The completed task's outcome is not read; success and failure are handled the same way.
        ReviewServiceConnector reviewService = this.reviewService;
        TaskCompletionSource reviewInfoTask = this.reviewInfoTask;
        // Holding reviewService.lock serializes this removal with any other code synchronizing on
        // that lock around attachedTasks.
        synchronized (reviewService.lock) {
            reviewService.attachedTasks.remove(reviewInfoTask);
        }
    }
}
