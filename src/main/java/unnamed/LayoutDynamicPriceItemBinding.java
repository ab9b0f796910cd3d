/*
 * Abstract binding base for a vehicle's dynamic price row. It holds the name and price text views
 * and a bindable DynamicPrices value. setItem forwards to setPrices, which the generated subclass
 * implements.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.network.responses.VehicleListResponse;

/**
 * A row of a vehicle's dynamic prices (view_vehicle_list_price_item): its name, which the binding
 * shows, and its price (desc_tv), which the list's adapter writes.
 */
public abstract class LayoutDynamicPriceItemBinding extends ViewDataBinding {
    @NonNull public final AppCompatTextView nameText;
    @NonNull public final AppCompatTextView priceText;
    @Bindable public VehicleListResponse.VehicleInfo.DynamicPrices prices;

    /**
     * The price view comes first here, the reverse of the field order, so callers must pass the
     * price view, then the name view.
     */
    public LayoutDynamicPriceItemBinding(Object component, View root, AppCompatTextView priceText, AppCompatTextView nameText) {
        super(component, root, 0);
        this.priceText = priceText;
        this.nameText = nameText;
    }

    public abstract void setPrices(@Nullable VehicleListResponse.VehicleInfo.DynamicPrices prices);

    public final void setItem(@Nullable VehicleListResponse.VehicleInfo.DynamicPrices item) {
        setPrices(item);
    }
}
