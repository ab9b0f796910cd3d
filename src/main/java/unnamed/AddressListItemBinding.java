/*
 * Binds the address list layout, whose progress bar, action button, address list and empty layout
 * are shown or hidden from two LiveData booleans on AddressListViewModel, isDefaultAddress and
 * hasAddresses. Replacing the view model, calling invalidateAll or a LiveData change ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the lock and recomputes only the values the bits cover. A click on the action button reaches
 * handle through a ClickHandler with id 1, and handle posts a Retry event to the view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.ui.main.profile.address.list.AddressListEvent;
import com.allenia.moov.ui.main.profile.address.list.AddressListViewModel;
import com.allenia.moov.ui.widget.SkyButton;

public final class AddressListItemBinding extends AddressListBinding implements ClickHandler.Callback {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means isDefaultAddress changed, 2 means hasAddresses changed, 4 means the view model
     * was replaced and 8 means a full rebind; 16/32 and 64/128 are set only inside executeBindings
     * to record which branch noAddresses and hasAddresses took.
     */
    public long mDirtyFlags;
    @Nullable
    public final ClickHandler mCallback;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.addresses_recyclerView, 5);
        sViewsWithIds.put(R.id.address_empty_imageView, 6);
        sViewsWithIds.put(R.id.address_empty_textView, 7);
    }

    public AddressListItemBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // There are 8 slots: 0 to 4 hold the bound views passed to the super constructor, and 5 to
        // 7 come from sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private AddressListItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (SkyButton) bindings[4], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[2], (RecyclerView) bindings[5], (ProgressBar) bindings[1], (ConstraintLayout) bindings[0]);
        // All bits start set, and invalidateAll at the end of the constructor replaces them with
        // 8.
        this.mDirtyFlags = -1;
        this.actionButton.setTag((Object) null);
        this.addressesLayout.setTag((Object) null);
        this.emptyLayout.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        // The id 1 given here comes back as sourceId in handle.
        this.mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the same lock that the change handlers use, so a
        // change arriving during this pass sets a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AddressListViewModel addressListViewModel = this.mViewModel;
        boolean addressesLayoutVisible = false;
        // 15 covers bits 1, 2, 4 and 8, so any pending change recomputes hasAddresses.
        long expressionFlags = dirtyFlags & 15;
        boolean isLoading;
        boolean notLoading;
        boolean hasAddresses;
        boolean noAddresses;
        LiveData<Boolean> viewModelIsDefaultAddress;
        Boolean viewModelIsDefaultAddressValue;
        boolean actionButtonVisible;
        if (expressionFlags != 0) {
            // 13 is 1|4|8, so isDefaultAddress is re-read when it changed, when the view model was
            // replaced or on a full rebind, but not when only bit 2 is set.
            if ((dirtyFlags & 13) != 0) {
                if (addressListViewModel != null) {
                    viewModelIsDefaultAddress = addressListViewModel.isDefaultAddress;
                } else {
                    viewModelIsDefaultAddress = null;
                }
                // Registers the LiveData in slot 0 so its changes reach onFieldChange with
                // localFieldId 0; a null view model passes null here.
                updateLiveDataRegistration(0, viewModelIsDefaultAddress);
                if (viewModelIsDefaultAddress != null) {
                    viewModelIsDefaultAddressValue = viewModelIsDefaultAddress.getValue();
                } else {
                    viewModelIsDefaultAddressValue = null;
                }
                // safeUnbox maps null to false, so an unset value hides the progress bar and shows
                // the action button.
                isLoading = ViewDataBinding.safeUnbox(viewModelIsDefaultAddressValue);
                notLoading = !isLoading;
                actionButtonVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(notLoading));
            } else {
                viewModelIsDefaultAddress = null;
                viewModelIsDefaultAddressValue = null;
                isLoading = false;
                notLoading = false;
                actionButtonVisible = false;
            }
            LiveData<Boolean> viewModelHasAddresses;
            if (addressListViewModel != null) {
                viewModelHasAddresses = addressListViewModel.hasAddresses;
            } else {
                viewModelHasAddresses = null;
            }
            updateLiveDataRegistration(1, viewModelHasAddresses);
            hasAddresses = ViewDataBinding.safeUnbox(viewModelHasAddresses != null ? viewModelHasAddresses.getValue() : null);
            if (expressionFlags != 0) {
                // 128 records that hasAddresses is true and 64 that it is false.
                dirtyFlags |= hasAddresses ? 128 : 64;
            }
            noAddresses = !hasAddresses;
            if ((dirtyFlags & 15) != 0) {
                // 32 records that noAddresses is true and 16 that it is false.
                dirtyFlags |= noAddresses ? 32 : 16;
            }
        } else {
            actionButtonVisible = false;
            hasAddresses = false;
            noAddresses = false;
            viewModelIsDefaultAddress = null;
            isLoading = false;
            notLoading = false;
            viewModelIsDefaultAddressValue = null;
        }
        // 160 is 128|32: either layout may become visible, and that depends on notLoading, so
        // isDefaultAddress is read here even when only bit 2 was set. Example: flags 2 with
        // hasAddresses true adds 128, and this branch runs.
        if ((dirtyFlags & 160) != 0) {
            if (addressListViewModel != null) {
                viewModelIsDefaultAddress = addressListViewModel.isDefaultAddress;
            }
            updateLiveDataRegistration(0, viewModelIsDefaultAddress);
            // If the LiveData is null, this falls back to the value read above.
            isLoading = ViewDataBinding.safeUnbox(viewModelIsDefaultAddress != null ? viewModelIsDefaultAddress.getValue() : viewModelIsDefaultAddressValue);
            notLoading = !isLoading;
        }
        long layoutFlags = dirtyFlags & 15;
        boolean emptyLayoutVisible;
        if (layoutFlags != 0) {
            // Example: hasAddresses false and isDefaultAddress false show the empty layout and
            // hide the address layout; if isDefaultAddress is true, both layouts are hidden.
            emptyLayoutVisible = noAddresses ? notLoading : false;
            if (hasAddresses) {
                addressesLayoutVisible = notLoading;
            }
        } else {
            emptyLayoutVisible = false;
        }
        // The button and the progress bar change only under mask 13, so a hasAddresses change
        // alone leaves them as they are.
        if ((13 & dirtyFlags) != 0) {
            ViewUtils.setVisible(this.actionButton, actionButtonVisible);
            ViewUtils.setVisible(this.progressBar, isLoading);
        }
        // The callback object never changes, so it is attached only on a full rebind.
        if ((8 & dirtyFlags) != 0) {
            SkyButtonBindingAdapters.setButtonOnClick(this.actionButton, this.mCallback);
        }
        if (layoutFlags != 0) {
            ViewUtils.setVisible(this.addressesLayout, addressesLayoutVisible);
            ViewUtils.setVisible(this.emptyLayout, emptyLayoutVisible);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 on its own passes masks 15, 13 and 8, so the next pass recomputes and sets
            // every view.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isDefaultAddress; only a change to the whole value (BR._all) marks it dirty.
        if (localFieldId == 0) {
            if (fieldId != BR._all) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelHasAddresses(fieldId);
    }

    @Override
    public final void handle(int sourceId) {
        AddressListViewModel addressListViewModel = this.mViewModel;
        if (addressListViewModel != null) {
            addressListViewModel.postEvent(AddressListEvent.Retry.instance);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other variable id to report that this binding did not take it.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((AddressListViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(@Nullable AddressListViewModel addressListViewModel) {
        this.mViewModel = addressListViewModel;
        synchronized (this) {
            // Bit 4 makes the next pass read both LiveData values from the new view model and
            // register them again.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeViewModelHasAddresses(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
