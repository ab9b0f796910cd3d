/*
 * Captures a fetch handler, a timestamp and a parameter map when the continuation is built, then,
 * once the Task completes, passes all three plus that task to the static ConfigFetchHandler.c and
 * returns its result.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.Map;

public final class ConfigFetchContinuation implements Continuation {
    public final Map configParams;
    public final ConfigFetchHandler fetchHandler;
    public final long fetchTimestamp;

    public ConfigFetchContinuation(ConfigFetchHandler fetchHandler, long fetchTimestamp, HashMap configParams) {
        this.fetchHandler = fetchHandler;
        this.fetchTimestamp = fetchTimestamp;
        // Kept by reference, not copied, so changes made to the passed map before then runs are
        // seen there.
        this.configParams = configParams;
    }

    @Override
    public Object then(Task task) {
        return ConfigFetchHandler.c(this.fetchHandler, this.fetchTimestamp, this.configParams, task);
    }
}
