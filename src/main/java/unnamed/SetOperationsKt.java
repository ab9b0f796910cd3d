/*
 * Builds new LinkedHashSets that keep the first set's order and then add one element or the items
 * of a second set. Each result is pre-sized through mapCapacity.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SetOperationsKt extends CoroutineUtils2 {
  public static final LinkedHashSet plusElement(Set set, Object element) {
    Intrinsics.checkNotNullParameter(set, "<this>");
    LinkedHashSet result = new LinkedHashSet(BindingAdapters.mapCapacity(set.size() + 1));
    result.addAll(set);
    result.add(element);
    return result;
  }

  public static final LinkedHashSet plusElements(Set set, Set elements) {
    Intrinsics.checkNotNullParameter(set, "<this>");
    Intrinsics.checkNotNullParameter(elements, "elements");
    Number size = elements.size();
    // Capacity is the sum of both sizes before mapCapacity adjusts it; for example, sizes 3 and 4
    // give 7.
    int capacity = (size == null ? set.size() * 2 : set.size() + size.intValue());
    LinkedHashSet result = new LinkedHashSet(BindingAdapters.mapCapacity(capacity));
    result.addAll(set);
    CollectionUtils.toCollection(((Iterable)elements), result);
    return result;
  }
}
