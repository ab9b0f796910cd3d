/*
 * Cluster item for a car on the map that carries a selected flag and an alternate icon on top of
 * VClusterItem. SelfServiceCarItemClusterRenderer reads both when it builds the marker. For a
 * selected item, it swaps in the alternate icon and opens the marker's info window.
 */
package com.allenia.moov.utils.map;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.garrevo.common.map.VClusterItem;

public class SelfServiceCarClusterItem extends VClusterItem implements Cloneable  {

    /**
     * Used in place of the normal icon while selected is true.
     */
    private BitmapDescriptor selectedIcon;
    private Bitmap selectedIconBitmap;

    /**
     * The renderer reads this when it builds the marker, so toggling it changes an existing marker
     * only once the item is rendered again.
     */
    private boolean selected;

    public SelfServiceCarClusterItem(double lat, double lng, String title, String snippet, String tag){
        super(lat, lng, title, snippet, tag);
    }

    /**
     * Public with no throws clause, possible because the superclass clone declares no checked
     * exception.
     */
    public Object clone() {
        return super.clone();
    }

    public BitmapDescriptor getSelectedIcon() {
        return selectedIcon;
    }

    public void setSelectedIcon(BitmapDescriptor selectedIcon) {
        this.selectedIcon = selectedIcon;
    }

    public Bitmap getSelectedIconBitmap() {
        return selectedIconBitmap;
    }

    public void setSelectedIconBitmap(Bitmap selectedIconBitmap) {
        this.selectedIconBitmap = selectedIconBitmap;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public SelfServiceCarClusterItem(double lat, double lng, String title, String snippet, String tag, BitmapDescriptor icon) {
        super(lat, lng, title, snippet, tag, icon);
    }

    public SelfServiceCarClusterItem(LatLng position, String title, String snippet, BitmapDescriptor icon) {
        super(position, title, snippet, icon);
    }

    public SelfServiceCarClusterItem(double lat, double lng, String title, String snippet) {
        super(lat, lng, title, snippet);
    }


}
