/*
 * Tracks requests in a weakly held set of all registered requests and a strongly held list of
 * requests waiting to start while paused. removeRequest clears a request found in either place.
 * restartRequests clears each unfinished request, then starts it again or queues it, depending on
 * isPaused.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

@SuppressWarnings("rawtypes")
public final class RequestRegistry {

    public final Set<Request2> requests = Collections.newSetFromMap(new WeakHashMap());

    public final ArrayList pendingRequests = new ArrayList();

    public boolean isPaused;

    public final boolean removeRequest(@Nullable Request2 request) {
        boolean isOwnedByUs;
        if (request == null) {
            return true;
        }
        boolean isOwnedByUs2 = this.requests.remove(request);
        // The request leaves requests above and pendingRequests here on every call, so both drop
        // it before the result is decided; a null request counts as removed.
        if (this.pendingRequests.remove(request) || isOwnedByUs2) {
            isOwnedByUs = true;
        } else {
            isOwnedByUs = false;
        }
        if (isOwnedByUs) {
            request.clear();
        }
        return isOwnedByUs;
    }

    public final void restartRequests() {
        for (Object item : BitmapUtil.getSnapshot(this.requests)) {
            Request2 request = (Request2) item;
            if (!request.isComplete() && !request.isCleared()) {
                request.clear();
                if (this.isPaused) {
                    this.pendingRequests.add(request);
                } else {
                    request.begin();
                }
            }
        }
    }

    @Override
    public final String toString() {
        return super.toString() + "{numRequests=" + this.requests.size() + ", isPaused=" + this.isPaused + "}";
    }
}
