/*
 * Two-argument function, shared as one INSTANCE, that compares two payment profile items for list
 * diffing. It casts both arguments, so passing any other type throws ClassCastException. It
 * returns the boxed result of areEqual, a null-safe equals.
 */
package unnamed;

import com.allenia.moov.network.responses.PaymentProfileItem;

public final class ContentsSameCallback extends Lambda implements Function2 {
    public static final ContentsSameCallback INSTANCE = new ContentsSameCallback();

    public ContentsSameCallback() {
        super(2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        PaymentProfileItem oldItem = (PaymentProfileItem) first;
        PaymentProfileItem newItem = (PaymentProfileItem) second;
        Intrinsics.f(oldItem, "old");
        Intrinsics.f(newItem, "new");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
