/*
 * Sorts the given list in place into descending natural order of Size2 and returns that same list.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

public final class DescendingSorter implements ListProcessor {
    @Override
    @NonNull
    public final List<Size2> process(@NonNull List<Size2> list) {
        Collections.sort(list);
        Collections.reverse(list);
        return list;
    }
}
