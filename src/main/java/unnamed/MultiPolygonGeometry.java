/*
 * Multi-geometry built from the given coordinates with its type set to MultiPolygon.
 */
package unnamed;

import java.util.ArrayList;

public final class MultiPolygonGeometry extends MultiGeometry {
    public MultiPolygonGeometry(ArrayList coordinates) {
        super(coordinates);
        this.setGeometryType("MultiPolygon");
    }
}
