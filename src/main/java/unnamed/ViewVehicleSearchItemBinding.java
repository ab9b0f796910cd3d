/*
 * Concrete data binding for a vehicle slider card. The constructor maps the card's views into a
 * three-slot array, keeps the name and plate text views, stores itself on the root and schedules
 * one rebind. The dirty flag only records whether the empty executeBindings has run. setVariable
 * and onFieldChange accept nothing, so callers write the texts to the public view fields directly.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;

/**
 * Binding of one card of the vehicle slider: the car's name and plate. It has no expressions.
 */
public final class ViewVehicleSearchItemBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView vehicleNameTextView;
    @NonNull
    public final TextView plateTextView;
    /**
     * Starts non-zero, so hasPendingBindings is true before the first bind.
     */
    private long mDirtyFlags = -1;

    static {
        // The two text ids map to slots 1 and 2. Slot 0 holds the root LinearLayout.
        sViewsWithIds.put(R.id.vehicle_name_text_view, 1);
        sViewsWithIds.put(R.id.plate_text_view, 2);
    }

    public ViewVehicleSearchItemBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // Three slots: the root plus the two id-mapped text views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private ViewVehicleSearchItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        vehicleNameTextView = (TextView) bindings[1];
        plateTextView = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root, so the data binding library can find it from
        // the view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Guarded by this object's lock, which hasPendingBindings and executeBindings also
            // take.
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
        // There are no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Binding only clears the flag, because no expression writes to the views.
            mDirtyFlags = 0;
        }
    }
}
