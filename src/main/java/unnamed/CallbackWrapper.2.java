/*
 * Holds two objects behind many unrelated callback interfaces, so one small class can act as a
 * download callback, activity-result callback, refresh listener, mapper, action or task
 * continuation. Each callback method casts primary and secondary to the types it expects. An
 * instance therefore works only through the method whose types match the objects it was built
 * with; calling any other method throws ClassCastException.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.appevents.ml.ModelManager;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;

import java.io.File;

public final class CallbackWrapper implements FileDownloader.Callback, com.google.android.datatransport.runtime.scheduling.persistence.d.a, Action, ObjectFunction,
        Continuation, ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener, AsyncOps.Mapper {
    public final Object primary;
    public final Object secondary;

    @Override
    public final void onFileDownloaded(File file) {
        // Stores the model and the downloaded file on the primary object, then runs its stored
        // runnable only when one has been set.
        ModelManager.a slave = (ModelManager.a) this.primary;
        PredictionModel model = (PredictionModel) this.secondary;
        slave.g = model;
        slave.f = file;
        Runnable runnable = slave.h;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        ResultHandler onResultOk = (ResultHandler) this.primary;
        ResultHandler onResultCanceled = (ResultHandler) this.secondary;
        ActivityResult it = (ActivityResult) obj;
        // Result code -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED, and any other code is
        // ignored; the cancel handler may be null and is then skipped.
        if (it.getResultCode() == -1) {
            onResultOk.invoke(it.getData());
        } else if (it.getResultCode() == 0) {
            if (onResultCanceled != null) {
                onResultCanceled.invoke(it.getData());
            }
        }
    }

    @Override
    public final void onRefresh() {
        BaseBindingFragment fragment = (AnnouncementsFragment) this.primary;
        SwipeRefreshLayout layout = (SwipeRefreshLayout) this.secondary;
        ((AnnouncementsViewModel) fragment.getViewModel()).refresh();
        // The spinner is cleared right after the refresh starts, without waiting for the refresh
        // to finish.
        layout.setRefreshing(false);
    }

    @Override
    public final Object apply(Object obj) {
        // Passes both stored objects plus the incoming argument to a static helper; run and then
        // follow the same forwarding pattern.
        return InAppMessageStreamManager.C((InAppMessageStreamManager) this.primary, (String) this.secondary, (CampaignProto$ThickContent) obj);
    }

    @Override
    public final void run() {
        ImpressionStorageClient.c((ImpressionStorageClient) this.primary, (ImpressionList) this.secondary);
    }

    @Override
    public final Object then(Task task) {
        return ConfigRealtimeHttpClient.a((ConfigRealtimeHttpClient) this.primary, (Task) this.secondary, task);
    }

    public CallbackWrapper(int kind, Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
