/*
 * A geometry group over the given list, typed as "MultiPoint".
 */
package unnamed;

import java.util.ArrayList;

public final class MultiPointGeometry extends GeometryGroup {
	public MultiPointGeometry(ArrayList array) {
		super(array);
		this.setGeometryType("MultiPoint");
	}
}
