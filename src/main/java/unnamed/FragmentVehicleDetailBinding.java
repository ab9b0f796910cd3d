/*
 * Binds a vehicle detail screen. An included header binding shows the vehicle info, and a
 * RecyclerView is hidden whenever the view model's listHidden LiveData holds true. Setters and
 * observed changes set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views they cover. The
 * bits are: 1, listHidden changed; 2, header changed; 4, vehicle info set; 8, view model set; 16,
 * full refresh.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.network.responses.VehicleListResponse;
import com.allenia.moov.ui.main.profile.vehicledetail.VehicleDetailViewModel;

public final class FragmentVehicleDetailBinding extends VehicleInfoBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    /**
     * Starts at -1, so every bit is set, until the constructor's invalidateAll replaces it with
     * 16.
     */
    public long mDirtyFlags = -1;

    static {
        // Includes view_vehicle_list inside view 1 and maps its binding to index 3 of the bindings
        // array.
        sIncludes.setIncludes( 1, new String[]{"view_vehicle_list"}, new int[]{3}, new int[]{com.allenia.moov.R.layout.view_vehicle_list});
    }

    public FragmentVehicleDetailBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    // receives the views mapped once by the public constructor
    private FragmentVehicleDetailBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Index 0 is the root scroll view, 1 the container, 2 the RecyclerView and 3 the included
        // header binding.
        super(bindingComponent, root, (VehicleItemBinding) bindings[3], (RecyclerView) bindings[2]);
        // Attaches the header to this binding; executeBindings below runs it through
        // executeBindingsOn.
        setContainedBinding( this.headerLayout);
        ((NestedScrollView) bindings[0]).setTag((Object) null);
        ((ConstraintLayout) bindings[1]).setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        setRootTag( root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and zeroed inside the lock, so bits set while views are updating
            // are kept for the next pass.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VehicleListResponse.VehicleInfo vehicleInfoPojo = this.vehicleInfo;
        VehicleDetailViewModel viewModel = (VehicleDetailViewModel) this.mViewModel;
        boolean listVisible = false;
        // Mask 20 is bits 4 and 16, so vehicle info is pushed when it is set or on a full refresh.
        long vehicleInfoFlags = flags & 20;
        // Mask 25 is bits 1, 8 and 16. For example, flags of 8 after setting the view model
        // re-register the LiveData and recompute visibility, while 8 & 20 is 0, so the header info
        // is left alone.
        if ((flags & 25) != 0) {
            LiveData<Boolean> viewModelListHidden = viewModel != null ? viewModel.listHidden : null;
            // Observes the current LiveData as local field 0, so its changes arrive in
            // onFieldChange with id 0.
            updateLiveDataRegistration( 0, viewModelListHidden);
            // A null LiveData or null value unboxes to false, so the list is shown.
            listVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(viewModelListHidden != null ? viewModelListHidden.getValue() : null)));
        }
        if (vehicleInfoFlags != 0) {
            this.headerLayout.setVehicleInfo(vehicleInfoPojo);
        }
        // The header color is set only on a full refresh.
        if ((flags & 16) != 0) {
            View root = getRoot();
            this.headerLayout.setColor(ViewDataBinding.getColorFromResource(root, R.color.Neutral95));
        }
        if ((flags & 25) != 0) {
             ViewUtils.setVisible(this.recyclerView, listVisible);
        }
        // Runs the header's own bindings after its inputs have been set.
        ViewDataBinding.executeBindingsOn(this.headerLayout);
    }

    @Override
    public final void setVehicleInfo(@Nullable VehicleListResponse.VehicleInfo vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.models);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, leaving only the full-refresh bit.
            this.mDirtyFlags = 16;
        }
        this.headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the listHidden LiveData registered in executeBindings and id 1 is the header;
        // any other id is ignored.
        if (localFieldId == 0) {
            return onVehicleListChanged((LiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onHeaderLayoutChanged(fieldId);
    }

    private boolean onVehicleListChanged(LiveData<Boolean> listHidden, int fieldId) {
        // Only a whole-object change marks bit 1.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onHeaderLayoutChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner( lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.models == variableId) {
            this.setVehicleInfo((VehicleListResponse.VehicleInfo) variable);
        } else {
            // An unknown variable id returns false, to report that it was not consumed.
            if (BR.viewModel != variableId) {
                return false;
            }

            this.mViewModel = (VehicleDetailViewModel) variable;
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            this.notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
        }

        return true;
    }
}
