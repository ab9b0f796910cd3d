/*
 * Two-argument function object that compares two payment profile items with equals and returns the
 * result boxed as a Boolean.
 */
package unnamed;

import com.allenia.moov.network.responses.PaymentProfileItem;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The arity 2 passed to Lambda matches Function2; the shared INSTANCE holds no state.
 */
public final class PaymentItemContentCheck extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final PaymentItemContentCheck INSTANCE = new PaymentItemContentCheck();

    public PaymentItemContentCheck() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // An argument that is not a PaymentProfileItem throws ClassCastException; a null one
        // passes the cast but fails the not-null check.
        PaymentProfileItem oldItem = (PaymentProfileItem) o;
        PaymentProfileItem newItem = (PaymentProfileItem) o2;
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        return Boolean.valueOf(Intrinsics.areEqual(oldItem, newItem));
    }
}
