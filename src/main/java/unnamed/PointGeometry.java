/*
 * Immutable point geometry that wraps a LatLng and reports its type text as "Point".
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;

public class PointGeometry implements TextProvider {
    private final static String GEOMETRY_TYPE = "Point";
    private final LatLng mCoordinates;

    public PointGeometry(@NonNull LatLng coordinates) {
        // @NonNull is not enforced at runtime, so a null is rejected here with
        // IllegalArgumentException.
        if (coordinates == null) {
            throw new IllegalArgumentException("Coordinates cannot be null");
        }
        this.mCoordinates = coordinates;
    }

    @NonNull
    @Override
    public final String toString() {
        // The text spans lines: the coordinates on their own line, then a closing brace and a
        // newline.
        return "Point{" +
                "\n coordinates=" + mCoordinates + "\n" +
            '}' + "\n";
    }

    @Override
    public final String getText() {
        return GEOMETRY_TYPE;
    }

    public final LatLng getCoordinates() {
        return mCoordinates;
    }
}
