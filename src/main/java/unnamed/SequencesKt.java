/*
 * Helpers over sequences. mapNotNull wraps a sequence in a transforming step followed by a
 * non-null filter, and firstOrNull takes one element through such a filter. toList drains a
 * sequence into an ArrayList and hands that list to toReadOnlyList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SequencesKt extends SequencesBase {
    public static final Object firstOrNull(FilteredSequence sequence) {
        FilteredSequence.FilterIterator it = new FilteredSequence.FilterIterator(sequence);
        if (it.hasNext()) {
            return it.next();
        }
        // null is returned whenever the filtering iterator yields no element.
        return null;
    }

    public static final FilteredSequence mapNotNull(Sequence sequence, Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "transform");
        TransformingSequence transformingSequence = new TransformingSequence(sequence, function1);
        NonNullPredicate predicate = NonNullPredicate.INSTANCE;
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        return new FilteredSequence(transformingSequence, predicate);
    }

    public static final <T> List<T> toList(Sequence<? extends T> sequence) {
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        return ViewUtils.toReadOnlyList(toArrayList(sequence));
    }

    public static final ArrayList toArrayList(Sequence sequence) {
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        ArrayList arrayList = new ArrayList();
        // Elements are copied in iteration order until the iterator ends, so an endless sequence
        // never returns here.
        for (Iterator iterator = sequence.iterator(); iterator.hasNext();) {
            Object item = iterator.next();
            arrayList.add(item);
        }
        return arrayList;
    }
}
