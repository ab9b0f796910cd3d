/*
 * Shared function object given to the reason adapter's base as its item comparison. It applies the
 * same full-equality test as the content comparison, so one item matches another only when the two
 * are equal in full.
 */
package unnamed;

import com.allenia.moov.network.responses.CancelReasonListResponse;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelReasonItemCallback extends Lambda implements Function2 {
    public static final CancelReasonItemCallback INSTANCE = new CancelReasonItemCallback();

    public CancelReasonItemCallback() {
        super(2);
    }

    @Override
    public final Object invoke(Object oldItem, Object newItem) {
        // An argument of another type fails here with ClassCastException; a null passes the cast
        // and fails at the null check instead.
        CancelReasonListResponse old = (CancelReasonListResponse) oldItem;
        CancelReasonListResponse new_ = (CancelReasonListResponse) newItem;
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(new_, "new");
        return Intrinsics.areEqual(old, new_);
    }
}
