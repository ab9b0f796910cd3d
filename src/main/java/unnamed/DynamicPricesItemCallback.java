/*
 * Singleton two-argument function with the same equals test as DynamicPricesContentCallback.
 * DynamicPricesAdapter passes it to BaseListAdapter first, so both of the adapter's callbacks use
 * one and the same comparison.
 */
package unnamed;

import com.allenia.moov.network.responses.VehicleListResponse;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DynamicPricesItemCallback extends Lambda<Boolean> implements Function2<VehicleListResponse.VehicleInfo.DynamicPrices, VehicleListResponse.VehicleInfo.DynamicPrices, Boolean> {
    public static final DynamicPricesItemCallback INSTANCE = new DynamicPricesItemCallback();

    public DynamicPricesItemCallback() {
        super(2);
    }

    @Override
    @NotNull
    public Boolean invoke(@NotNull VehicleListResponse.VehicleInfo.DynamicPrices old, @NotNull VehicleListResponse.VehicleInfo.DynamicPrices dynamicPrices) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(dynamicPrices, "new");
        // Two entries count as the same item only when they are fully equal.
        return Boolean.valueOf(Intrinsics.areEqual(old, dynamicPrices));
    }
}
