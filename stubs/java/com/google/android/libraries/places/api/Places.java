/*
 * Stand-in for the Google Places SDK (not served at a version whose API fits the app's calls):
 * only the members the older screens call. Its client asks the backend stand-in's "places" host
 * (base URL in the system property places.url) instead of Google: autocomplete answers from the
 * addresses the backend holds, and a place id gives that address's coordinates.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String key) {
        apiKey = key;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }

    /**
     * Works even if initialize was never called, where the Places SDK throws
     * IllegalStateException.
     */
    public static PlacesClient createClient(Context context) {
        return new PlacesClient(System.getProperty("places.url"));
    }
}
