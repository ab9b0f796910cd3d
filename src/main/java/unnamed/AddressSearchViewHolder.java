/*
 * Builds a RecyclerView view holder for address search results by inflating the
 * view_holder_address_search layout with data binding and passing the typed binding to
 * ViewHolderBase.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;
import kotlin.jvm.internal.Intrinsics;

public final class AddressSearchViewHolder extends ViewHolderBase<SearchAddressBinding> {

    public AddressSearchViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(createBinding(inflater, parent));

    }

    /**
     * Inflates against parent so the root gets its layout params, with attachToRoot false because
     * the RecyclerView adds the view itself.
     */
    private static SearchAddressBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        SearchAddressBinding inflate = (SearchAddressBinding) DataBindingUtil.inflate(inflater, R.layout.view_holder_address_search, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            inf\u2026, parent, false\n        )");
        return inflate;
    }
}
