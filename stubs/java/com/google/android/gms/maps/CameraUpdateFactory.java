/* Stand-in for Google Maps (see GoogleMap): the camera moves the code asks for. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private static final float MIN_ZOOM = 2, MAX_ZOOM = 21;

    private CameraUpdateFactory() {
    }

    /**
     * These updates work without any setup, while the library's factory fails until Google Maps
     * has been initialized.
     */
    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((from, w, h, d) -> position);
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((from, w, h, d) -> new CameraPosition(target, zoom, from.tilt, from.bearing));
    }

    /** The bounds fill the map, less padding pixels on each side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((from, w, h, d) -> fit(bounds, w, h, padding, d));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate((from, w, h, d) -> fit(bounds, width, height, padding, d));
    }

    /** The highest zoom at which the bounds fit (a world is 256 dp wide at zoom 0), centred on them. */
    private static CameraPosition fit(LatLngBounds bounds, int width, int height, int padding, float density) {
        double north = Projection.mercatorY(bounds.northeast.latitude), south = Projection.mercatorY(bounds.southwest.latitude);
        double east = bounds.northeast.longitude, west = bounds.southwest.longitude;
        double spanX = ((east - west + 360) % 360) / 360, spanY = Math.abs(south - north);
        double world = 256 * density;
        double zoomX = spanX == 0 ? MAX_ZOOM : log2(Math.max(1, width - 2 * padding) / (world * spanX));
        double zoomY = spanY == 0 ? MAX_ZOOM : log2(Math.max(1, height - 2 * padding) / (world * spanY));
        float zoom = (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.min(zoomX, zoomY)));
        LatLng centre = new LatLng(Projection.latitude((north + south) / 2), west + ((east - west + 360) % 360) / 2);
        return new CameraPosition(centre, zoom, 0, 0);
    }

    private static double log2(double x) {
        return Math.log(x) / Math.log(2);
    }
}
