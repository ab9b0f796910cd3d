/*
 * Sorts int pairs by their span o[1] - o[0], largest first, so {0,5} comes before {2,4}.
 */
package unnamed;

import java.util.Comparator;

public final class SizeComparator implements Comparator<int[]> {
    @Override
    public final int compare(int[] o1, int[] o2) {
        int[] lhs = o1, rhs = o2;
        return rhs[1] - rhs[0] - (lhs[1] - lhs[0]);
    }
}
