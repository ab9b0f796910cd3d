/*
 * Two-argument function that compares two NotificationResponse values by equality and returns the
 * result as a boxed Boolean.
 */
package unnamed;

import com.allenia.moov.network.responses.NotificationResponse;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationEquality extends Lambda implements Function2 {
    public static final NotificationEquality instance = new NotificationEquality();

    public NotificationEquality() {
        super(2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        NotificationResponse oldItem = (NotificationResponse) first;
        NotificationResponse newItem = (NotificationResponse) second;

        // areEqual is null-safe: two nulls give true, a single null gives false, and otherwise the
        // first object's equals decides.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
