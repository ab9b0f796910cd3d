/*
 * Concrete binding for a dynamic price item that shows a DynamicPrices entry's name in nameText.
 * setVariable with BR.models, or a direct setPrices call, stores the prices, sets bit 0x1,
 * notifies listeners and requests a rebind. executeBindings then copies and clears the flags under
 * the lock, and writes the text only if bit 0x1 or 0x2 was set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.network.responses.VehicleListResponse;

public final class VehiclePricesBinding extends LayoutDynamicPriceItemBinding {


    @Nullable
    public static final SparseIntArray idToIndex = new SparseIntArray();


    /**
     * The value -1 marks every bit dirty until the constructor's invalidateAll sets it to 2.
     */
    public long pendingFlags = -1L;

    static {
        // These two views have no binding expressions but must still be fetched. The map places
        // them in slots 2 and 3 of the four-slot array.
        idToIndex.put(R.id.seperator_view, 2);
        idToIndex.put(R.id.desc_tv, 3);
    }

    private static Object[] bindings(DataBindingComponent component, View view) {
        return ViewDataBinding.mapBindings(component, view, 4, null, idToIndex);
    }

    @Override
    public final void executeBindings() {
        long prevFlags;
        synchronized (this) {
            prevFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }

        // The mask 0x3 combines bit 0x1 from setPrices and bit 0x2 from invalidateAll. Right after
        // construction the flags are 2, and 2 & 3 = 2, so the text is written. With flags of 0 the
        // view is left unchanged.
        long dynamicValue = prevFlags & 0x3L;
        String desc = null;
        if (dynamicValue != 0) {
            VehicleListResponse.VehicleInfo.DynamicPrices prices = this.prices;
            // A null prices object leaves desc null, which clears the name text.
            if (prices != null) desc = prices.getName();
        }

        if (dynamicValue != 0) {
            TextViewBindingAdapter.setText(this.nameText, desc);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assignment overwrites rather than ORs, leaving only bit 0x2 set.
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Only BR.models is accepted. Any other id returns false, meaning this layout does not own
        // that variable.
        if (BR.models == variableId) {
            setPrices((VehicleListResponse.VehicleInfo.DynamicPrices) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so no field change ever marks it dirty.
        return false;
    }

    @Override
    public final void setPrices(@Nullable VehicleListResponse.VehicleInfo.DynamicPrices prices) {
        this.prices = prices;
        synchronized (this) {
            this.pendingFlags |= 0x1L;
        }
        // Listeners are notified before requestRebind schedules executeBindings, which applies the
        // new name.
        notifyPropertyChanged(BR.models);
        super.requestRebind();
    }

    public VehiclePricesBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(root, component, bindings(component, root));
    }

    private VehiclePricesBinding(View root, DataBindingComponent component, Object[] bindings) {
        // Index 3 (desc_tv) holds the price and index 1 the name, as the map above and the layout
        // order set them.
        super(component, root, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);


        // The cleared tags are followed by setRootTag, which links this binding to root, and by
        // invalidateAll, which schedules the first bind.
        nameText.setTag(null);


        View seperatorView = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

}
