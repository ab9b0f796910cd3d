/*
 * Records each entry of the map as dropped log events with the invalid-payload reason. The entry's
 * key is passed as the name and its count as the number, through the owner runtime's event store.
 * The task returns null.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.HashMap;
import java.util.Map;

public final class InvalidPayloadDropTask implements se2.a {
    public final UploadRuntime owner;
    public final Map<String, Integer> droppedCounts;

    public InvalidPayloadDropTask(UploadRuntime runtime, HashMap<String, Integer> map) {
        this.owner = runtime;
        this.droppedCounts = map;
    }

    @Override
    public final Object execute() {
        UploadRuntime runtime = this.owner;
        Map<String, Integer> map = this.droppedCounts;
        for (Map.Entry<String, Integer> next : map.entrySet()) {
            // The Integer count is widened to long; a null count would throw NullPointerException
            // on unboxing.
            runtime.eventStore.recordLogEventDropped(((long) ((Integer) next.getValue()).intValue()), LogEventDropped.Reason.INVALID_PAYLOD, (String) next.getKey());
        }
        return null;
    }
}
