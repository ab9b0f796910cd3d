/*
 * Runs one location fetch at a time on top of the platform LocationManager. fetchLocation stores
 * the callback, resets the acquired flag, arms an optional timeout and registers for GPS, network
 * and passive updates. Each update goes to the callback and is reverse-geocoded on a new thread,
 * with the result posted back through the handler. The first update that meets the accuracy rule
 * is reported through onLocationDetect and ends the fetch. A timeout, a cancel or the loss of
 * every enabled provider ends the fetch through onLocationFailed instead. The no-argument Handler
 * binds to the constructing thread's Looper, so the object must be created on a thread that has
 * one.
 */
package com.garrevo.common.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class VLocationManager implements LocationListener {

    public static final int MESSAGE_PROVIDER_DISABLED = 0;
    public static final int MESSAGE_TIMEOUT = 1;
    public static final int MESSAGE_FORCED_CANCEL = 2;
    private final long mTimeout = 0;
    private final LocationManager mLocationManager;
    private VLocationResponse mCallback = null;
    /**
     * FINE requires a fix whose reported accuracy is within mAccuracyFloat, while COARSE accepts
     * the first update.
     */
    private Accuracy mAccuracy = Accuracy.FINE;
    private final Handler mTimeoutHandler = new Handler();
    private final Context mContext;
    /**
     * Accuracy radius in metres, the unit of Location.getAccuracy, with a default of 30.
     */
    private float mAccuracyFloat = 30f;
    private Location lastLocation = null;

    public VLocationManager(Context context) {
        this.mContext = context;
        mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Stops the timeout and location updates before calling onLocationFailed with
     * MESSAGE_FORCED_CANCEL.
     */
    public void cancelRequest() {
        stopFetch();
        if (mCallback != null) {
            mCallback.onLocationFailed("Cancel", MESSAGE_FORCED_CANCEL);
        }
    }

    public void fetchLocation(long timeout, long minTime, float minDistance, VLocationResponse callback) {
        fetchLocation(timeout, Accuracy.FINE, minTime, minDistance, callback);
    }

    public float getAccuracy() {
        return mAccuracyFloat;
    }

    /**
     * Walks the enabled providers from last to first and keeps the last-known fix with the
     * smallest accuracy radius. For example, fixes of 50 m and 20 m give the 20 m one. A null fix
     * only replaces a best that is still null, and the method returns null when no provider has a
     * fix.
     */
    public Location getCachedLocation() {
        List<String> providers = mLocationManager.getProviders(true);
        Location bestLocation = null;
        for (int i = providers.size() - 1; i >= 0; i--) {
            Location location = mLocationManager.getLastKnownLocation(providers.get(i));
            if (bestLocation == null || location != null && location.getAccuracy() < bestLocation.getAccuracy())
                bestLocation = location;
        }
        return bestLocation;
    }

    /**
     * Performs a blocking geocoder lookup on the calling thread. The callback is posted to the
     * fetch handler only when exactly one address is returned, and nothing is reported on
     * IOException.
     */
    public  void getFirstAddressList(Location loc) {

        Geocoder gcd = new Geocoder(mContext, Locale.getDefault());
        // Starts as an empty list so that an IOException leaves nothing to post. getFromLocation
        // is asked for at most one result.
        List<Address> addresses = new ArrayList<Address>();
        try {
           addresses = gcd.getFromLocation(loc.getLatitude(),
                  loc.getLongitude(), 1);

        } catch (IOException e) {
            e.printStackTrace();
        }

        if(addresses != null && addresses.size() ==1) {
            final Location fix = loc;
            final Address address = addresses.get(0);
            // Posted to the handler's thread because this method runs on the worker thread started
            // by onLocationChanged. mCallback is read when the runnable runs, so a newer fetch's
            // callback can receive an older address.
            mTimeoutHandler.post(new Runnable() {
                @Override
                public void run() {
                    if(mCallback !=null)
                        mCallback.onLocationWithAddress(fix,address);
                }
            });
        }
    }


    /**
     * Holds the cached fix taken at the start of the last fetchLocation, not the most recent
     * update.
     */
    public Location getLastLocation() {
        return lastLocation;
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location == null)
            return;
        if (mCallback!= null) {

            mCallback.onLocationChanged(location);
            final Location fix = location;
            // A new thread per update keeps the blocking geocoder lookup off the thread that
            // delivers updates.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    getFirstAddressList(fix);
                }
            }).start();
            // && binds tighter than ||. With FINE and a 30 m limit, a 45 m fix is forwarded but
            // not accepted, and a 12 m fix is accepted. A fix without accuracy never passes under
            // FINE, while any COARSE update passes.
            if (mAccuracy != Accuracy.FINE || location.hasAccuracy() && location.getAccuracy() <= mAccuracyFloat) {
                synchronized (lock) { // thread safe yap
                    // Since the callback may be reached more than once, this flag keeps
                    // onLocationDetect to a single call per fetch. fetchLocation resets it.
                    if (!hasAcquired) {
                        hasAcquired = true;
                        stopFetch();
                        Timber.d("onLocationChanged: %s", hasAcquired);
                        mCallback.onLocationDetect(location);
                    }
                }
            }
        }
    }

    /**
     * Written inside lock here and without it in fetchLocation; volatile makes that reset visible
     * to the thread that delivers updates.
     */
    private volatile boolean hasAcquired = false;
    private final Object lock = new Object();

    @Override
    public void onProviderDisabled(String provider) {
        // getProviders(true) lists only enabled providers, and each is checked again through
        // Settings.Secure. Failure is reported only when none of them is still enabled.
        List<String> providers = mLocationManager.getProviders(true);
        boolean isAnyEnabled = false;
        for (int i = providers.size() - 1; i >= 0; i--)
            isAnyEnabled |= Settings.Secure.isLocationProviderEnabled(mContext.getContentResolver(), providers.get(i));
        if (!isAnyEnabled) {
            mTimeoutHandler.removeCallbacks(mTimeoutRunnable);
            mLocationManager.removeUpdates(this);
            if (mCallback != null) {
                mCallback.onLocationFailed("All providers disabled", MESSAGE_PROVIDER_DISABLED);
            }
        }
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    public void setAccuracy(float accuracy) {
        mAccuracyFloat = accuracy;
    }

    /**
     * Clears any pending timeout and unregisters this listener from every provider it was
     * registered with.
     */
    public void stopFetch() {
        mTimeoutHandler.removeCallbacks(mTimeoutRunnable);
        mLocationManager.removeUpdates(this);
    }

    /**
     * Runs on the handler's thread after the delay and reports onLocationFailed with
     * MESSAGE_TIMEOUT, followed by onTimeout.
     */
    private final Runnable mTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            stopFetch();
            if (mCallback != null) {
                mCallback.onLocationFailed("Timeout", MESSAGE_TIMEOUT);
                mCallback.onTimeout();
            }
        }
    };

    /**
     * callback must not be null, because onRequest is called on it at once. A timeout of zero or
     * less arms no timer. Each provider is registered in its own try, so a missing or refused
     * provider does not block the others. The updates are delivered on the calling thread's
     * Looper.
     */
    @SuppressLint("MissingPermission")
    public void fetchLocation(long timeout, Accuracy accuracy, long minTime, float minDistance, VLocationResponse callback) {

        mCallback = callback;
        mCallback.onRequest();

        mAccuracy = accuracy;
        hasAcquired = false;
        lastLocation = getCachedLocation();
        if (timeout > 0) {
            mTimeoutHandler.postDelayed(mTimeoutRunnable, timeout);
        }
        try {
            mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, minTime, minDistance, this);

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, minTime, minDistance, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mLocationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, minTime, minDistance, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Only onLocationDetect must be overridden, and the other hooks default to doing nothing.
     */
    public static abstract class VLocationResponse {
        public abstract void onLocationDetect(Location location);

        public void onLocationFailed(String msg, int errorCode){}
        public void onTimeout(){}
        public void onRequest(){}
        public void onLocationChanged(Location location){}
        public void onLocationWithAddress(Location location,Address address){}
    }

    public enum Accuracy {
        FINE, COARSE
    }

}
