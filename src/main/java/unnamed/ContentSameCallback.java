/*
 * Compares two non-null items with Intrinsics.areEqual, which uses equals(), and returns the
 * answer boxed as a Boolean. A null argument fails the parameter check before any comparison, and
 * one shared INSTANCE serves every caller.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentSameCallback extends Lambda implements Function2 {
    public static final ContentSameCallback INSTANCE = new ContentSameCallback();

    public ContentSameCallback() {
        super(2);
    }

    @Override
    public final Object invoke(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        return Boolean.valueOf(Intrinsics.areEqual(oldItem, newItem));
    }
}
