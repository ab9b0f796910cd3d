/*
 * Row holder for the packages list; it inflates its binding before handing it to ViewHolderBase.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

/** Holder for one row of the packages list. */
public final class PackageListViewHolder extends ViewHolderBase<PackageListItemBinding> {

    public PackageListViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        // The binding is built by a static helper because the super call must come first in the
        // constructor.
        super(inflate(layoutInflater, parent));
    }

    private static PackageListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        // A null parent fails here with an error naming "parent".
        Intrinsics.checkNotNullParameter(parent, "parent");
        return PackageListItemBinding.inflate(layoutInflater, parent, false);
    }
}
