/*
 * Handles completion of an in-app review info request. When the request succeeds and the activity
 * is still live, it passes the activity and the review info to the review manager and attaches
 * logging listeners to the task that comes back. Otherwise it logs an error.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.obsalio.ObsalioLogger;

public final class ReviewFlowListener implements OnCompleteListener {
    public final Activity activity;
    public final com.google.android.play.core.review.b reviewManager;
    public final ObsalioLogger logger;

    public ReviewFlowListener(Activity activity, com.google.android.play.core.review.b reviewManager, ObsalioLogger logger) {
        this.activity = activity;
        this.reviewManager = reviewManager;
        this.logger = logger;
    }

    @Override
    public void onComplete(Task task) {
        Activity $activity = this.activity;
        Checks.notNullParameter($activity, "$activity");
        com.google.android.play.core.review.b $reviewManager = this.reviewManager;
        Checks.notNullParameter($reviewManager, "$reviewManager");
        ObsalioLogger $logger = this.logger;
        Checks.notNullParameter($logger, "$logger");
        Checks.notNullParameter(task, "it");
        // A finishing activity is logged with the same message as a failed task, so the log does
        // not tell the two cases apart.
        if (!task.isSuccessful() || $activity.isFinishing()) {
            $logger.e("In App Review request was failed.");
        } else {
            // getResult is read only after isSuccessful is true, and the returned task gets
            // complete, failure and success listeners that all share the logger.
            $reviewManager.a($activity, (ReviewInfo) task.getResult()).addOnCompleteListener(new ReviewCompleteListener($logger)).addOnFailureListener(new MultiCallback($logger, 0)).addOnSuccessListener(new ReviewSuccessListener($logger, 0));
        }
    }
}
