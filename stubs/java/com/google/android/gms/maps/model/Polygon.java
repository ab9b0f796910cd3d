/* Stand-in for Google Maps (see GoogleMap): a polygon on the map. */
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final GoogleMap map;
    private final List<LatLng> points;
    private int strokeColor, fillColor;
    private boolean clickable, visible = true;
    private float zIndex;
    private Object tag;

    /**
     * Keeps only the points, colors and clickability of the options; Google Maps also applies
     * their holes, stroke width, z-index and visibility.
     */
    public Polygon(GoogleMap map, PolygonOptions options) {
        this.map = map;
        points = new ArrayList<>(options.getPoints());
        strokeColor = options.getStrokeColor();
        fillColor = options.getFillColor();
        clickable = options.isClickable();
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void remove() {
        map.remove(this);
    }
}
