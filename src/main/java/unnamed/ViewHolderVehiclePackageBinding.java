/*
 * Shows one package of a vehicle's details from a PackageResponse: its title, selling price,
 * price, extra distance selling price and free distance. All seven mapped views, root included,
 * are passed to PackageDetailsBinding and have their tags cleared. setPackageResponse stores the
 * response, raises flag bit 1, notifies the packageModel property and requests a rebind;
 * executeBindings then rewrites every text from the current response.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.allenia.moov.network.responses.PackageResponse;

/** A package of a vehicle's detail (view_holder_vehicle_package): its title, price and distances. */
public final class ViewHolderVehiclePackageBinding extends PackageDetailsBinding {
    public long dirtyFlags = -1L;

    public ViewHolderVehiclePackageBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        // Seven slots, all found by tag with no id table; the super call takes them in its own
        // parameter order, not by slot number.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, null));
    }

    private ViewHolderVehiclePackageBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[1], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3]);
        for (Object view : bindings) ((View) view).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPackageResponse(@Nullable PackageResponse packageResponse) {
        this.packageResponse = packageResponse;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(com.allenia.moov.BR.packageModel);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        PackageResponse item = packageResponse;
        TextViewBindingAdapter.setText(nameText, item != null ? item.getPackageTitle() : null);
        TextViewBindingAdapter.setText(priceText, item != null ? item.getSellingPriceStr() : null);
        TextViewBindingAdapter.setText(subtitleText, item != null ? item.getPriceStr() : null);
        TextViewBindingAdapter.setText(durationText, item != null ? item.getSellingExtraDistancePriceStr() : null);
        // The free distance becomes the bare number as text, so 150 shows as 150 with no unit, and
        // a null value clears the text.
        TextViewBindingAdapter.setText(distanceText, item != null && item.getFreeDistance() != null ? String.valueOf(item.getFreeDistance()) : null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is set only here; executeBindings ignores which bit is set and rewrites all
            // texts.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the packageModel variable is taken, and its value must be a PackageResponse or
        // null.
        if (variableId != com.allenia.moov.BR.packageModel) return false;
        setPackageResponse((PackageResponse) variable);
        return true;
    }
}
