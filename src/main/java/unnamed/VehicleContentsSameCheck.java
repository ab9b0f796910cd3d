/*
 * Singleton two-argument function that tells whether two vehicle entries have the same contents,
 * answering with their equals result through Intrinsics.areEqual.
 */
package unnamed;

import com.allenia.moov.network.responses.VehicleListResponse;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VehicleContentsSameCheck extends Lambda implements Function2 {
    public static final VehicleContentsSameCheck INSTANCE = new VehicleContentsSameCheck();

    public VehicleContentsSameCheck() {
        super(2);
    }

    @Override
    public final Object invoke(Object oldItem, Object newItem) {
        VehicleListResponse.VehicleInfo old = (VehicleListResponse.VehicleInfo) oldItem;
        VehicleListResponse.VehicleInfo updated = (VehicleListResponse.VehicleInfo) newItem;
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(updated, "new");
        // A null argument throws on the checks above, and a non-vehicle argument fails at the
        // cast, so only two real entries are compared here.
        return Boolean.valueOf(Intrinsics.areEqual(old, updated));
    }
}
