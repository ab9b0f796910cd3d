/*
 * Fills the marker options of each single item from its VClusterItem before the map draws it;
 * clusters keep the base renderer's look.
 */
package com.garrevo.common.map;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

/**
 * VMapFragment's default renderer: each item is drawn with its own icon and its subtitle as the
 * snippet.
 */
public class CarIconItemClusterRenderer extends DefaultClusterRenderer<VClusterItem> {

    public CarIconItemClusterRenderer(Context context, GoogleMap map, ClusterManager<VClusterItem> clusterManager) {
        super(context, map, clusterManager);
    }

    @Override
    protected void onBeforeClusterItemRendered(VClusterItem item, MarkerOptions markerOptions) {
        // Without an icon the marker keeps the default one. Title and snippet are set before the
        // base call, so the base receives options that are already filled.
        if (item.getIcon() != null) {
            markerOptions.icon(item.getIcon());
        }
        markerOptions.title(item.getTitle()).snippet(item.getSubtitle());
        super.onBeforeClusterItemRendered(item, markerOptions);
    }
}
