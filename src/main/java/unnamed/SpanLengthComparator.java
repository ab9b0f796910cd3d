package unnamed;

import java.util.Comparator;

/**
 * Orders spans by length, end minus start, so shorter spans sort first.
 */
public final class SpanLengthComparator implements Comparator<int[]> {
    @Override
    public final int compare(int[] iArr, int[] iArr2) {
        // Plain int subtraction: lengths far enough apart can overflow and flip the sign of the
        // result.
        return (iArr[1] - iArr[0]) - (iArr2[1] - iArr2[0]);
    }
}
