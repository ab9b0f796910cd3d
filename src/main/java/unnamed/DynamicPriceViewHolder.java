/*
 * A view holder whose binding comes from inflating the price row layout through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;

/** View holder of a dynamic price row, inflated from view_vehicle_list_price_item. */
public final class DynamicPriceViewHolder extends ViewHolderBase<LayoutDynamicPriceItemBinding> {
    public DynamicPriceViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        super(DataBindingUtil.inflate(inflater, R.layout.view_vehicle_list_price_item, parent, false));
    }
}
