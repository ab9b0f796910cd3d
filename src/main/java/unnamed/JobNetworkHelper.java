/*
 * Sets a job's required network from a NetworkRequest; setRequiredNetwork exists from API level
 * 28.
 */
package unnamed;

import android.app.job.JobInfo;
import android.net.NetworkRequest;

public final class JobNetworkHelper {
    public static void setNetworkRequirement(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }
}
