/*
 * Holds one map item's data for the clustering library, which reads position, title, snippet and
 * z-index through ClusterItem. The LatLng constructor does the work; the others chain to it and
 * then add a tag or an icon. Subtitle and snippet are one field, and image is set only through
 * setImage.
 */
package com.garrevo.common.map;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

/**
 * An item shown on the map by VMapFragment: its position, title, subtitle (the snippet), icon and
 * image, and a tag holding the model it stands for.
 */
public class VClusterItem implements ClusterItem, Cloneable {

    private LatLng position;
    private String title;
    private String subtitle;
    /**
     * Typed Object although the constructors only pass a String; setTag accepts any model.
     */
    private Object tag;
    private BitmapDescriptor icon;
    private String image;

    public VClusterItem(double lat, double lng, String title, String snippet) {
        this(new LatLng(lat, lng), title, snippet, null);
    }

    public VClusterItem(double lat, double lng, String title, String snippet, String tag) {
        this(lat, lng, title, snippet);
        this.tag = tag;
    }

    public VClusterItem(double lat, double lng, String title, String snippet, String tag, BitmapDescriptor icon) {
        this(lat, lng, title, snippet, tag);
        this.icon = icon;
    }

    public VClusterItem(LatLng position, String title, String snippet, BitmapDescriptor icon) {
        this.position = position;
        this.title = title;
        this.subtitle = snippet;
        this.icon = icon;
    }

    /**
     * A shallow copy: the copy shares the position, icon and tag objects. The class implements
     * Cloneable, so the AssertionError path is not reached.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the subtitle, so setSubtitle also changes the snippet the renderer shows.
     */
    @Override
    public String getSnippet() {
        return subtitle;
    }

    @Override
    public Float getZIndex() {
        return null;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
