/*
 * Content comparator for route suggestion items that RouteSuggestionsAdapter passes to
 * BaseListAdapter; it reports two items as unchanged when equals holds.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteItemContentCheck extends Lambda<Object> implements Function2<Object, Object, Object> {

    public static final RouteItemContentCheck INSTANCE = new RouteItemContentCheck();

    public RouteItemContentCheck() {
        super(2);
    }

    @Override
    public final Object invoke(Object oldItem, Object newItem) {
        // Null arguments throw from the not-null checks instead of comparing as equal.
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        return Boolean.valueOf(Intrinsics.areEqual(oldItem, newItem));
    }

}
