/*
 * Holds one map marker for clustering: a fixed coordinate, a payload, a ClusterItemType, selection
 * flags and an optional Circle. The clustering library reads it through ClusterItem, and this
 * class supplies no title or snippet and the same z-index for every item. Equality and hashing
 * cover all eight constructor values, so two items with the same values are treated as one.
 */
package unnamed;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.allenia.moov.ui.main.map.cluster.ClusterItemType;
import com.google.maps.android.clustering.ClusterItem;
import kotlin.jvm.internal.Intrinsics;

public final class MapClusterItem implements ClusterItem {
    private final Circle circle;
    private final Object data;
    private final LatLng position;
    private final ClusterItemType type;
    private final double lat;
    private final double lon;

    private boolean isSelected;
    private final boolean hasCircle;
    private final boolean isSelectedFromCard;

    public MapClusterItem(double latitude, double longitude, Object data, ClusterItemType type, boolean isSelected, boolean hasCircle, Circle circle, boolean isSelectedFromCard) {
        this.lat = latitude;
        this.lon = longitude;
        this.data = data;
        this.type = type;
        this.isSelected = isSelected;
        this.hasCircle = hasCircle;
        this.circle = circle;
        this.isSelectedFromCard = isSelectedFromCard;
        // Built once from the constructor coordinates so getPosition returns the same LatLng each
        // time.
        this.position = new LatLng(latitude, longitude);
    }

    /**
     * Null title and snippet leave the marker without info-window text.
     */
    @Override
    public String getSnippet() {
        return null;
    }

    public Circle getCircle() {
        return this.circle;
    }

    public Object getData() {
        return this.data;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLon() {
        return this.lon;
    }

    /**
     * Compares all eight stored values; position is left out because it comes from lat and lon.
     * Double.compare counts NaN equal to NaN and 0.0 unequal to -0.0, which matches the bit-based
     * hash.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapClusterItem)) {
            return false;
        }
        MapClusterItem other2 = (MapClusterItem) other;
        if (Double.compare(this.lat, other2.lat) != 0) {
            return false;
        }
        if (Double.compare(this.lon, other2.lon) != 0) {
            return false;
        }
        // areEqual is null-safe, so a null data or circle matches only another null.
        if (!Intrinsics.areEqual(this.data, other2.data)) {
            return false;
        }
        if (this.type != other2.type) {
            return false;
        }
        if (this.isSelected != other2.isSelected) {
            return false;
        }
        if (this.hasCircle != other2.hasCircle) {
            return false;
        }
        if (!Intrinsics.areEqual(this.circle, other2.circle)) {
            return false;
        }
        return this.isSelectedFromCard == other2.isSelectedFromCard;
    }

    public ClusterItemType getType() {
        return this.type;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    @Override
    public LatLng getPosition() {
        return this.position;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public Float getZIndex() {
        // Every item reports the same z-index of 0.
        return 0.0f;
    }

    /** Whether the item is shown dimmed, its selected look left off: an item drawn with a circle. */
    public boolean isDimmed() {
        return this.hasCircle;
    }

    public boolean isSelectedFromCard() {
        return this.isSelectedFromCard;
    }

    /**
     * Hashes the same fields in the same order as equals with multiplier 31. data and type are
     * dereferenced with no null check, so hashing needs both non-null. A null circle adds 0.
     */
    @Override
    public int hashCode() {
        long latBits = Double.doubleToLongBits(this.lat);
        long lonBits = Double.doubleToLongBits(this.lon);
        // Each double's 64 bits are folded to an int by XORing the high half into the low half.
        int hash = (((int) (latBits ^ (latBits >>> 32))) * 31) + ((int) (lonBits ^ (lonBits >>> 32)));
        int hash2 = (hash * 31) + this.data.hashCode();
        int hash3 = (hash2 * 31) + this.type.hashCode();
        int hash4 = (hash3 * 31) + (this.isSelected ? 1 : 0);
        int hash5 = (hash4 * 31) + (this.hasCircle ? 1 : 0);
        int hash6 = (hash5 * 31) + (this.circle == null ? 0 : this.circle.hashCode());
        return (hash6 * 31) + (this.isSelectedFromCard ? 1 : 0);

    }

    @Override
    public String toString() {
        // Lists the fields in the same order that equals compares them.
        StringBuilder sb = new StringBuilder();
        sb.append("MoovClusterItem(lat=");
        sb.append(this.lat);
        sb.append(", lon=");
        sb.append(this.lon);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(", hasCircle=");
        sb.append(this.hasCircle);
        sb.append(", circle=");
        sb.append(this.circle);
        sb.append(", isSelectedFromCard=");
        sb.append(this.isSelectedFromCard);
        sb.append(')');
        return sb.toString();
    }
}
