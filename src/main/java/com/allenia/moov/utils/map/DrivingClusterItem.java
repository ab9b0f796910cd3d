/*
 * Map cluster item that adds an ItemType value to the VClusterItem it extends. Every constructor
 * passes its arguments unchanged to the matching superclass constructor, and clone defers to the
 * superclass copy.
 */
package com.allenia.moov.utils.map;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.garrevo.common.map.VClusterItem;

public class DrivingClusterItem extends VClusterItem implements Cloneable {

    /**
     * Null until setType is called, since no constructor assigns it.
     */
    private ItemType type;


    public DrivingClusterItem(double lat, double lng, String title, String snippet, String tag){
        super(lat, lng, title, snippet, tag);
    }

    /**
     * Public with no throws clause, which compiles only because the superclass clone declares no
     * checked exception.
     */
    public Object clone() {
        return super.clone();
    }

    public ItemType getType() {
        return type;
    }

    public void setType(ItemType type) {
        this.type = type;
    }

    public enum ItemType {
        CAR, GAS_STATION
    }

    public DrivingClusterItem(double lat, double lng, String title, String snippet, String tag, BitmapDescriptor icon) {
        super(lat, lng, title, snippet, tag, icon);
    }

    public DrivingClusterItem(LatLng position, String title, String snippet, BitmapDescriptor icon) {
        super(position, title, snippet, icon);
    }

    public DrivingClusterItem(double lat, double lng, String title, String snippet) {
        super(lat, lng, title, snippet);
    }

}
