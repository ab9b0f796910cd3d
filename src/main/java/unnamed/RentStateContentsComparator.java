package unnamed;

import com.allenia.moov.network.responses.RentStateResponse;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RentStateContentsComparator extends Lambda
        implements Function2 {

    public static final RentStateContentsComparator INSTANCE = new RentStateContentsComparator();

    public RentStateContentsComparator() {
        super(2);
    }

    /**
     * Both arguments are cast to RentStateResponse, so any other type throws ClassCastException.
     * The result comes from Intrinsics.a.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        RentStateResponse old = (RentStateResponse) obj;
        RentStateResponse new_ = (RentStateResponse) obj2;
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(new_, "new");
        return Boolean.valueOf(Intrinsics.areEqual(old, new_));
    }
}
