/*
 * Static, stateless helpers that read the location permission and the device's location settings
 * from a Context, used by FusedLocationUpdateService to refresh its flags.
 */
package com.garrevo.common.service;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

public class LocationHelper {

    /**
     * Private constructor, so the class is used only through its static methods.
     */
    private LocationHelper() {
    }

    /**
     * Returns a Settings.Secure LOCATION_MODE value, or 0 when the mode cannot be determined.
     */
    public static int getLocationMode(Context context) {
        int locationMode;

        // From KitKat the mode is stored directly; a missing setting is logged and treated as 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                locationMode =  0;
            }
        } else {
            // Before KitKat the mode is derived from the allowed-providers string by substring
            // checks: one holding both gps and network maps to high accuracy, gps alone to sensors
            // only, network alone to battery saving, and an empty string or neither maps to 0.
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            if (TextUtils.isEmpty(locationProviders)) {
                locationMode = 0;
            } else if (locationProviders.contains(LocationManager.GPS_PROVIDER)
                    && locationProviders.contains(LocationManager.NETWORK_PROVIDER)) {
                locationMode = Settings.Secure.LOCATION_MODE_HIGH_ACCURACY;
            } else if (locationProviders.contains(LocationManager.GPS_PROVIDER)) {
                locationMode = Settings.Secure.LOCATION_MODE_SENSORS_ONLY;
            } else if (locationProviders.contains(LocationManager.NETWORK_PROVIDER)){
                locationMode = Settings.Secure.LOCATION_MODE_BATTERY_SAVING;
            } else {
                locationMode = 0;
            }
        }
        return locationMode;
    }

    /**
     * True when either the GPS or the network provider is enabled; a provider whose check throws
     * counts as disabled instead of failing the call.
     */
    public static boolean isLocationEnabled(Context context){
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = false;
        boolean networkEnabled = false;
        try {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }catch (Exception e) {
            e.printStackTrace();
        }
        return gpsEnabled || networkEnabled;
    }

    /**
     * Checks only fine location, so a grant of coarse location alone returns false.
     */
    public static boolean isLocationGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
