/*
 * Robolectric shadow of the device's reverse geocoder (android.location.Geocoder), which on a phone
 * asks the platform's location service over the network: here it asks the backend stand-in's
 * "places" host (system property places.url, as the Places stand-in does) for the address at the
 * point. Without that host, or where no place is known, it answers no address. Registered in
 * src/test/resources/robolectric.properties.
 */
package com.allenia.moov.screens;

import android.location.Address;
import android.location.Geocoder;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Implements(Geocoder.class)
public class PlacesGeocoder {

    /**
     * Replaces Geocoder.getFromLocation with an HTTP GET of the base URL plus
     * "geocode?latitude=…&longitude=…". Locale.ROOT keeps a decimal point under any default
     * locale, so the URL has 41.042600 rather than the 41,042600 a Turkish locale would give; %f
     * prints six decimals.
     */
    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        List<Address> found = new ArrayList<>();
        String base = System.getProperty("places.url");
        if (base == null) return found;
        HttpURLConnection c = (HttpURLConnection) new URL(base + String.format(Locale.ROOT,
                "geocode?latitude=%f&longitude=%f", latitude, longitude)).openConnection();
        // An error status makes getInputStream throw an IOException, which leaves the method as
        // its declared exception. The finally block still disconnects.
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            for (JsonElement e : JsonParser.parseReader(in).getAsJsonArray()) {
                // At most maxResults addresses are kept; with maxResults 0 the loop stops at the
                // first entry and returns none.
                if (found.size() == maxResults) break;
                JsonObject o = e.getAsJsonObject();
                Address a = new Address(Locale.getDefault());
                // Only subLocality is optional. Every entry must carry the other fields, because
                // they are read unconditionally.
                a.setAddressLine(0, o.get("addressLine").getAsString());
                a.setThoroughfare(o.get("thoroughfare").getAsString());
                if (o.has("subLocality")) a.setSubLocality(o.get("subLocality").getAsString());
                a.setSubAdminArea(o.get("subAdminArea").getAsString());
                a.setAdminArea(o.get("adminArea").getAsString());
                a.setLatitude(o.get("latitude").getAsDouble());
                a.setLongitude(o.get("longitude").getAsDouble());
                found.add(a);
            }
        } finally {
            c.disconnect();
        }
        return found;
    }
}
