/*
 * Geometry collection whose getter returns a new list copied from the base class's geometries, and
 * whose text form shows the type followed by that list.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Geometry Collection
 */
public final class GeometryCollection extends BaseGeometry {


    /**
     * Returns geometries.
     *
     * @return geometries
     */
    @Override
    public final ArrayList<TextProvider> getGeometries() {
        List list = super.getGeometries();
        // Returns a fresh ArrayList, so callers adding or removing entries do not change the base
        // class's list; the elements themselves are shared.
        return new ArrayList(list);
    }

    @Override
    @NonNull
    public final String toString() {
        StringBuilder builder = new StringBuilder(getType()).append("{\n geometries=");
        // Calls the copying getter, so each toString builds one extra list.
        builder.append((Object)this.getGeometries());
        builder.append("\n}\n");
        return new StringBuilder(builder.toString()).toString();
    }

    protected GeometryCollection() {
        // Passes null to the base constructor.
        super(null);
    }
}
