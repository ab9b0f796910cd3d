/*
 * Binds the vehicle list layout: mapBindings fills a three-slot array, and the constructor casts
 * slots 1 and 2 to the refresh wrapper and the list. The view model is stored through
 * setViewModel, or setVariable under BR.viewModel, but no expression reads it. executeBindings is
 * empty, nothing is observed, and hasPendingBindings always answers false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.ui.main.profile.vehicle_list.VehicleListViewModel;

/** The vehicle catalogue (fragment_vehicle_list): a list of the models under a pull-to-refresh. */
public final class FragmentVehicleListBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These are the slot numbers the constructor reads back. The size of 3 given to
        // mapBindings covers slot 0 for the root plus these two.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.vehicle_recycler_view, 2);
    }

    @NonNull public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull public final RecyclerView vehicleRecyclerView;
    @Nullable public VehicleListViewModel viewModel;

    public FragmentVehicleListBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private FragmentVehicleListBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
        this.vehicleRecyclerView = (RecyclerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable VehicleListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is refused with false, telling the caller this binding has no such
        // variable. A value of another type fails the cast.
        if (variableId != BR.viewModel) return false;
        setViewModel((VehicleListViewModel) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
    }
}
