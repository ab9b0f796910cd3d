package unnamed;

import com.allenia.moov.network.responses.PaymentProfileItem;

/**
 * Item-identity check for the payment list diff: two items match only if they are fully equal.
 */
public final class ItemsSameCallback extends Lambda implements Function2 {
    public static final ItemsSameCallback INSTANCE = new ItemsSameCallback();

    public ItemsSameCallback() {
        super(2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        PaymentProfileItem oldItem = (PaymentProfileItem) first;
        PaymentProfileItem newItem = (PaymentProfileItem) second;
        Intrinsics.f(oldItem, "old");
        Intrinsics.f(newItem, "new");
        // Both arguments are null-checked first, so a null element throws.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
