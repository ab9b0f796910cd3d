/* Stand-in for Google Maps (see GoogleMap): a marker image, a drawable resource or a bitmap (never drawn). */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * The real class is opaque, while this one shows its resource and bitmap as public fields.
 */
public final class BitmapDescriptor {
    /** The drawable resource, or 0. */
    public final int resourceId;
    /** The bitmap, or null. */
    public final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }
}
