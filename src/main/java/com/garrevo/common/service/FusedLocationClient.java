/*
 * Wraps LocationManager to feed one callback with fixes. start stores the timeout and the
 * callback, then calls request. request checks the permission and the location switch, picks one
 * provider, registers the listener, arms the timeout and posts the last known fix. The stopped and
 * located flags decide what follows: deliver drops fixes once the client is stopped, and the
 * timeout fails only while no fix has arrived. pause and resume drop and rebuild the request
 * without touching either flag.
 */
package com.garrevo.common.service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.google.android.gms.location.LocationRequest;

import java.io.IOException;
import java.util.List;

import timber.log.Timber;

/**
 * Location updates for a screen from the device's location providers (GPS first at high accuracy,
 * else the network). start(timeout, callback) first checks the permission and that location is
 * on: without them the callback gets onLocationFailed with "PermissionDenied" or
 * "LocationDisabled" (showLocationSettingsDialog then sends the user to the settings). The last
 * known fix comes at once, then each new fix goes to onLocationUpdated until stop(); when no fix
 * comes within the timeout, onLocationFailed gets "TimeoutOccurred" and the updates stop.
 */
public class FusedLocationClient {

    public interface FusedLocationCallback {
        void onLocationUpdated(@NonNull Location location);

        void onLocationFailed(@NonNull String error);
    }

    public static final String LOCATION_DISABLED = "LocationDisabled";
    public static final String PERMISSION_DENIED = "PermissionDenied";
    public static final String TIMEOUT_OCCURRED = "TimeoutOccurred";

    private final Activity activity;
    private final LocationManager manager;
    /**
     * Runs the timeout check and the posted last fix on the main thread, where the listener also
     * receives its updates.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Only PRIORITY_HIGH_ACCURACY changes what request picks.
     */
    private int priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;
    private long timeout;
    private FusedLocationCallback callback;
    private boolean stopped = true;
    /**
     * Set by the first delivered fix and kept across pause and resume, so a timeout that fires
     * later does nothing.
     */
    private boolean located;

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(@NonNull Location location) {
            deliver(location);
        }

        @Override
        public void onProviderEnabled(@NonNull String provider) {
        }

        @Override
        public void onProviderDisabled(@NonNull String provider) {
        }
    };

    /**
     * stop runs before fail, so the listener and the pending check are removed before the callback
     * hears TimeoutOccurred.
     */
    private final Runnable timeoutCheck = () -> {
        if (!stopped && !located) {
            stop();
            fail(TIMEOUT_OCCURRED);
        }
    };

    public FusedLocationClient(Activity activity) {
        this.activity = activity;
        this.manager = (LocationManager) activity.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void start(long timeout, FusedLocationCallback callback) {
        this.timeout = timeout;
        this.callback = callback;
        stopped = false;
        located = false;
        request();
    }

    @SuppressLint("MissingPermission")
    private void request() {
        if (!LocationHelper.isLocationGranted(activity)) {
            fail(PERMISSION_DENIED);
            return;
        }
        if (!LocationHelper.isLocationEnabled(activity)) {
            fail(LOCATION_DISABLED);
            return;
        }
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // GPS is chosen when it is on and either high accuracy is asked or the network provider is
        // off. With balanced priority and both providers on, the network is chosen.
        String provider = gps && (priority == LocationRequest.PRIORITY_HIGH_ACCURACY || !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        // Asks for updates at most every 1000 ms, with no minimum distance.
        manager.requestLocationUpdates(provider, 1000L, 0f, listener, Looper.getMainLooper());
        // Removing first keeps a single pending check when resume calls request again; each call
        // restarts the full timeout.
        handler.removeCallbacks(timeoutCheck);
        handler.postDelayed(timeoutCheck, timeout);
        Location last = manager.getLastKnownLocation(provider);
        if (last != null) {
            // The fix is posted rather than delivered at once, so the callback runs after start
            // returns; deliver still drops it if stop came in between.
            handler.post(() -> deliver(last));
        }
    }

    private void deliver(Location location) {
        if (callback != null && !stopped) {
            located = true;
            callback.onLocationUpdated(location);
        }
    }

    private void fail(String error) {
        // Marks the client stopped so resume will not request again. On the permission and
        // disabled paths no updates were registered, so there is nothing to remove.
        stopped = true;
        if (callback != null) {
            callback.onLocationFailed(error);
        }
    }

    public void stop() {
        stopped = true;
        handler.removeCallbacks(timeoutCheck);
        manager.removeUpdates(listener);
    }

    /** Stops the updates for a while (the screen went to the background); resume() goes on. */
    public void pause() {
        // Leaves stopped false, which is what lets resume call request again.
        if (!stopped) {
            handler.removeCallbacks(timeoutCheck);
            manager.removeUpdates(listener);
        }
    }

    public void resume() {
        if (!stopped && callback != null) {
            request();
        }
    }

    public boolean isStopped() {
        return stopped;
    }

    public void showLocationSettingsDialog() {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /** The first address the geocoder finds at the location, or null. */
    public Address getFirstAddress(Location location) {
        try {
            // Asks for at most one result. IOException covers a failed lookup, and
            // IllegalArgumentException covers a latitude or longitude out of range.
            List<Address> addresses = new Geocoder(activity).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
        } catch (IOException | IllegalArgumentException e) {
            Timber.w(e, "getFirstAddress failed");
            return null;
        }
    }
}
