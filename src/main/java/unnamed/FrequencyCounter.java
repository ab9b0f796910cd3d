/*
 * Counts how often each int is seen through increment and reports the most frequent ones through
 * getModes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class FrequencyCounter {
    public final HashMap counts = new HashMap();

    public final void increment(int num) {
        HashMap map = this.counts;
        // An unseen number starts from zero, so its first increment stores 1.
        Integer count = (Integer) map.get(Integer.valueOf(num));
        if (count == null) {
            count = 0;
        }
        map.put(Integer.valueOf(num), Integer.valueOf(count.intValue() + 1));
    }

    // Returns every key that shares the highest count
    public final int[] getModes() {
        ArrayList list = new ArrayList();
        // Starting below any stored count lets the first entry set max. For counts {1:2, 3:1, 5:2}
        // the result holds 1 and 5 in map iteration order, and an empty map gives an empty array.
        int max = -1;
        for (Map.Entry entry : (Set<Map.Entry>) this.counts.entrySet()) {
            if (((Number) entry.getValue()).intValue() > max) {
                max = ((Number) entry.getValue()).intValue();
                list.clear();
                list.add(entry.getKey());
            } else if (((Number) entry.getValue()).intValue() == max) {
                list.add(entry.getKey());
            }
        }
        return CollectionsKt.toIntArray(list);
    }
}
