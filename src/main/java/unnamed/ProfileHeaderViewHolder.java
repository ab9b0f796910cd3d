/*
 * Creates a list view holder for the profile header by inflating its data-binding layout and
 * handing the binding to ViewHolderBase.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileHeaderViewHolder extends ViewHolderBase<ViewholderProfileItemHeaderBinding> {
    public ProfileHeaderViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflate(inflater, parent));
    }

    private static ViewholderProfileItemHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // With attachToRoot false the view is not added to parent here; parent only supplies
        // layout params. A null parent throws at the check above, while inflater is not checked.
        ViewholderProfileItemHeaderBinding itemBinding = (ViewholderProfileItemHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.viewholder_profile_item_header, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(inflater, parent, false)");
        return itemBinding;
    }
}
