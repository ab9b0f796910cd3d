/*
 * RecyclerView list adapter for a vehicle's dynamic price entries. It hands the item and content
 * equality callbacks to BaseListAdapter and creates a DynamicPriceViewHolder for every view type.
 * On bind, it sets the entry on the holder's data binding and writes priceText from the
 * vehicle_list_price string resource formatted with the entry's formatted price.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.network.responses.VehicleListResponse;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class DynamicPricesAdapter extends BaseListAdapter<VehicleListResponse.VehicleInfo.DynamicPrices> {
    public DynamicPricesAdapter() {
        super(DynamicPricesItemCallback.INSTANCE, DynamicPricesContentCallback.INSTANCE);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, @NonNull LayoutInflater layoutInflater, int viewType) {
        // viewType is ignored, so every row uses the same holder and layout.
        return new DynamicPriceViewHolder(layoutInflater, viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Holders of any other type are left unbound.
        if (viewHolder instanceof DynamicPriceViewHolder) {
            DynamicPriceViewHolder priceViewHolder = (DynamicPriceViewHolder) viewHolder;
            VehicleListResponse.VehicleInfo.DynamicPrices dynamicPrices = (VehicleListResponse.VehicleInfo.DynamicPrices) getItem(position);
            LayoutDynamicPriceItemBinding layoutDynamicPriceItemBinding = (LayoutDynamicPriceItemBinding) priceViewHolder.binding;
            layoutDynamicPriceItemBinding.setItem(dynamicPrices);
            TextView textView = layoutDynamicPriceItemBinding.priceText;
            String string = layoutDynamicPriceItemBinding.getRoot().getContext().getString(R.string.vehicle_list_price);
            Intrinsics.checkNotNullExpressionValue(string, "binding.root.context.get…tring.vehicle_list_price)");
            // The one-element array becomes the format arguments, so getPriceFormatted fills the
            // string's first placeholder; a resource with no placeholder would simply ignore it.
            String format = String.format(string, Arrays.copyOf(new Object[]{dynamicPrices.getPriceFormatted()}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            textView.setText(format);
            // Runs the pending binding now rather than on the next frame, so a recycled row shows
            // the new item's values immediately.
            layoutDynamicPriceItemBinding.executePendingBindings();
        }
    }
}
