/* Stand-in for Google Maps (see GoogleMap): the map's controls and gestures, kept as set. */
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean mapToolbar = true, zoomControls, rotateGestures = true, scrollGestures = true, compass = true, myLocationButton = true;

    UiSettings() {
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbar = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
    }

    /**
     * Only scroll gestures can be read back here; the real UiSettings has a getter for every flag.
     */
    public boolean isScrollGesturesEnabled() {
        return scrollGestures;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }
}
