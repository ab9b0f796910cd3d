/*
 * Shared function object that the reason adapter uses as its content comparison. It casts both
 * arguments to reason responses, throws if either is null, and returns a boxed Boolean from
 * equals().
 */
package unnamed;

import com.allenia.moov.network.responses.CancelReasonListResponse;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelReasonContentCallback extends Lambda implements Function2 {
    public static final CancelReasonContentCallback INSTANCE = new CancelReasonContentCallback();

    public CancelReasonContentCallback() {
        super(2);
    }

    @Override
    public final Object invoke(Object oldItem, Object newItem) {
        CancelReasonListResponse old = (CancelReasonListResponse) oldItem;
        CancelReasonListResponse new_ = (CancelReasonListResponse) newItem;
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(new_, "new");
        // With both arguments non-null, areEqual reduces to old.equals(new).
        return Intrinsics.areEqual(old, new_);
    }
}
