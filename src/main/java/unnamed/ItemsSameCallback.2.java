/*
 * Two-argument function, shared as one INSTANCE, that compares two payment profile items for list
 * diffing. Either argument being null fails the not-null check, and any type other than
 * PaymentProfileItem fails the cast. It decides sameness by full equality through areEqual rather
 * than by an identifier.
 */
package unnamed;

import com.allenia.moov.network.responses.PaymentProfileItem;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemsSameCallback extends Lambda implements Function2 {
    public static final ItemsSameCallback INSTANCE = new ItemsSameCallback();

    public ItemsSameCallback() {
        super(2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        PaymentProfileItem oldItem = (PaymentProfileItem) first;
        PaymentProfileItem newItem = (PaymentProfileItem) second;
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
