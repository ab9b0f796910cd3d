/*
 * Data binding for the places button group on the map. It maps the layout's views into fields
 * once, then keeps only dirty-flag bookkeeping, since the layout has no variables or expressions.
 * invalidateAll marks the binding dirty and asks for a rebind, executeBindings clears the mark,
 * and hasPendingBindings reports whether a rebind is still due.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;

/**
 * Binding of the button group of the places (park, fuel, car wash, charge points) over the map. It
 * has no expressions.
 */
public final class LayoutGmPlacesActionGroupViewBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout groupLayout;
    @NonNull
    public final AppCompatImageView parkButton;
    @NonNull
    public final AppCompatImageView carWashButton;
    @NonNull
    public final AppCompatImageView gasStationButton;
    @NonNull
    public final AppCompatImageView chargePointButton;
    @NonNull
    public final AppCompatImageView mainButton;
    /**
     * Starts at -1 so the binding counts as pending before its first rebind. Every read and write
     * happens under this object's lock.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.park_button, 1);
        sViewsWithIds.put(R.id.car_wash_button, 2);
        sViewsWithIds.put(R.id.gas_station_button, 3);
        sViewsWithIds.put(R.id.charge_point_button, 4);
        sViewsWithIds.put(R.id.main_button, 5);
    }

    public LayoutGmPlacesActionGroupViewBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // Six slots: the root plus the five ids above. mapBindings walks the view tree and puts
        // each view it finds into its slot.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private LayoutGmPlacesActionGroupViewBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        parkButton = (AppCompatImageView) bindings[1];
        carWashButton = (AppCompatImageView) bindings[2];
        gasStationButton = (AppCompatImageView) bindings[3];
        chargePointButton = (AppCompatImageView) bindings[4];
        mainButton = (AppCompatImageView) bindings[5];
        // The root is found through its tag. Clearing the tag afterwards removes the layout's
        // binding marker.
        groupLayout = (ConstraintLayout) bindings[0];
        groupLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it from that view
        // later.
        setRootTag(view);
        // Runs last, once every field is set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @NonNull
    public static LayoutGmPlacesActionGroupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_gm_places_action_group_view, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind. Clearing the flag is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
}
