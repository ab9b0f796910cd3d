/*
 * Draws VClusterItem markers for the clustering library. Each marker takes the item's own icon or
 * else a drawable resource, and once created it is tagged with the item's tag so that click and
 * info-window code can get back from a Marker to its data.
 */
package com.allenia.moov.utils.map;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.allenia.moov.R;
import com.garrevo.common.map.VClusterItem;

public class DrivingItemClusterRenderer extends DefaultClusterRenderer<VClusterItem> {

    private int icon;

    public DrivingItemClusterRenderer(Context context, GoogleMap map, ClusterManager<VClusterItem> clusterManager) {
        super(context, map, clusterManager);

        // a high minimum keeps markers from being grouped into clusters
        setMinClusterSize(300);
        // Default fallback drawable; setIcon replaces it, and only markers rendered afterwards
        // pick up the change.
        icon = R.drawable.carpin;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void showInfoWindow(VClusterItem clusterItem){

    }

    @Override
    protected void onBeforeClusterItemRendered(VClusterItem item, MarkerOptions markerOptions) {
        // A null item also takes the fallback icon instead of failing at this check.
        if (item != null && item.getIcon()!= null){
            markerOptions.icon(item.getIcon());
        } else {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(icon));
        }
        super.onBeforeClusterItemRendered(item, markerOptions);
    }

    @Override
    protected void onClusterItemRendered(VClusterItem clusterItem, Marker marker) {
        super.onClusterItemRendered(clusterItem, marker);
        // Runs after the superclass has created the marker, so the tag lands on the live Marker
        // object.
        marker.setTag(clusterItem.getTag());
    }
}
