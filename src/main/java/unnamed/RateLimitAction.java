/*
 * Keeps two untyped references whose types depend on the interface used. execute casts them to
 * UploadRuntime and PersistedEvent and returns the event store's load result. test casts them to
 * RateLimiterClient and RateLimit and passes them, with the counter, to RateLimiterClient.a.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.RateLimitProto$Counter;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.model.RateLimit;

// Serves two callbacks: a guarded section over an event store and a rate-limit counter test.
public final class RateLimitAction implements SectionGuard.Task, RateLimitFilter {
    public final Object rateLimit;
    public final Object owner;

    /**
     * The first argument becomes owner; calling an interface that does not match the stored
     * objects throws ClassCastException.
     */
    public RateLimitAction(Object countsClient, Object rateLimit) {
        this.owner = countsClient;
        this.rateLimit = rateLimit;
    }

    @Override
    public Object execute() {
        return ((UploadRuntime)this.owner).eventStore.load((PersistedEvent)this.rateLimit);
    }

    @Override
    public boolean test(Object counter) {
        return RateLimiterClient.a((RateLimiterClient)this.owner, (RateLimit)this.rateLimit, (RateLimitProto$Counter)counter);
    }
}
