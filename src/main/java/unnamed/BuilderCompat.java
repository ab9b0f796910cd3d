/*
 * Static helpers that mark a JobInfo.Builder's job as expedited and attach a Bundle of extras to a
 * ContentInfo.Builder.
 */
package unnamed;

import android.app.job.JobInfo;
import android.os.Bundle;
import android.view.ContentInfo;

public final class BuilderCompat {
    public static void setExpeditedJob(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void setContentExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }
}
