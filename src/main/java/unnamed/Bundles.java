/*
 * Builds a list view holder whose data binding is inflated from the view_vehicle_list layout and
 * passed to the base holder. The parent supplies layout parameters only; the inflated view is not
 * attached to it, so the list can add it itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;
import kotlin.jvm.internal.Intrinsics;

public final class Bundles extends ViewHolderBase<VehicleItemBinding> {

    public static final int defaultViewType;

    static {
        defaultViewType = 0;
    }

    public Bundles(LayoutInflater inflater, final ViewGroup parent) {
        super(inflateBinding(inflater, parent));
    }

    private static VehicleItemBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null parent fails here, before any inflation is attempted.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        int initMarker = VehicleItemBinding.initMarker;
        VehicleItemBinding vehicleListBinding = (VehicleItemBinding) DataBindingUtil.inflate(layoutInflater, R.layout.view_vehicle_list, viewGroup, false);

        // The quoted text is only the label used in the failure message if inflation returned
        // null.
        Intrinsics.checkNotNullExpressionValue(vehicleListBinding, "inflate(\n            inf…, parent, false\n        )");
        return vehicleListBinding;
    }
}
