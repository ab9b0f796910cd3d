/*
 * Shared two-argument callback that compares two non-null Strings by value and returns a boxed
 * Boolean. A null argument fails Kotlin's parameter check.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringEqualityLambda extends Lambda implements Function2 {
    public static final StringEqualityLambda INSTANCE = new StringEqualityLambda();

    public StringEqualityLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object oldItem, Object newItem) {
        String old = (String) oldItem;
        String newValue = (String) newItem;
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(newValue, "new");
        return Intrinsics.areEqual(old, newValue);
    }
}
