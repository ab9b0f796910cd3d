package com.garrevo.common.service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Looper;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import java.io.IOException;
import java.util.List;

import timber.log.Timber;

/**
 * Location updates for a screen from the fused location provider. start() first checks the
 * permission and that location is on: without them the callback gets onLocationFailed with
 * "PermissionDenied" or "LocationDisabled" (showLocationSettingsDialog then sends the user to the
 * settings); otherwise each fix comes to onLocationUpdated until stop().
 */
public class FusedLocationClient {

    public interface FusedLocationCallback {
        void onLocationUpdated(@NonNull Location location);

        void onLocationFailed(@NonNull String error);
    }

    public static final String LOCATION_DISABLED = "LocationDisabled";
    public static final String PERMISSION_DENIED = "PermissionDenied";

    private final Activity activity;
    private final FusedLocationProviderClient client;
    private int priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;
    private long interval;
    private FusedLocationCallback callback;
    private boolean stopped = true;

    private final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(@NonNull LocationResult result) {
            Location location = result.getLastLocation();
            if (location != null && callback != null && !stopped) {
                callback.onLocationUpdated(location);
            }
        }
    };

    public FusedLocationClient(Activity activity) {
        this.activity = activity;
        this.client = LocationServices.getFusedLocationProviderClient(activity);
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void start(long interval, FusedLocationCallback callback) {
        this.interval = interval;
        this.callback = callback;
        stopped = false;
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
        LocationRequest request = LocationRequest.create().setPriority(priority).setInterval(interval).setFastestInterval(interval / 4);
        client.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
                .addOnFailureListener(e -> fail(e.getMessage() == null ? e.toString() : e.getMessage()));
    }

    private void fail(String error) {
        stopped = true;
        if (callback != null) {
            callback.onLocationFailed(error);
        }
    }

    public void stop() {
        stopped = true;
        client.removeLocationUpdates(locationCallback);
    }

    /** Stops the updates for a while (the screen went to the background); resume() goes on. */
    public void pause() {
        if (!stopped) {
            client.removeLocationUpdates(locationCallback);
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
            List<Address> addresses = new Geocoder(activity).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
        } catch (IOException | IllegalArgumentException e) {
            Timber.w(e, "getFirstAddress failed");
            return null;
        }
    }
}
