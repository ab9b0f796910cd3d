/*
 * A shared two-argument Kotlin lambda that compares two NotificationResponse objects with equals
 * and returns the result as a Boolean. Both arguments are cast and must be non-null, or
 * checkNotNullParameter throws.
 */
package unnamed;

import com.allenia.moov.network.responses.NotificationResponse;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationResponseEquals extends Lambda implements Function2 {
    public static final  NotificationResponseEquals INSTANCE = new NotificationResponseEquals();

    public NotificationResponseEquals() {
        super(2);
    }

    @Override
    public Object invoke(Object first, Object second) {
        NotificationResponse old = (NotificationResponse) first;
        NotificationResponse new_ = (NotificationResponse) second;
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(new_, "new");
        return Intrinsics.areEqual(old, new_);
    }
}
