package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * View holder for the profile header row.
 */
public final class ProfileHeaderViewHolder extends ViewHolderBase<ViewholderProfileItemHeaderBinding> {
    public ProfileHeaderViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        int i = ViewholderProfileItemHeaderBinding.DEFAULT_ID;
        // attachToParent is false: the parent only supplies layout parameters, and the inflated
        // view stays detached.
        ViewholderProfileItemHeaderBinding itemBinding = (ViewholderProfileItemHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_profile_item_header, parent, false, DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(inflater, parent, false)");
        super(itemBinding);
    }
}
