/*
 * Geometry of type "LineString" holding a list of map points. The constructor keeps the passed
 * list itself rather than a copy, and getCoordinates returns that same list, so later changes to
 * it show through.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class LineStringGeometry implements Geometry<List<LatLng>> {
    private static final String GEOMETRY_TYPE = "LineString";
    private final List<LatLng> mCoordinates;

    public LineStringGeometry(ArrayList coordinates) {
        mCoordinates = coordinates;
    }

    @Override
    @NonNull
    public final String toString() {
        return "LineString{\n coordinates=" + mCoordinates + "\n}\n";
    }

    @Override
    // unnamed.Geometry
    public final String getType() {
        return GEOMETRY_TYPE;
    }

    public final List<LatLng> getCoordinates() {
        return mCoordinates;
    }
}
