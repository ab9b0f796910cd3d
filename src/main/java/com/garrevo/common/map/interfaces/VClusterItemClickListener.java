/*
 * Two callbacks: handleEvent receives the tapped VClusterItem, and handleMapClickEvent takes
 * nothing because a map tap has no item.
 */
package com.garrevo.common.map.interfaces;

import com.garrevo.common.map.VClusterItem;

/**
 * Told by VMapFragment when an item on the map or the map itself is tapped.
 */
public interface VClusterItemClickListener {
    void handleEvent(VClusterItem vClusterItem);

    void handleMapClickEvent();
}
