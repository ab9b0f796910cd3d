/*
 * Data binding for a screen backed by a RentPackageViewModel. It watches two LiveData values, the
 * package description and the selected package id, and pushes them into the views. Changes are
 * recorded as bits in dirtyFlags: 1 for the description, 2 for the selected id, 4 for a new view
 * model and 8 for a full rebind. executeBindings applies them together after reading and clearing
 * the flags under the object's lock. Clicks on the two buttons reach handle through ClickHandler,
 * which posts Close or PackageSelected events to rentState.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.ui.widget.SkyButton;

public final class FragmentPackagesBinding extends ButtonsListBinding implements ClickHandler.PaymentClickCallback {

    @Nullable
    public static final SparseIntArray viewIdIndexes;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 8.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public final ClickHandler closeClickListener;
    @Nullable
    public final ClickHandler selectClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        // Indexes the two views that have no binding expressions into slots 5 and 6 of the array
        // that mapBindings fills.
        sparseIntArray.put(R.id.description_text_view, 5);
        sparseIntArray.put(R.id.recycler_view, 6);
    }

    public FragmentPackagesBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // mapBindings collects 7 views. In that array, slots 3 and 4 are the buttons, 1 is the
        // container, 2 is the message text, and 5 and 6 come from viewIdIndexes.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewIdIndexes));
    }

    private FragmentPackagesBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        super(dataBindingComponent, view, (SkyButton) bindings[3], (SkyButton) bindings[4], (TextView) bindings[5],
                (LinearLayout) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[6]);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.container.setTag(null);
        this.messageText.setTag(null);
        setRootTag(view);
        // The ids 1 and 2 must match the branches in handle.
        closeClickListener = new ClickHandler(this, 1);
        selectClickListener = new ClickHandler(this, 2);
        // Both click handlers must exist before invalidateAll, because the rebind it requests
        // attaches them to the buttons.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        boolean hasSelectedPackage = false;
        long dirtyFlags;
        String description = null;
        boolean descriptionNotEmpty = false;

        // Flags are taken and zeroed under the lock, so a change arriving during this pass sets
        // fresh bits and is handled by the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RentPackageViewModel vm = mViewModel;

        // 0xf covers every bit. 0xd means description, view model or full rebind (1|4|8), and 0xe
        // means selected id, view model or full rebind (2|4|8).
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<String> packageDescriptionLiveData = null;
                if (vm != null) {
                    packageDescriptionLiveData = vm.packageDescription;
                }
                // Registers local field 0 on the description LiveData, so its changes arrive in
                // onFieldChange as field 0. A null view model registers null.
                updateLiveDataRegistration(0, packageDescriptionLiveData);
                if(packageDescriptionLiveData != null) {
                    description = packageDescriptionLiveData.getValue();
                }
                // Any non-null text, even an empty string, counts as present and makes the
                // container visible.
                descriptionNotEmpty = description != null;

            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<Integer> selectedPackageIdLiveData = null;
                if (vm != null) {
                    selectedPackageIdLiveData = vm.selectedPackageId;
                }
                updateLiveDataRegistration(1, selectedPackageIdLiveData);
                Integer selectedPackageIdValue = null;
                if (selectedPackageIdLiveData != null) {
                    selectedPackageIdValue = selectedPackageIdLiveData.getValue();
                }

                // The second button is enabled only while the selected id holds a value.
                hasSelectedPackage = selectedPackageIdValue != null;
            }
        }

        // Click listeners are attached only on a full rebind (bit 8).
        if ((dirtyFlags & 8L) != 0) {
            SkyButtonBindingAdapters.setButtonOnClick(this.firstButton, this.closeClickListener);
            SkyButtonBindingAdapters.setButtonOnClick(this.secondButton, this.selectClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            SkyButtonBindingAdapters.setButtonEnabled(this.secondButton, hasSelectedPackage);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewUtils.setVisible(this.container, descriptionNotEmpty);
            TextViewBindingAdapter.setText(this.messageText, description);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to bit 8 alone. Because 8 falls inside both 0xd and 0xe, both value
            // blocks run as well.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((RentPackageViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable RentPackageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 alone also selects both value blocks, so replacing the view model re-reads
            // both LiveData values.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the description and field 1 is the selected id, matching the
        // updateLiveDataRegistration slots. Only a BR._all change marks either one dirty.
        switch (localFieldId) {
            case 0:
                if (fieldId != BR._all) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            case 1:
                return onViewModelSelectedPackageId(fieldId);
            default:
                return false;
        }
    }

    public boolean onViewModelSelectedPackageId(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public void handle(int sourceId) {
        boolean viewModelNotNull = false;
        // Id 1 posts Close and id 2 posts PackageSelected. Other ids, or a null view model, do
        // nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                RentPackageViewModel vm = mViewModel;
                viewModelNotNull = vm != null;
                if (viewModelNotNull) {
                    vm.rentState.postValue(new Event<>(PackagesViewEvent.PackageSelected.INSTANCE));
                }
            }
        } else {
            RentPackageViewModel vm = mViewModel;
            viewModelNotNull = vm != null;
            if (viewModelNotNull) {
                vm.rentState.postValue(new Event<>(PackagesViewEvent.Close.INSTANCE));
            }
        }
    }
}
