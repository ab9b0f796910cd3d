/* Stand-in for Google Maps (see GoogleMap): nothing to load; answers success (ConnectionResult.SUCCESS). */
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static synchronized int initialize(Context context) {
        // Success is returned without the real check for Google Play services.
        return 0;
    }
}
