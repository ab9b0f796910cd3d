package unnamed;

import com.allenia.moov.network.responses.CancelReasonListResponse;

/**
 * Decides whether two reasons have the same content, using whole-object equality, the same check
 * as the item callback.
 */
public final class CancelReasonContentCallback extends LambdaBase implements BinaryFunction {
    public static final CancelReasonContentCallback INSTANCE = new CancelReasonContentCallback();

    public CancelReasonContentCallback() {
        super(2);
    }

    @Override
    public final Object invoke(Object oldItem, Object newItem) {
        CancelReasonListResponse old = (CancelReasonListResponse) oldItem;
        CancelReasonListResponse new_ = (CancelReasonListResponse) newItem;
        NullChecks.checkParameterNotNull(old, "old");
        NullChecks.checkParameterNotNull(new_, "new");
        return NullChecks.areEqual(old, new_);
    }
}
