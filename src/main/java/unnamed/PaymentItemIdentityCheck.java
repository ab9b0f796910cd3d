package unnamed;

import com.allenia.moov.network.responses.PaymentProfileItem;

/**
 * Decides whether two payment items are the same entry by plain equals. Both arguments must be
 * non-null PaymentProfileItem, or the cast or check throws.
 */
public final class PaymentItemIdentityCheck extends LambdaBase implements Function2<Object, Object, Object> {
    public static final PaymentItemIdentityCheck INSTANCE = new PaymentItemIdentityCheck();

    public PaymentItemIdentityCheck() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        PaymentProfileItem oldItem = (PaymentProfileItem) o;
        PaymentProfileItem newItem = (PaymentProfileItem) o2;
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        return Boolean.valueOf(Intrinsics.areEqual(oldItem, newItem));
    }
}
