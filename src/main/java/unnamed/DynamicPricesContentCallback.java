/*
 * Singleton two-argument function that reports whether an old and a new DynamicPrices are equal.
 * It uses Intrinsics.areEqual, which is equals with null handling. DynamicPricesAdapter passes it
 * to BaseListAdapter as its second callback.
 */
package unnamed;

import com.allenia.moov.network.responses.VehicleListResponse;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DynamicPricesContentCallback extends Lambda<Boolean> implements Function2<VehicleListResponse.VehicleInfo.DynamicPrices, VehicleListResponse.VehicleInfo.DynamicPrices, Boolean> {
    public static final DynamicPricesContentCallback INSTANCE = new DynamicPricesContentCallback();

    public DynamicPricesContentCallback() {
        super(2);
    }

    @Override
    @NotNull
    public Boolean invoke(@NotNull VehicleListResponse.VehicleInfo.DynamicPrices old, @NotNull VehicleListResponse.VehicleInfo.DynamicPrices dynamicPrices) {
        // Both parameters must be non-null; the messages name them "old" and "new".
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(dynamicPrices, "new");
        return Boolean.valueOf(Intrinsics.areEqual(old, dynamicPrices));
    }
}
