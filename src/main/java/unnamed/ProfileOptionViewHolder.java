/*
 * View holder for a profile option row that inflates viewholder_profile_item_option through data
 * binding and hands the binding to the base holder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileOptionViewHolder extends ViewHolderBase<ViewholderProfileItemOptionBinding> {
    public static final int VIEW_TYPE = 0;

    public ProfileOptionViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        super(inflate(layoutInflater, parent));
    }

    private static ViewholderProfileItemOptionBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates without attaching to parent, which only supplies layout params, since the
        // RecyclerView attaches rows itself.
        ViewholderProfileItemOptionBinding wearProfileOptionBinding = (ViewholderProfileItemOptionBinding) DataBindingUtil.inflate(layoutInflater, R.layout.viewholder_profile_item_option, parent, false);
        // A null result from inflate fails here with a NullPointerException rather than later in
        // the base class.
        Intrinsics.checkNotNullExpressionValue(wearProfileOptionBinding, "inflate(inflater, parent, false)");
        return wearProfileOptionBinding;
    }
}
