/* Stand-in for the Insider SDK (not served on Maven Central; the tree holds only some of its files): the geofences it watches, kept in shared preferences
 * "insider_geofences" (one JSON object per id: lat, lng, radius, type). */
package com.pelteno.insider.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelteno.insider.model.GeofenceItem;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GeofenceStore {
    private final SharedPreferences prefs;

    public GeofenceStore(Context context) {
        prefs = context.getSharedPreferences("insider_geofences", Context.MODE_PRIVATE);
    }

    public void put(GeofenceItem item) {
        try {
            JSONObject o = new JSONObject().put("lat", item.getLatitude()).put("lng", item.getLongitude())
                    .put("radius", item.getRadius()).put("type", item.getType());
            prefs.edit().putString(item.getIdentifier(), o.toString()).apply();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public List<GeofenceItem> getGeofences() {
        List<GeofenceItem> items = new ArrayList<>();
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            GeofenceItem item = read(e.getKey(), String.valueOf(e.getValue()));
            if (item != null) items.add(item);
        }
        return items;
    }

    public void markEntered(String identifier) {
        setType(identifier, 1);
    }

    public void markExited(String identifier) {
        setType(identifier, 0);
    }

    private void setType(String identifier, int type) {
        GeofenceItem item = read(identifier, prefs.getString(identifier, null));
        if (item != null) {
            put(new GeofenceItem(identifier, item.getLatitude(), item.getLongitude(), item.getRadius(), type));
        }
    }

    private static GeofenceItem read(String identifier, String json) {
        if (json == null) return null;
        try {
            JSONObject o = new JSONObject(json);
            return new GeofenceItem(identifier, o.getDouble("lat"), o.getDouble("lng"), (float) o.getDouble("radius"), o.getInt("type"));
        } catch (JSONException e) {
            return null;
        }
    }
}
