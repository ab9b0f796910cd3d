/*
 * Runs a bound and started Android service that asks the fused location provider for high-accuracy
 * fixes and rebroadcasts each non-null fix inside the app through LocalBroadcastManager, under
 * ACTION_BROADCAST with the Location in EXTRA_LOCATION. onCreate builds the provider client and
 * the callback, fetches the cached last location once, and starts a HandlerThread whose looper
 * receives update callbacks. It must run before requestLocationUpdates or removeLocationUpdates,
 * which bound clients reach through LocalBinder. requestLocationUpdates starts the service so it
 * outlives unbinding and then registers the request, while removeLocationUpdates and onDestroy
 * unregister it. The cached-fix task and the periodic callback both funnel into the synchronized
 * setLocation, which stores mLastLocation and broadcasts.
 */
package com.garrevo.common.service;

import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import timber.log.Timber;

public class FusedLocationUpdateService extends Service {

    private static final String TAG = FusedLocationUpdateService.class.getSimpleName();
    private static final String PACKAGE_NAME = "com.garrevo.common.service";
    public static final String ACTION_BROADCAST = PACKAGE_NAME + ".broadcast";
    public static final String EXTRA_LOCATION= PACKAGE_NAME + ".location";

    /**
     * Requested interval of 30 s and fastest accepted interval of 6 s, both in milliseconds;
     * startLocationUpdates compares them against the live request to decide whether re-registering
     * is needed.
     */
    private static final long UPDATE_INTERVAL_IN_ACTIVE = 30000;
    private static final long FASTEST_UPDATE_INTERVAL_IN_ACTIVE = 6000;
    private final IBinder mBinder = new LocalBinder();

    /**
     * Handed to bound clients from onBind; getService returns this same service instance, so
     * clients call its public methods directly.
     */
    public class LocalBinder extends Binder {
        public FusedLocationUpdateService getService() {
            return FusedLocationUpdateService.this;
        }
    }

    /**
     * Static, so one flag is shared by every instance in the process; set true just before the
     * provider request and false when updates are removed or a SecurityException blocks the
     * request.
     */
    private static boolean isRequestingLocationUpdates = false;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest mLocationRequest;
    private Handler mServiceHandler;
    private LocationCallback mLocationCallback;
    /**
     * Most recent non-null fix, written only in setLocation; volatile so a read from another
     * thread sees the latest write.
     */
    private volatile Location mLastLocation;
    /**
     * Set by a configuration change and cleared again when a client binds or rebinds; onUnbind
     * reads it.
     */
    private boolean mChangingConfiguration = false;
    private boolean isLocationGranted = false;
    private boolean isLocationEnabled = false;
    private boolean isLocationModeHighAccuracy = false;
    /**
     * Starts true so the first startLocationUpdates call always registers; cleared only after
     * requestLocationUpdates returns without throwing, and set again by every stopLocationUpdates.
     */
    private boolean isLocationStopped = true; // Check if location request has been stopped before.

    /**
     * High accuracy counts only when the reported mode equals LOCATION_MODE_HIGH_ACCURACY, so any
     * other mode, including the 0 fallback from LocationHelper, leaves it false.
     */
    private void checkLocationServiceAndMode() {
        isLocationGranted = LocationHelper.isLocationGranted(this);
        isLocationEnabled = LocationHelper.isLocationEnabled(this);
        isLocationModeHighAccuracy = (LocationHelper.getLocationMode(this) == Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
    }

    /**
     * Builds a fresh request on each call: 30 s interval, 6 s fastest, a 60 s max wait that lets
     * the provider hold fixes and deliver them in batches, and high-accuracy priority.
     */
    private LocationRequest createLocationRequest() {
        Timber.d("location request created");
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(UPDATE_INTERVAL_IN_ACTIVE);
        locationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_ACTIVE);
        locationRequest.setMaxWaitTime(60000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        return locationRequest;
    }


    private void initLocationRequest() {
        mLocationRequest = createLocationRequest();
    }

    private void onNewLocation(Location location) {
        Timber.d("New location: %s", location);
        setLocation(location);
    }

    private void sendBroadcastForLocation(Location location) {
        Intent intent = new Intent(ACTION_BROADCAST);
        intent.putExtra(EXTRA_LOCATION, location);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Synchronized because both the last-location task and the update callback call it; a null fix
     * is dropped, so neither mLastLocation nor receivers ever get null.
     */
    private synchronized void setLocation(Location location) {
        if (location == null) {
            return;
        }

        mLastLocation = location;
        sendBroadcastForLocation(location);
    }

    /**
     * One-shot read of the provider's cached fix. A successful task with a null result, as when no
     * fix is cached, is logged as a failure and nothing is broadcast; a SecurityException from a
     * missing permission is caught and logged.
     */
    private void startLastLocationTask() {
        try {
            mFusedLocationClient.getLastLocation()
                    .addOnCompleteListener(new OnCompleteListener<Location>() {
                        @Override
                        public void onComplete(@NonNull Task<Location> task) {
                            if (task.isSuccessful() && task.getResult() != null) {
                                setLocation(task.getResult());
                            } else {
                                Timber.w("Failed to get location.");
                            }
                        }
                    });
        } catch (SecurityException e) {
            Timber.e(e, "Lost location permission.");
        }
    }

    private void startLocationUpdates() {

        // Skips re-registering when updates are already running and a fresh request has the same
        // interval, fastest interval and max wait as the current one; since createLocationRequest
        // always uses the same constants, a second call while running returns here.
        if (!isLocationStopped && mLocationRequest != null) {
            LocationRequest locationRequest = createLocationRequest();
            if ((locationRequest.getInterval() == mLocationRequest.getInterval()) &&
                    (locationRequest.getFastestInterval() == mLocationRequest.getFastestInterval()) &&
                    (locationRequest.getMaxWaitTime() == mLocationRequest.getMaxWaitTime()))
            {
                Timber.w("The location request setting is same, there is no need to change settings");
                return;
            }
        }
        // Removes any previous registration first, so the same callback is not registered twice,
        // then stores a new request.
        stopLocationUpdates();
        initLocationRequest();

        try {
            // Set before the call, so the flag is already true while the request is registered;
            // only a SecurityException resets it to false.
            isRequestingLocationUpdates = true;
            // Callbacks run on the service HandlerThread's looper, so onLocationResult and
            // setLocation execute off the main thread.
            mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                    mLocationCallback, mServiceHandler.getLooper());
            isLocationStopped = false;
            Timber.i("startLocationUpdates");
        } catch (SecurityException unlikely) {
            isRequestingLocationUpdates = false;
            Timber.e(unlikely, "Lost location permission. Could not request updates.");
        } catch (Exception e) {
            Timber.e(e, "startLocationUpdates failed.");
        }
    }


    /**
     * Unregisters the callback and drops any queued handler messages; isLocationStopped is set
     * afterwards even when an exception was caught, so the next start always re-registers.
     */
    private void stopLocationUpdates() {
        try {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
            mServiceHandler.removeCallbacksAndMessages(null);
            isRequestingLocationUpdates = false;
            Timber.i("stopLocationUpdates");
        } catch (SecurityException unlikely) {
            isRequestingLocationUpdates = false;
            Timber.e(unlikely, "Lost location permission. Could not remove updates.");
        } catch (Exception e) {
            Timber.e(e, "stopLocationUpdates failed.");
        }
        isLocationStopped = true;
    }

    @Override
    public IBinder onBind(Intent intent) {
        Timber.i("in onBind()");
        checkLocationServiceAndMode();
        // Drops foreground state while keeping any notification, since a client is now bound; a
        // bind also ends any pending configuration change.
        stopForeground(false);
        mChangingConfiguration = false;
        return mBinder;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        checkLocationServiceAndMode();
        mChangingConfiguration = true;
    }

    @Override
    public void onCreate() {
        Timber.i("onCreate");

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                // getLastLocation takes the newest fix in a delivered batch, so each delivery
                // sends at most one broadcast.
                onNewLocation(locationResult.getLastLocation());
            }
        };

        checkLocationServiceAndMode();
        startLastLocationTask();

        // The thread is named after the class; onDestroy quits its looper, which ends the thread.
        HandlerThread handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        mServiceHandler = new Handler(handlerThread.getLooper());
    }

    /**
     * Unregisters updates before quitting the looper, so the provider stops posting callbacks to
     * that thread.
     */
    @Override
    public void onDestroy() {
        stopLocationUpdates();
        mServiceHandler.removeCallbacksAndMessages(null);
        mServiceHandler.getLooper().quit();
    }

    @Override
    public void onRebind(Intent intent) {
        Timber.i("in onRebind()");
        checkLocationServiceAndMode();
        stopForeground(false);
        mChangingConfiguration = false;
        super.onRebind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.i("Service started");
        checkLocationServiceAndMode();
        // START_STICKY asks the system to recreate the service after it is killed; this method
        // starts no updates itself.
        return START_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Timber.i("Last client unbound from service");
        if (!mChangingConfiguration && isRequestingLocationUpdates) {

        }
        // Returning true makes the system call onRebind rather than onBind when a client binds
        // again.
        return true;
    }

    public synchronized void removeLocationUpdates() {
        Timber.i("Removing location updates");
        stopLocationUpdates();
    }

    public synchronized void requestLocationUpdates() {
        Timber.i("Requesting location updates");
        // Starting the service as well as binding keeps it running after the last client unbinds;
        // startService on a running service only delivers another onStartCommand.
        startService(new Intent(getApplicationContext(), FusedLocationUpdateService.class));
        Timber.i("Service has been started.");
        startLocationUpdates();
    }
}
