/* Stand-in for Google Maps (see GoogleMap): marker images. */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId, null);
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(0, image);
    }

    /** The default marker pin in the given hue (drawn by nobody). */
    public static BitmapDescriptor defaultMarker(float hue) {
        // The hue is ignored here, whereas the real pin is tinted by it.
        return new BitmapDescriptor(0, null);
    }
}
