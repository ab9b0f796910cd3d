/*
 * Cluster-tap listener that passes the tapped cluster's center, as latitude then longitude, to the
 * two-argument function given at construction.
 */
package unnamed;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;

import kotlin.jvm.functions.Function2;

/**
 * Hands a tapped cluster's position to the map's handler (which zooms in on it).
 */
public final class MarkerClickAdapter implements ClusterManager.OnClusterClickListener<MapClusterItem> {
    private final Function2 markerClickHandler;

    public MarkerClickAdapter(Function2 markerClickHandler) {
        this.markerClickHandler = markerClickHandler;
    }

    @Override
    public boolean onClusterClick(Cluster<MapClusterItem> cluster) {
        // The raw Function2 receives boxed Double values, so the handler must take two numbers in
        // latitude, longitude order.
        markerClickHandler.invoke(cluster.getPosition().latitude, cluster.getPosition().longitude);
        // Returning true reports the click as consumed, so ClusterManager skips its own default
        // handling.
        return true;
    }
}
