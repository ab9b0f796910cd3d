/*
 * Tracks whether the device is connected. It uses a ConnectivityManager-backed observer when that
 * service exists and ACCESS_NETWORK_STATE is granted. It falls back to
 * AppSignatureEncoder.secondary otherwise, or when building the observer throws. The first state
 * comes from isRunning, and later changes arrive through onStateChanged.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkMonitor implements ConnectivityObserver.StateListener {
    public boolean connected;
    public boolean registered;
    public final ConnectivityObserver monitor;

    public NetworkMonitor(Context context) {
        ConnectivityObserver base;
        Intrinsics.checkParameterIsNotNull(context, "context");
        ConnectivityManager manager = ContextCompat.getSystemService(context, ConnectivityManager.class);
        if (manager == null || ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") != PackageManager.PERMISSION_GRANTED) {
            base = AppSignatureEncoder.secondary;
        } else {
            try {
                // Passes this as the listener before the constructor has finished, so callbacks
                // can reach onStateChanged once start runs below.
                base = new DefaultConnectivityObserver(manager, this);
            } catch (Exception e) {
                new RuntimeException("Failed to register network observer.", e);
                base = AppSignatureEncoder.secondary;
            }
        }
        this.monitor = base;
        // Read before start is called, so it reflects the observer's state at construction.
        this.connected = base.isRunning();
        monitor.start();
    }

    @Override
    public final void onStateChanged(boolean value) {
        this.connected = value;
    }
}
