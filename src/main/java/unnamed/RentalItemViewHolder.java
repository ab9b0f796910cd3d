/*
 * View holder for a rental item row. A static helper checks that parent is non-null and inflates
 * ViewholderRentalItemsItemBinding for it without attaching, and the resulting binding goes to
 * ViewHolderBase.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public final class RentalItemViewHolder extends ViewHolderBase<ViewholderRentalItemsItemBinding> {
    public RentalItemViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflateBinding(inflater, parent));
    }

    // Checks the parent and inflates the item binding before the superclass constructor runs.
    private static ViewholderRentalItemsItemBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false uses parent only for layout params and leaves adding the view to the
        // parent's owner.
        ViewholderRentalItemsItemBinding binding = ViewholderRentalItemsItemBinding.inflate(inflater, parent, false);
        // A null binding throws a NullPointerException naming the inflate call.
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n        inflater, parent, false\n    )");
        return binding;
    }
}
