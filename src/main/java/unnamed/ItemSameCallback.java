/*
 * Reports whether two non-null items are equal by equals() through Intrinsics.areEqual, boxed as a
 * Boolean, and a null argument fails the parameter check first. Its logic matches
 * ContentSameCallback exactly.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemSameCallback extends Lambda implements Function2 {
    public static final ItemSameCallback INSTANCE = new ItemSameCallback();

    public ItemSameCallback() {
        super(2);
    }

    @Override
    public final Object invoke(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        return Boolean.valueOf(Intrinsics.areEqual(oldItem, newItem));
    }
}
