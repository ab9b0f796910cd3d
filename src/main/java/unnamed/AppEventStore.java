/*
 * Keeps app events grouped by access-token key in a HashMap, where addEvents appends each batch to
 * the key's list or stores a new list for an unseen key. Java serialization never writes this
 * object directly: writeReplace writes a SerializationProxy that holds the map, and the proxy's
 * readResolve rebuilds a store from it. Both addEvents and writeReplace check ExceptionGuard first
 * and do nothing if it reports this object as crashing; writeReplace then returns null. Any
 * throwable inside them goes to ExceptionGuard instead of the caller.
 */
package unnamed;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public final class AppEventStore implements Serializable {
    public AppEventStore() {
        eventMap = new HashMap();
    }

    public final void addEvents(AccessTokenKey key, List<AppEvent> events) {
        if (ExceptionGuard.isObjectCrashing(this)) {
            return;
        }
        try {
            Intrinsics.checkNotNullParameter(events, "appEvents");
            if (eventMap.containsKey(key)) {
                List<AppEvent> existingEvents = eventMap.get(key);
                if (existingEvents != null) {
                    // Appends in place, so one key's events build up in call order across calls.
                    existingEvents.addAll(events);
                    return;
                }
                return;
            }
            // Later batches for this key are added to this list with addAll, so it must accept
            // additions.
            eventMap.put(key, CollectionUtils.toMutableList(events));
        } catch (Throwable th) {
            ExceptionGuard.handleThrowable(this, th);
        }
    }

    private Object writeReplace() throws ObjectStreamException {
        if (ExceptionGuard.isObjectCrashing(this)) {
            return null;
        }
        try {
            return new SerializationProxy(eventMap);
        } catch (Throwable th) {
            ExceptionGuard.handleThrowable(this, th);
            return null;
        }
    }

    public final HashMap<AccessTokenKey, List<AppEvent>> eventMap;
    /**
     * putAll copies only the entries into a new map; the event lists themselves are still shared
     * with the argument.
     */
    public AppEventStore(HashMap<AccessTokenKey, List<AppEvent>> appEventMap) {
        Intrinsics.checkNotNullParameter(appEventMap, "appEventMap");
        eventMap = new HashMap();
        eventMap.putAll(appEventMap);
    }

    public static final class SerializationProxy implements Serializable {
        public SerializationProxy(HashMap<AccessTokenKey, List<AppEvent>> events) {
            Intrinsics.checkNotNullParameter(events, "proxyEvents");
            this.events = events;
        }

        private Object readResolve() throws ObjectStreamException {
            return new AppEventStore(events);
        }

        public final HashMap<AccessTokenKey, List<AppEvent>> events;
        private static final long serialVersionUID = 20160629001L;
    }

    /**
     * The proxy uses the same value; changing either one stops older serialized data from being
     * read.
     */
    private static final long serialVersionUID = 20160629001L;
}
