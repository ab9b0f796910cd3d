/*
 * Stateless two-argument function that treats two payment profile items as the same when equals
 * holds between them, and returns a boxed Boolean.
 */
package unnamed;

import com.allenia.moov.network.responses.PaymentProfileItem;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentItemIdentityCheck extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final PaymentItemIdentityCheck INSTANCE = new PaymentItemIdentityCheck();

    public PaymentItemIdentityCheck() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Casting comes first, so a wrong type fails with ClassCastException before the null
        // checks run; a null passes the cast and then fails checkNotNullParameter.
        PaymentProfileItem oldItem = (PaymentProfileItem) o;
        PaymentProfileItem newItem = (PaymentProfileItem) o2;
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        return Boolean.valueOf(Intrinsics.areEqual(oldItem, newItem));
    }
}
