/*
 * Holder for one usage-tips row whose binding comes from inflating a fixed data-binding layout.
 * The static inflate step must run inside the super call, because the base constructor receives
 * the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;
import kotlin.jvm.internal.Intrinsics;

public final class UsageTipsViewHolder extends ViewHolderBase<TipsBindingBase> {
    public UsageTipsViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        super(inflate(layoutInflater, parent));
    }

    private static TipsBindingBase inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false for attachToRoot uses the parent only to build layout params, so the
        // inflated view is not added to it.
        TipsBindingBase inflate = (TipsBindingBase) DataBindingUtil.inflate(layoutInflater, R.layout.viewholder_usage_tips, parent, false, DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n        inflater, parent, false\n    )");
        return inflate;
    }
}
