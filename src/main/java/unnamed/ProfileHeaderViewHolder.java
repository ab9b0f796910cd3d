package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;

/**
 * View holder for the profile header row.
 */
public final class ProfileHeaderViewHolder extends ViewHolderBase<ViewholderProfileItemHeaderBinding> {
    public ProfileHeaderViewHolder(LayoutInflater inflater, ViewGroup parent) {
        lw0.f(parent, "parent");
        int i = ViewholderProfileItemHeaderBinding.DEFAULT_ID;
        // attachToParent is false: the parent only supplies layout parameters, and the inflated
        // view stays detached.
        ViewholderProfileItemHeaderBinding itemBinding = (ViewholderProfileItemHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_profile_item_header, parent, false, DataBindingUtil.getDefaultComponent());
        lw0.e(itemBinding, "inflate(inflater, parent, false)");
        super(itemBinding);
    }
}
