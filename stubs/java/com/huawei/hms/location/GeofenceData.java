/* Stand-in for Huawei Mobile Services location (not served on Maven Central), a device service this
 * machine does not have: a geofence crossing, read from the intent it came in. */
package com.huawei.hms.location;

import android.content.Intent;
import android.location.Location;

import java.util.ArrayList;
import java.util.List;

public class GeofenceData {
    public static final String EXTRA_CONVERSION = "com.huawei.hms.location.conversion";
    public static final String EXTRA_ERROR_CODE = "com.huawei.hms.location.errorCode";
    public static final String EXTRA_IDS = "com.huawei.hms.location.geofenceIds";
    public static final String EXTRA_LOCATION = "com.huawei.hms.location.location";

    private final int conversion;
    private final int errorCode;
    private final List<Geofence> geofences;
    private final Location location;

    private GeofenceData(int conversion, int errorCode, List<Geofence> geofences, Location location) {
        this.conversion = conversion;
        this.errorCode = errorCode;
        this.geofences = geofences;
        this.location = location;
    }

    /** Null when the intent carries no geofence crossing. */
    public static GeofenceData getDataFromIntent(Intent intent) {
        if (intent == null || (!intent.hasExtra(EXTRA_CONVERSION) && !intent.hasExtra(EXTRA_ERROR_CODE))) {
            return null;
        }
        List<Geofence> geofences = new ArrayList<>();
        String[] ids = intent.getStringArrayExtra(EXTRA_IDS);
        if (ids != null) {
            for (String id : ids) geofences.add(() -> id);
        }
        return new GeofenceData(intent.getIntExtra(EXTRA_CONVERSION, 0), intent.getIntExtra(EXTRA_ERROR_CODE, 0),
                geofences, intent.getParcelableExtra(EXTRA_LOCATION));
    }

    public boolean isFailure() {
        return errorCode != 0;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getConversion() {
        return conversion;
    }

    public List<Geofence> getConvertingGeofenceList() {
        return geofences;
    }

    public Location getConvertingLocation() {
        return location;
    }
}
