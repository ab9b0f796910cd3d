/*
 * Orders Integer ranges by span, upper minus lower: smallest first when ascending, largest first
 * otherwise. Example: spans 20 and 5 compared ascending give 15, placing the span-5 range first.
 */
package unnamed;

import android.util.Range;

import java.util.Comparator;

public final class RangeSizeComparator implements Comparator {
	public final boolean ascending;

	public RangeSizeComparator(boolean ascending) {
		this.ascending = ascending;
	}

	@Override
	public final int compare(Object left, Object right) {
		Range leftRange = (Range) left;
		Range rightRange = (Range) right;
		int n;
		if (this.ascending) {
			// Both bounds must be Integer or the casts throw.
			n = ((Integer) leftRange.getUpper()).intValue() - ((Integer) leftRange.getLower()).intValue();
			int n2 = ((Integer) rightRange.getUpper()).intValue() - ((Integer) rightRange.getLower()).intValue();
			return n - n2;
		}
		n = ((Integer) rightRange.getUpper()).intValue() - ((Integer) rightRange.getLower()).intValue();
		int n3 = ((Integer) leftRange.getUpper()).intValue() - ((Integer) leftRange.getLower()).intValue();
		return n - n3;
	}
}
