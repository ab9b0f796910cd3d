/*
 * Keeps the coordinates passed up to the LineStringGeometry base alongside a separate list of
 * altitudes, stored as given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AltitudeDataSet extends LineStringGeometry {
    private final List<Double> mAltitudes;

    public AltitudeDataSet(ArrayList coordinates, ArrayList altitudes) {
        super(coordinates);
        this.mAltitudes = altitudes;
    }
}
