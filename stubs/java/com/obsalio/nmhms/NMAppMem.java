/* Stand-in for the Obsalio SDK (not served on Maven Central): its HMS module's stored state. */
package com.obsalio.nmhms;

import android.content.Context;
import android.content.SharedPreferences;

public class NMAppMem {
    private static final String KEY_HAS_CONTROLLER_GEOFENCE = "hasControllerGeofence";
    private final SharedPreferences prefs;

    public NMAppMem(Context context) {
        prefs = context.getSharedPreferences("obsalio_hms", Context.MODE_PRIVATE);
    }

    public boolean getHasControllerGeofence() {
        return prefs.getBoolean(KEY_HAS_CONTROLLER_GEOFENCE, false);
    }

    public void putHasControllerGeofence(boolean has) {
        prefs.edit().putBoolean(KEY_HAS_CONTROLLER_GEOFENCE, has).apply();
    }
}
