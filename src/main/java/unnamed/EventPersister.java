/*
 * Adds app events to the store returned by EventStoreProvider and saves it back. Both methods are
 * synchronized on the class, so one load, add and save finishes before the next starts. Any
 * Throwable goes to ExceptionGuard.handleError. The methods return at once when ExceptionGuard
 * reports this class disabled.
 */
package unnamed;

import java.util.Set;

public final class EventPersister {
    public static final int STATE;

    static {
        STATE = 0;
        new EventPersister();
    }

    public static final synchronized void persistEvents(AnchorAnimatable eventsToPersist) {
        if (ExceptionGuard.isDisabled(EventPersister.class)) {
            return;
        }
        try {
            Intrinsics.checkNotNullParameter(eventsToPersist, "eventsToPersist");
            int mode = EventStoreConfig.MODE;
            AppEventStore store = EventStoreProvider.getStore();
            for (AccessTokenKey key : (Set<AccessTokenKey>) eventsToPersist.keySet()) {
                AppEvent appEvent = eventsToPersist.get(key);
                // A key mapped to null throws here, which skips saveStore for this call and lands
                // in the catch below.
                if (appEvent == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                store.addEvents(key, appEvent.getData());
            }
            EventStoreProvider.saveStore(store);
        } catch (Throwable e) {
            ExceptionGuard.handleError(EventPersister.class, e);
        }
    }

    public static final synchronized void persistEvent(AccessTokenKey accessTokenAppId, AppEvent event) {
        if (ExceptionGuard.isDisabled(EventPersister.class)) {
            return;
        }
        try {
            int mode = EventStoreConfig.MODE;
            AppEventStore store = EventStoreProvider.getStore();
            // Single-event form of the loop above, with one load and one save per call.
            store.addEvents(accessTokenAppId, event.getData());
            EventStoreProvider.saveStore(store);
        } catch (Throwable e) {
            ExceptionGuard.handleError(EventPersister.class, e);
        }
    }
}
