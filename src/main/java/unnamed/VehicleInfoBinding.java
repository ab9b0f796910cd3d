/*
 * An abstract base for a binding that holds a header item binding and a RecyclerView, along with
 * bindable vehicle info and view model fields. Subclasses must implement setVehicleInfo, which
 * setInfo forwards to.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.network.responses.VehicleListResponse;
import com.allenia.moov.ui.main.profile.vehicledetail.VehicleDetailViewModel;

public abstract class VehicleInfoBinding extends ViewDataBinding {

    @NonNull
    public final VehicleItemBinding headerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public VehicleListResponse.VehicleInfo vehicleInfo;
    @Bindable
    public VehicleDetailViewModel viewModel;
    public BaseViewModel mViewModel;
    /** The header row under the names the detail screen uses. */
    @NonNull
    public final VehicleItemBinding vehiclePricesLayout;
    @NonNull
    public final RecyclerView packageRecyclerView;

    public VehicleInfoBinding(Object obj, View view, VehicleItemBinding vehicleItemBinding, RecyclerView recyclerView2) {
        // Passes 2 as the number of local fields the binding may observe.
        super(obj, view, 2);
        headerLayout = vehicleItemBinding;
        recyclerView = recyclerView2;
        // Each view is stored under two field names, so headerLayout and vehiclePricesLayout are
        // the same object, as are recyclerView and packageRecyclerView.
        vehiclePricesLayout = vehicleItemBinding;
        packageRecyclerView = recyclerView2;
    }

    public abstract void setVehicleInfo(@Nullable VehicleListResponse.VehicleInfo vehicleInfo2);

    @Nullable
    public VehicleListResponse.VehicleInfo getInfo() {
        return vehicleInfo;
    }

    /**
     * getInfo reads the field directly, while setInfo routes writes through the subclass's
     * setVehicleInfo.
     */
    public void setInfo(@Nullable VehicleListResponse.VehicleInfo info) {
        setVehicleInfo(info);
    }
}
