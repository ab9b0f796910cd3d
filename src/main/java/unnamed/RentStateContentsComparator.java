/*
 * Two-argument callback that casts both inputs to RentStateResponse, rejects nulls with
 * named-parameter checks, and returns as a Boolean whether the two are equal by equals. One shared
 * instance is passed to the list adapter's base class.
 */
package unnamed;

import com.allenia.moov.network.responses.RentStateResponse;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RentStateContentsComparator extends Lambda
        implements Function2 {

    /**
     * Holds no state, so one instance serves every caller.
     */
    public static final RentStateContentsComparator INSTANCE = new RentStateContentsComparator();

    public RentStateContentsComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RentStateResponse oldItem = (RentStateResponse) obj;
        RentStateResponse newItem = (RentStateResponse) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        return Boolean.valueOf(Intrinsics.areEqual(oldItem, newItem));
    }
}
