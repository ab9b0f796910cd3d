/*
 * Contents comparator for RentHistoryResponse items, used as a two-argument Kotlin function. It
 * casts both arguments, throws on null, and returns whether the two are equal, boxed as a Boolean.
 * Its INSTANCE is the second callback that RentHistoryAdapter passes to its base class.
 */
package unnamed;

import com.allenia.moov.network.responses.RentHistoryResponse;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentsSameCheck extends Lambda implements Function2 {
    public static final ContentsSameCheck INSTANCE = new ContentsSameCheck();

    public ContentsSameCheck() {
        super(2);
    }

    @Override
    public final Object invoke(Object oldValue, Object newValue) {
        RentHistoryResponse oldItem =  (RentHistoryResponse) oldValue;
        RentHistoryResponse newItem =  (RentHistoryResponse) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        return Intrinsics.areEqual(oldItem, newItem);
    }


}
