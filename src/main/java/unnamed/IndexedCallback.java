/*
 * Listens for taps on single markers of the map's clustering and forwards the tapped item to the
 * given function.
 */
package unnamed;

import com.allenia.moov.ui.widget.MapView;
import com.google.maps.android.clustering.ClusterManager;

import kotlin.jvm.functions.Function1;

/**
 * Hands a tapped marker's item to the map's handler (which opens its sheet).
 */
public final class IndexedCallback implements ClusterManager.OnClusterItemClickListener<MapClusterItem> {
    public final int index;
    private final MapView mapView;
    private final Function1 onItemClick;

    public IndexedCallback(int index, MapView mapView, Function1 onItemClick) {
        this.index = index;
        this.mapView = mapView;
        this.onItemClick = onItemClick;
    }

    @Override
    public boolean onClusterItemClick(MapClusterItem item) {
        onItemClick.invoke(item);
        // Returning true tells the cluster manager the tap is handled, so the map's default
        // reaction, centring and the info window, does not run.
        return true;
    }
}
