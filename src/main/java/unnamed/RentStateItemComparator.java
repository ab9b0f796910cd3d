/*
 * Compares two RentStateResponse values after null checks on both and reports, as a Boolean,
 * whether they are equal by equals. It is identical in logic to the contents comparator, so both
 * checks always agree.
 */
package unnamed;

import com.allenia.moov.network.responses.RentStateResponse;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RentStateItemComparator extends Lambda
        implements Function2 {

    public static final RentStateItemComparator INSTANCE = new RentStateItemComparator();

    public RentStateItemComparator() {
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
