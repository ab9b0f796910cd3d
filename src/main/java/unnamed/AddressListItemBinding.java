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

import com.allenia.moov.R;
import com.allenia.moov.ui.main.profile.address.list.AddressListEvent;
import com.allenia.moov.ui.main.profile.address.list.AddressListViewModel;
import com.allenia.moov.ui.widget.SkyButton;

/**
 * Binding for the address list screen; dirty bits are 1 isDefaultAddress, 2 hasAddresses, 4 view
 * model, 8 full rebind.
 */
public final class AddressListItemBinding extends AddressListBinding implements ClickHandler.Callback {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 (all bits set) so the first executeBindings sees every expression as dirty.
     */
    public long mDirtyFlags;
    @Nullable
    public final ClickHandler mCallback;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views without a binding expression, reached by id; slots 5 to 7 of the 8-slot bindings
        // array.
        sparseIntArray.put(R.id.addresses_recyclerView, 5);
        sViewsWithIds.put(R.id.address_empty_imageView, 6);
        sViewsWithIds.put(R.id.address_empty_textView, 7);
    }

    public AddressListItemBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private AddressListItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (SkyButton) bindings[4], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[2], (RecyclerView) bindings[5], (ProgressBar) bindings[1], (ConstraintLayout) bindings[0]);
        this.mDirtyFlags = -1;
        this.actionButton.setTag((Object) null);
        this.addressesLayout.setTag((Object) null);
        this.emptyLayout.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        // Click callback id 1 is passed back to onActionClick.
        this.mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Flags are read and cleared under the lock so changes made during binding are kept for
        // the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AddressListViewModel addressListViewModel = this.mViewModel;
        boolean z5 = false;
        // 15 covers all four dirty bits; 13 (1, 4, 8) excludes hasAddresses changes.
        long j2 = j & 15;
        boolean safeUnbox;
        boolean z3;
        boolean z;
        boolean z6;
        LiveData<Boolean> liveData;
        Boolean bool;
        boolean z4;
        if (j2 != 0) {
            if ((j & 13) != 0) {
                if (addressListViewModel != null) {
                    liveData = addressListViewModel.isDefaultAddress;
                } else {
                    liveData = null;
                }
                // Slot 0 is observed here; onFieldChange maps its changes back to dirty bit 1.
                updateLiveDataRegistration(0, (LiveData<?>) liveData);
                if (liveData != null) {
                    bool = (Boolean) liveData.getValue();
                } else {
                    bool = null;
                }
                // safeUnbox turns a null LiveData value into false, so the spinner hides until
                // loading is known.
                safeUnbox = ViewDataBinding.safeUnbox(bool);
                z3 = !safeUnbox;
                z4 = ViewDataBinding.safeUnbox(Boolean.valueOf(z3));
            } else {
                liveData = null;
                bool = null;
                safeUnbox = false;
                z3 = false;
                z4 = false;
            }
            LiveData<Boolean> liveData3;
            if (addressListViewModel != null) {
                liveData3 = addressListViewModel.hasAddresses;
            } else {
                liveData3 = null;
            }
            updateLiveDataRegistration(1, liveData3);
            z = ViewDataBinding.safeUnbox(liveData3 != null ? (Boolean) liveData3.getValue() : null);
            if (j2 != 0) {
                // Bits 64 and 128 only mark which branch was taken; 128 makes the block below
                // re-read isDefaultAddress.
                j |= z ? 128 : 64;
            }
            z6 = !z;
            if ((j & 15) != 0) {
                j |= z6 ? 32 : 16;
            }
        } else {
            z4 = false;
            z = false;
            z6 = false;
            liveData = null;
            safeUnbox = false;
            z3 = false;
            bool = null;
        }
        // 160 is 128 or 32, set when either the list or the empty view depends on
        // isDefaultAddress.
        if ((j & 160) != 0) {
            if (addressListViewModel != null) {
                liveData = addressListViewModel.isDefaultAddress;
            }
            updateLiveDataRegistration(0, liveData);
            safeUnbox = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : bool);
            z3 = !safeUnbox;
        }
        long j3 = j & 15;
        boolean z2;
        if (j3 != 0) {
            // Empty view shows only with no addresses and not loading; the list shows only with
            // addresses and not loading.
            z2 = z6 ? z3 : false;
            if (z) {
                z5 = z3;
            }
        } else {
            z2 = false;
        }
        if ((13 & j) != 0) {
            ViewUtils.setVisible(this.actionButton, z4);
            ViewUtils.setVisible(this.progressBar, safeUnbox);
        }
        if ((8 & j) != 0) {
            // The click handler depends on nothing, so it is attached only on a full rebind (bit
            // 8).
            SkyButtonBindingAdapters.setButtonOnClick(this.actionButton, this.mCallback);
        }
        if (j3 != 0) {
            ViewUtils.setVisible(this.addressesLayout, z5);
            ViewUtils.setVisible(this.emptyLayout, z2);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces, not ORs, the flags; executeBindings still re-evaluates everything because
            // 8 enters every mask.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field 0 is isDefaultAddress; only change id 0 marks it dirty, other ids are ignored.
        if (i == 0) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        if (i != 1) {
            return false;
        }
        return onChangeViewModelHasAddresses(i2);
    }

    @Override
    public final void handle(int i) {
        AddressListViewModel addressListViewModel = this.mViewModel;
        if (addressListViewModel != null) {
            addressListViewModel.postEvent(AddressListEvent.Retry.instance);
        }
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Variable id 22 is the view model; any other id is not bound here.
        if (22 != i) {
            return false;
        }
        setViewModel((AddressListViewModel) obj);
        return true;
    }

    @Override
    public final void setViewModel(@Nullable AddressListViewModel addressListViewModel) {
        this.mViewModel = addressListViewModel;
        synchronized (this) {
            // Bit 4 makes every expression that reads the view model re-evaluate and re-register
            // its LiveData.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public final boolean onChangeViewModelHasAddresses(int i) {
        if (i != 0) {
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
