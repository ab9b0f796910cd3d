package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder whose binding is inflated once, in the constructor, from viewholder_invited_item.
 */
public final class InvitedViewHolder extends ViewHolderBase<InvitedItemBinding> {
    public InvitedViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(createBinding(inflater, parent));
    }

    private static InvitedItemBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        int localFieldCount = InvitedItemBinding.LOCAL_FIELD_COUNT;
        // Inflated against parent without attaching, so parent only supplies layout params. A null
        // parent throws first.
        InvitedItemBinding binding = (InvitedItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_invited_item, parent, false, DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n        inflater, parent, false\n    )");
        return binding;
    }
}
