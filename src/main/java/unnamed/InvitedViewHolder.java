/*
 * View holder for an invited-item row that inflates its data binding from the row layout and
 * passes it to the base holder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;
import kotlin.jvm.internal.Intrinsics;

public final class InvitedViewHolder extends ViewHolderBase<InvitedItemBinding> {
    public InvitedViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(createBinding(inflater, parent));
    }

    private static InvitedItemBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // Only the parent is checked, so a null parent throws before any inflation.
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates without attaching to the parent; the parent only supplies layout params.
        InvitedItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.viewholder_invited_item, parent, false);
        // Throws if inflation returns null, so the base holder never receives a null binding.
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n        inflater, parent, false\n    )");
        return binding;
    }
}
