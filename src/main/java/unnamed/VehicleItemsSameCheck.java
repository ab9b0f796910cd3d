/*
 * Singleton two-argument function that decides whether two vehicle entries are the same item,
 * using the same equals test as the contents check.
 */
package unnamed;

import com.allenia.moov.network.responses.VehicleListResponse;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VehicleItemsSameCheck extends Lambda implements Function2 {
    public static final VehicleItemsSameCheck INSTANCE = new VehicleItemsSameCheck();

    public VehicleItemsSameCheck() {
        super(2);
    }

    @Override
    public final Object invoke(Object oldItem, Object newItem) {
        VehicleListResponse.VehicleInfo old = (VehicleListResponse.VehicleInfo) oldItem;
        VehicleListResponse.VehicleInfo updated = (VehicleListResponse.VehicleInfo) newItem;
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(updated, "new");
        // Nulls are rejected just above, so this amounts to old.equals(updated), returned as a
        // boxed Boolean.
        return Boolean.valueOf(Intrinsics.areEqual(old, updated));
    }
}
