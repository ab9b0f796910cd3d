/* Stand-in for the Insider SDK (not served on Maven Central; the tree holds only some of its files): a geofence and whether the user is inside (type 1) or not (0). */
package com.pelteno.insider.model;

public class GeofenceItem {
    private final String identifier;
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final int type;

    public GeofenceItem(String identifier, double latitude, double longitude, float radius, int type) {
        this.identifier = identifier;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.type = type;
    }

    public String getIdentifier() {
        return identifier;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public int getType() {
        return type;
    }
}
