/*
 * Tracks the device position against the geofences held in GeofenceStore and reports enter and
 * exit transitions to the server. onCreate connects a Google Play services client. Once connected,
 * and only with fine location permission, fused location updates reach locationListener. Each fix
 * is checked against every geofence, the stored inside or outside state is updated, and an event
 * is posted. The event's eligible_for_push flag is throttled to once per 24 hours per geofence and
 * action through the "geofences" preferences, which are pruned after each fix.
 */
package com.pelteno.insider.services;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.pelteno.insider.ApiUrls;
import com.pelteno.insider.Insider;
import com.pelteno.insider.InsiderHelper;
import com.pelteno.insider.config.RequestType;
import com.pelteno.insider.data.GeofenceStore;
import com.pelteno.insider.model.GeofenceItem;

import java.sql.Timestamp;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class InsiderPollService extends Service implements GoogleApiClient.ConnectionCallbacks {

    private Context context;
    private GoogleApiClient apiClient;
    private GeofenceStore geofenceStore;
    private SharedPreferences prefs;

    /**
     * Type 1 is read as previously inside and type 0 as previously outside. Only a change between
     * these states sends an event, so a device that stays on one side reports nothing.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            try {
                Timestamp timestamp = new Timestamp(System.currentTimeMillis());
                // check pre-loaded geofences if user was inside/outside of any geofence regions
                for (GeofenceItem oneGeofence : geofenceStore.getGeofences()) {
                    // The empty provider name is accepted because this Location only carries
                    // coordinates for distanceTo. distanceTo returns meters, so the radius is
                    // compared as meters.
                    Location geofenceLocation = new Location("");
                    geofenceLocation.setLatitude(oneGeofence.getLatitude());
                    geofenceLocation.setLongitude(oneGeofence.getLongitude());
                    // A point exactly on the radius counts as inside, since only a strictly
                    // greater distance is outside.
                    if (location.distanceTo(geofenceLocation) > oneGeofence.getRadius()) { // outside
                        if (oneGeofence.getType() == 1) {
                            // was inside before
                            geofenceStore.markExited(oneGeofence.getIdentifier());
                            sendGeofenceEvent(oneGeofence.getIdentifier(), "exit", timestamp);
                        }
                    } else { // inside
                        if (oneGeofence.getType() == 0) {
                            // was outside before
                            geofenceStore.markEntered(oneGeofence.getIdentifier());
                            sendGeofenceEvent(oneGeofence.getIdentifier(), "enter", timestamp);
                        }
                    }
                }
                // delete old keys
                clearOldEntries(timestamp);
            } catch (Exception e) {
                Insider.Instance.putException(e);
            }
        }
    };

    /**
     * Method for sending location of entering or exiting geofence regions
     *
     * @param geofenceId - geofence region identifier
     * @param action     - geofence action (e.g. enter; exit)
     * @param timestamp  - current timestamp, compared with the last one saved for this geofence action
     */
    private void sendGeofenceEvent(String geofenceId, String action, Timestamp timestamp) {
        JSONObject json = new JSONObject();
        try {
            // The action suffix, as in "store42-enter", gives entering and exiting the same
            // geofence separate throttles.
            String key = geofenceId + "-" + action;
            // The check below uses 86400000 ms, which is 24 hours. A key never stored reads as 0,
            // so the first event for each geofence and action is eligible and records its time.
            boolean eligibleForPush = false;
            // check if notification can be sent
            if (timestamp.getTime() - getPrefs().getLong(key, 0) > 86400000L) {
                // save timestamp for next check and update notification eligible
                getPrefs().edit().putLong(key, timestamp.getTime()).apply();
                eligibleForPush = true;
            }
            json.put("partner_name", ApiUrls.partnerName);
            json.put("udid", InsiderHelper.getUdid(InsiderPollService.this));
            json.put("identifier", geofenceId);
            json.put("status", action);
            json.put("eligible_for_push", eligibleForPush);
            // The event is sent even when it is not eligible; only the flag differs. The request
            // runs on an AsyncTask background thread, and its response string is ignored.
            new AsyncTask<JSONObject, Void, String>() {

                @Override
                protected String doInBackground(JSONObject... jsons) {
                    return InsiderHelper.sendRequest(InsiderHelper.getEndpoint(context, new String[]{"insider_custom_endpoint", "insider_custom_geofences_notify", "insider_get_geofences_notify"}), jsons[0], context, false, RequestType.GEOFENCE_NOTIFY);
                }
            }.execute(json);
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
    }

    /**
     * Clears preference from old geofence actions
     *
     * @param timestamp - current timestamp to compare with old
     */
    private void clearOldEntries(Timestamp timestamp) {
        try {
            Map<String, ?> values = getPrefs().getAll();
            Iterator<String> keys = values.keySet().iterator();
            while (keys.hasNext()) {
                String key = keys.next();
                // Worked example: an entry saved 25 hours ago differs by 90000000 ms, which is
                // above 86400000, so it is removed and the next event for that key becomes
                // eligible again. Every value in this file must be a long, because getLong throws
                // ClassCastException otherwise, ending the sweep in the catch below.
                if (timestamp.getTime() - getPrefs().getLong(key, 0) > 86400000L) {
                    getPrefs().edit().remove(key).apply();
                }
            }
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
    }

    /**
     * Opens the "geofences" preferences lazily on first use. They hold the last-event timestamps
     * keyed by identifier and action.
     */
    private SharedPreferences getPrefs() {
        if (prefs == null) {
            prefs = getApplicationContext().getSharedPreferences("geofences", Context.MODE_PRIVATE);
        }
        return prefs;
    }

    /**
     * locationInterval is taken as seconds and multiplied into milliseconds; for example, 300
     * gives an interval of 300000 ms. With a value of 0 or less the request keeps its default
     * interval and priority.
     */
    protected LocationRequest createLocationRequest() {
        LocationRequest locationRequest = new LocationRequest();
        try {

            if (ApiUrls.locationInterval > 0) {
                locationRequest.setInterval(ApiUrls.locationInterval * 1000);
                locationRequest.setFastestInterval(ApiUrls.locationInterval * 1000);
                locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            }
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
        return locationRequest;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent is unused because tracking is set up in onCreate. START_STICKY asks the
        // system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        try {
            context = getApplicationContext();
            apiClient = new GoogleApiClient.Builder(context)
                    .addConnectionCallbacks(this)
                    .addApi(LocationServices.API)
                    .build();
            apiClient.connect();
            geofenceStore = new GeofenceStore(context);

        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            // removeLocationUpdates needs a connected client, so updates are removed and the
            // client disconnected only while it is connected.
            if (apiClient != null && apiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, locationListener);
                apiClient.disconnect();
            }
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        try {
            // Without fine location permission no updates are requested and the service stays
            // idle. A later grant takes effect only when onConnected runs again on a new
            // connection.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) { // No permission
                return;
            }
            LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, createLocationRequest(), locationListener);
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

}
