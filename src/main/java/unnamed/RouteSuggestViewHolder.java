/*
 * Recycler view holder for route suggestions. Its binding is inflated from the route-suggest
 * layout against the parent without attaching to it, as RecyclerView requires.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;
import kotlin.jvm.internal.Intrinsics;

public final class RouteSuggestViewHolder extends ViewHolderBase<TextBinding> {
    public RouteSuggestViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflate(inflater, parent));
    }

    /**
     * Static so that it can run inside the super call, before the instance exists.
     */
    private static TextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        TextBinding binding = (TextBinding) DataBindingUtil.inflate(inflater, R.layout.view_holder_route_suggest, parent, false, DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n        inflater, parent, false\n    )");
        return binding;
    }
}
