/*
 * Map cluster manager that records, each time the camera stops moving, whether the current zoom is
 * below 14. getShouldClusterZoom reports that value, which is true until the first idle event.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;

public final class ClusterManager<T extends MapClusterItem> extends com.google.maps.android.clustering.ClusterManager<T> {
    private final GoogleMap map;
    
    private boolean _shouldClusterZoom;
    private static final int CLUSTER_MAX_ZOOM_LEVEL = 14;
    
    public static final Companion Companion = new Companion();

    public ClusterManager(Context context, GoogleMap googleMap) {
        super(context, googleMap);
        this.map = googleMap;
        this._shouldClusterZoom = true;
    }

    public final boolean getShouldClusterZoom() {
        return _shouldClusterZoom;
    }

    @Override
    public final void onCameraIdle() {
        super.onCameraIdle();
        // Example: a zoom of 13.9 gives true, and a zoom of 14.0 or more gives false.
        this._shouldClusterZoom = this.map.getCameraPosition().zoom < 14.0f;
    }
    
    public static final class Companion {
    }
}
