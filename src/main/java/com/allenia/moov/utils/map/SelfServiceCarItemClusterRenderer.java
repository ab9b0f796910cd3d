/*
 * Renders self-service car markers. It picks each icon by a fixed precedence, copies the item's
 * subtitle into the marker snippet and tags the created marker with the item's tag. It opens a
 * selected item's info window as soon as its marker exists, and showInfoWindow lets callers open
 * it later for an item already drawn.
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

public class SelfServiceCarItemClusterRenderer extends DefaultClusterRenderer<VClusterItem> {

    private int icon;

    public SelfServiceCarItemClusterRenderer(Context context, GoogleMap map, ClusterManager<VClusterItem> clusterManager) {
        super(context, map, clusterManager);

        setMinClusterSize(300);//1 all marker make cluster 300 not
        icon = R.drawable.carpin;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void showInfoWindow(VClusterItem clusterItem){
        // getMarker gives null while the item has no individual marker on the map, and the call is
        // then skipped.
        Marker m = getMarker(clusterItem);
        if (m != null)
            m.showInfoWindow();
    }

    @Override
    protected void onBeforeClusterItemRendered(VClusterItem item, MarkerOptions markerOptions) {
        if (item != null && item.getIcon()!= null){
            markerOptions.icon(item.getIcon());
        } else {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(icon));
        }

        // Precedence: the selected icon beats the item icon, which beats the resource fallback, so
        // a selected item with both icons set shows its selected one.
        if (item instanceof SelfServiceCarClusterItem){
            SelfServiceCarClusterItem sscci = (SelfServiceCarClusterItem)item;
            if (sscci.isSelected()){
                markerOptions.icon(sscci.getSelectedIcon());
            }
        }

        // When present, the item's subtitle is written as the marker snippet; with none, the
        // snippet is not touched here.
        if (item != null && item.getSubtitle() != null){
            markerOptions.snippet(item.getSubtitle());
        }

        super.onBeforeClusterItemRendered(item, markerOptions);
    }

    @Override
    protected void onClusterItemRendered(VClusterItem clusterItem, Marker marker) {
        super.onClusterItemRendered(clusterItem, marker);
        marker.setTag(clusterItem.getTag());

        if (clusterItem instanceof SelfServiceCarClusterItem){
            SelfServiceCarClusterItem sscci = (SelfServiceCarClusterItem)clusterItem;
            // Checked after super so the marker already exists; this opens a selected car's window
            // without a separate showInfoWindow call.
            if (sscci.isSelected()){
                marker.showInfoWindow();
            }
        }
    }
}
