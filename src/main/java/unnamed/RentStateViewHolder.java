/*
 * View holder for a rent state row. It inflates view_rent_state_item through data binding with the
 * default binding component and hands the binding to ViewHolderBase.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;
import kotlin.jvm.internal.Intrinsics;

public final class RentStateViewHolder extends ViewHolderBase<RentStateSummaryBinding> {
    public RentStateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflate(inflater, parent));
    }

    private static RentStateSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        int i = RentStateSummaryBinding.DEFAULT_VALUE;
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // attachToParent is false because the list adds the view itself. The parent is still
        // passed so the root's layout params are made from it.
        RentStateSummaryBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_rent_state_item, parent, false, defaultComponent);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        return binding;
    }
}
