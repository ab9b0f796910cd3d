/*
 * Extends ux0 to change how a JobRequest becomes a platform JobInfo. It maps one network type
 * itself, adds battery and storage requirements and transient extras to the builder, and matches
 * jobs by id.
 */
package unnamed;

import android.app.job.JobInfo;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evernote.android.job.JobRequest;

public final class JobCreatorImpl extends ux0 {
    @Override
    public final int f(@NonNull JobRequest.NetworkType networkType) {
        switch (networkType) {
            case METERED:
                // 4 is JobInfo's metered network constant; every other network type keeps the
                // superclass mapping.
                return 4;
            default:
                return super.f(networkType);
        }
    }

    @Override
    public final JobInfo.Builder g(JobRequest jobRequest, boolean z) {
        // Starts from the superclass builder, then adds the battery-not-low and storage-not-low
        // requirements taken from the request's a_4 settings.
        JobInfo.Builder configureBuilder = super.g(jobRequest, z);
        JobRequest.b bVar = jobRequest.a_4;
        return configureBuilder.setRequiresBatteryNotLow(bVar.l).setRequiresStorageNotLow(bVar.m);
    }

    @Override
    public final boolean i(@Nullable JobInfo jobInfo, @NonNull JobRequest jobRequest) {
        // A missing JobInfo never matches. Otherwise it matches only when its id equals the id
        // held in a_4.
        return jobInfo != null && jobInfo.getId() == jobRequest.a_4.a;
    }

    @Override
    public final JobInfo.Builder k(JobRequest jobRequest, JobInfo.Builder builder) {
        // Attaches the request's stored extras as transient extras on the builder.
        return builder.setTransientExtras(jobRequest.a_4.s);
    }

    public JobCreatorImpl(Context context) {
        // The superclass receives the context together with a fixed 0.
        super(context, 0);
    }
}
