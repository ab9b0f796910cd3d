/*
 * Tracks a connectivity state that starts at IDLE, along with a list of pending listeners.
 * setState moves to a new state unless the value is unchanged or SHUTDOWN has already been
 * reached.
 */
package unnamed;

import io.grpc.ConnectivityState;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChannelStateTracker {

    public ArrayList<Listener> listeners;
    public volatile ConnectivityState state;

    public final void setState(final ConnectivityState state) {
        CoroutineUtils2.checkNotNull(state, "newState");
        // SHUTDOWN is final: once it is set, later calls return here and leave the state
        // unchanged.
        if (this.state == state || this.state == ConnectivityState.SHUTDOWN) return;
        this.state = state;
        if (listeners.isEmpty()) return;
        final ArrayList<Listener> data = listeners;
        // The list is replaced before the old entries are walked, so each listener is taken out
        // after a single change.
        listeners = new ArrayList<Listener>();
        final Iterator<Listener> iterator = data.iterator();
        // Listeners carry no callback, so a pending one cannot be notified
        if (iterator.hasNext()) {
            iterator.next().getClass();
            throw null;
        }
    }

    public ChannelStateTracker() {
        this.listeners = new ArrayList<Listener>();
        this.state = ConnectivityState.IDLE;
    }

    public static final class Listener {}
}
