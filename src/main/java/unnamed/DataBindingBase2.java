/*
 * Abstract data binding for a price row that holds a low-price and a high-price text view and a
 * bindable dynamic-prices variable; subclasses implement the setter that stores the prices.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.network.responses.VehicleListResponse;

public abstract class DataBindingBase2 extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final AppCompatTextView highPriceView;
    @NonNull
    public final AppCompatTextView lowPriceView;
    @Bindable
    public VehicleListResponse.VehicleInfo.DynamicPrices dynamicPrices;

    /**
     * Takes the low-price view before the high-price view, the reverse of the field order, so
     * callers must pass them in this order.
     */
    public DataBindingBase2(Object component, View root, AppCompatTextView lowPriceView, AppCompatTextView highPriceView) {
        // Passes 0 to the base class as the number of observable local fields, matching
        // LOCAL_FIELD_COUNT.
        super(component, root, 0);
        this.lowPriceView = lowPriceView;
        this.highPriceView = highPriceView;
    }

    public abstract void setDynamicPrices(@Nullable VehicleListResponse.VehicleInfo.DynamicPrices dynamicPrices);
}
