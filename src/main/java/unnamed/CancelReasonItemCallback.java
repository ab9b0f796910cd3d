package unnamed;

import com.allenia.moov.network.responses.CancelReasonListResponse;

/**
 * Decides whether two reasons are the same item, using whole-object equality, the same check as
 * the content callback.
 */
public final class CancelReasonItemCallback extends LambdaBase implements BinaryFunction {
    public static final CancelReasonItemCallback INSTANCE = new CancelReasonItemCallback();

    public CancelReasonItemCallback() {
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
