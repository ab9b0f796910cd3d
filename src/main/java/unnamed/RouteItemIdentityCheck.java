/*
 * Identity comparator that RouteSuggestionsAdapter hands to BaseListAdapter; it accepts any two
 * objects and treats them as the same item exactly when equals holds.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteItemIdentityCheck extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final RouteItemIdentityCheck INSTANCE = new RouteItemIdentityCheck();

    public RouteItemIdentityCheck() {
        super(2);
    }

    @Override
    public final Object invoke(Object old, Object new_) {
        // Each check throws on null, so null entries cannot be compared.
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(new_, "new");
        return Boolean.valueOf(Intrinsics.areEqual(old, new_));
    }
}
