/*
 * Orders int pairs by length, end minus start; for example [2,5] (3) comes before [0,4] (4).
 */
package unnamed;

import java.util.Comparator;

public final class SpanLengthComparator implements Comparator<int[]> {
    @Override
    public final int compare(int[] span, int[] other) {
        return (span[1] - span[0]) - (other[1] - other[0]);
    }
}
