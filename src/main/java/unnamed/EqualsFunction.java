package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument function that compares its arguments with Intrinsics.areEqual, returned boxed as a Boolean.
 */
public final class EqualsFunction extends Lambda implements Function2 {
    public static final EqualsFunction INSTANCE = new EqualsFunction();

    public EqualsFunction() {
        super(2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Null-tolerant equality: two nulls compare equal.
        return Intrinsics.areEqual(first, second);
    }
}
