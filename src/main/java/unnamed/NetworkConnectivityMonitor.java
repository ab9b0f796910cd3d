/*
 * Tracks whether the device has an active network and restarts the manager's requests when the
 * network comes back. onStart reads the current state and registers a broadcast receiver for
 * connectivity changes. On each broadcast the receiver rereads the state, and on a change to
 * connected it calls restartRequests while holding the host's lock. onStop unregisters the
 * receiver. The registered flag ensures that repeated starts register once and repeated stops
 * unregister once.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import androidx.annotation.NonNull;

public final class NetworkConnectivityMonitor implements ConnectivityMonitor {

    public final Context context;
    public final ConnectivityListener listener;
    /**
     * The last known state; onStart and the receiver write it, and each broadcast compares the new
     * reading against it.
     */
    public boolean connected;
    /**
     * True only while the receiver is registered.
     */
    public boolean registered;
    public final BroadcastReceiver receiver;

    @Override
    public void onStart() {
        if (!(this.registered)) {
            final Context appContext = this.context;
            final ConnectivityManager systemService = (ConnectivityManager) appContext.getSystemService("connectivity");
            DatePickerExtensions.checkNotNull(systemService);
            boolean connected;
            try {
                final NetworkInfo activeNetworkInfo = systemService.getActiveNetworkInfo();
                // No active network counts as disconnected.
                connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            } catch (RuntimeException ex) {
                // the state can't be read, so the network is taken as connected
                connected = true;
            }
            this.connected = connected;
            try {
                // If registration throws SecurityException, registered stays false: the monitor
                // gets no updates, and the next onStart tries again.
                appContext.registerReceiver(this.receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
                this.registered = true;
            } catch (SecurityException ex) {
            }
        }
    }

    @Override
    public void onStop() {
        if (this.registered) {
            final BroadcastReceiver receiver = this.receiver;
            this.context.unregisterReceiver(receiver);
            this.registered = (false);
        }
    }

    @Override
    public void onDestroy() {
    }

    public NetworkConnectivityMonitor(@NonNull final Context context, @NonNull final ManagerHost.ManagerListener listener) {
        // Keeping the application context stops the monitor from holding the caller's context,
        // which may be an activity.
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(@NonNull final Context receiverContext, final Intent intent) {
                // The previous value is saved so that only real transitions reach the listener;
                // repeated broadcasts with the same state are ignored.
                final boolean wasConnected = NetworkConnectivityMonitor.this.connected;
                final ConnectivityManager connectivityManager = (ConnectivityManager) receiverContext.getSystemService("connectivity");
                DatePickerExtensions.checkNotNull(connectivityManager);
                boolean connected;
                try {
                    final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
                } catch (RuntimeException ex) {
                    // the state can't be read, so the network is taken as connected
                    connected = true;
                }
                NetworkConnectivityMonitor.this.connected = (connected);
                if (wasConnected != NetworkConnectivityMonitor.this.connected) {
                    if (Log.isLoggable("ConnectivityMonitor", 3)) {
                        final boolean isConnected = NetworkConnectivityMonitor.this.connected;
                    }
                    final ConnectivityMonitor.ConnectivityListener listener = NetworkConnectivityMonitor.this.listener;
                    final boolean nowConnected = NetworkConnectivityMonitor.this.connected;
                    // The constructor accepts only a ManagerHost.ManagerListener, so this cast
                    // holds.
                    final ManagerHost.ManagerListener managerListener = (ManagerHost.ManagerListener) listener;
                    // Only a switch from false to true restarts requests; going offline just
                    // updates the flag.
                    if (nowConnected) {
                        // Locking on the host serializes the restart with any other block
                        // synchronized on the same host object.
                        synchronized (managerListener.host) {
                            managerListener.manager.restartRequests();
                        }
                    }
                }
            }
        };
    }

}
