/*
 * Robolectric shadow of Google Play services' LocationServices. These machines have no Google Play
 * services, so the fused location client never connects; here it is played by the device's own
 * LocationManager (Robolectric's), whose position a test or the start command's "location" step
 * sets (RentTest.standAt). Registered in src/test/resources/robolectric.properties.
 */
package com.allenia.moov.map;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;


import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each getFusedLocationProviderClient call builds a new dynamic proxy, so the app's location
 * client is an interface instance whose every method goes through the handler below, with the
 * app's callbacks bridged to LocationManager listeners.
 */
@Implements(LocationServices.class)
public class ShadowLocationServices {
    /**
     * Static and shared by all proxies: it maps each callback the app registered to the listener
     * made for it, so a later removeLocationUpdates with the same callback finds what to
     * unregister. Entries leave only through removeLocationUpdates.
     */
    private static final Map<LocationCallback, LocationListener> LISTENERS = new ConcurrentHashMap<>();

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        LocationManager manager = context.getSystemService(LocationManager.class);
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    // Methods are matched by name, so every overload of a name lands in one case,
                    // and arguments are picked by type through find rather than by position.
                    switch (method.getName()) {
                        case "requestLocationUpdates": {
                            LocationCallback callback = find(args, LocationCallback.class);
                            Looper looper = find(args, Looper.class);
                            if (callback != null) {
                                // Each fix reaches the app as a one-element LocationResult.
                                LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                                LISTENERS.put(callback, listener);
                                // Zero interval and distance deliver every position set on the GPS
                                // provider; with no looper among the arguments, the main looper is
                                // used.
                                manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener,
                                        looper != null ? looper : Looper.getMainLooper());
                                // The last known position is delivered at once on the calling
                                // thread, so a client that subscribes after the position was set
                                // gets it without waiting for a change.
                                Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                                if (last != null) listener.onLocationChanged(last);
                            }
                            // Tasks.forResult gives an already completed, successful task, so the
                            // listeners the app adds to it run.
                            return Tasks.forResult(null);
                        }
                        case "removeLocationUpdates": {
                            LocationCallback callback = find(args, LocationCallback.class);
                            // A missing or unknown callback is ignored.
                            LocationListener listener = callback == null ? null : LISTENERS.remove(callback);
                            if (listener != null) manager.removeUpdates(listener);
                            return Tasks.forResult(null);
                        }
                        case "getLastLocation":
                            // The result is null until a position has been set on the GPS
                            // provider.
                            return Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
                        // Object's methods also reach the handler; identity hash and equality let
                        // the proxy serve as a map or set key, and a null result here would fail
                        // when unboxed to int or boolean.
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        case "toString":
                            return "FusedLocationProviderClient(LocationManager)";
                        default:
                            // Any other method does nothing: ones that return a task get a
                            // completed null task, and the rest return null.
                            return Task.class.isAssignableFrom(method.getReturnType()) ? Tasks.forResult(null) : null;
                    }
                });
    }

    /**
     * Returns the first argument of the given type, or null when none matches or the method had no
     * arguments.
     */
    private static <T> T find(Object[] args, Class<T> type) {
        if (args != null) {
            for (Object arg : args) {
                if (type.isInstance(arg)) return type.cast(arg);
            }
        }
        return null;
    }
}
