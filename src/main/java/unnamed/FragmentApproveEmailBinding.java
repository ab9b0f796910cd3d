/*
 * Binds an ApproveEmailViewModel to a form of one text input and one button. The dirtyFlags
 * bitmask marks what is stale: 1 loading, 2 text, 4 enabled, 8 the view model, 16 full setup.
 * setViewModel, onFieldChange and invalidateAll set bits and request a rebind. executeBindings
 * then takes and clears the bits, re-registers the view model's LiveData in slots 0 to 2 and
 * pushes the values to the views. Input edits flow back to viewModel.text, and a button click
 * reaches handle.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.allenia.moov.BR;
import com.allenia.moov.ui.widget.ErrorEditText;
import com.allenia.moov.ui.widget.SkyButton;

public final class FragmentApproveEmailBinding extends ButtonFormBinding implements ClickHandler.PaymentClickCallback {
    /**
     * Copies every input edit into viewModel.text; the edit is dropped while the view model or its
     * text LiveData is null.
     */
    public final InverseBindingListener textWatcherListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textString = TextViewBindingAdapter.getTextString(FragmentApproveEmailBinding.this.input);
            ApproveEmailViewModel viewModel = FragmentApproveEmailBinding.this.viewModel;
            if ((viewModel != null) && (viewModel.text != null)) {
                viewModel.text.setValue(textString);
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 16.
     */
    public long dirtyFlags = -1L;

    @Nullable
    public final ClickHandler clickListener;

    @Override
    public final void executeBindings() {
        long flags;
        boolean viewModelLoadingValue;
        boolean viewModelEnabledValue;
        String viewModelTextValue;
        // Copying and zeroing the flags under the lock means changes arriving during binding mark
        // a fresh rebind instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ApproveEmailViewModel viewModel = this.viewModel;
        // 31 covers bits 1 through 16; mask 25 = 16+8+1 refreshes loading on setup, a new view
        // model or a loading change, 26 = 16+8+2 does the same for text, and 28 = 16+8+4 does it
        // for enabled.
        if ((31 & flags) != 0) {
            if ((flags & 25) != 0) {
                LiveData<Boolean> viewModelLoading = viewModel != null ? viewModel.loading : null;
                // Registering slot 0 routes later loading changes to onFieldChange's slot 0.
                updateLiveDataRegistration(0, viewModelLoading);
                // safeUnbox maps a null Boolean to false, so with no view model or value the
                // button is not loading.
                viewModelLoadingValue = safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            } else {
                viewModelLoadingValue = false;
            }
            if ((flags & 26) != 0) {
                MutableLiveData<String> viewModelText = viewModel != null ? viewModel.text : null;
                updateLiveDataRegistration(1, viewModelText);
                if (viewModelText != null) {
                    viewModelTextValue = viewModelText.getValue();
                } else {
                    viewModelTextValue = null;
                }
            } else {
                viewModelTextValue = null;
            }
            if ((flags & 28) != 0) {
                MediatorLiveData<Boolean> viewModelEnabled = viewModel != null ? viewModel.enabled : null;
                updateLiveDataRegistration(2, viewModelEnabled);
                viewModelEnabledValue = safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
            } else {
                viewModelEnabledValue = false;
            }
        } else {
            viewModelTextValue = null;
            viewModelLoadingValue = false;
            viewModelEnabledValue = false;
        }
        if ((flags & 28) != 0) {
            SkyButtonBindingAdapters.setButtonEnabled(this.button, viewModelEnabledValue);
        }
        if ((flags & 25) != 0) {
            SkyButtonBindingAdapters.setButtonLoading(this.button, viewModelLoadingValue);
        }
        // Bit 16 comes from invalidateAll, so the click listener and text watcher are attached on
        // setup, not on each view model or value change.
        if ((flags & 16) != 0) {
            SkyButtonBindingAdapters.setButtonOnClick(this.button, this.clickListener);
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, this.textWatcherListener);
        }
        // Example: a text LiveData change sets bit 2, so flags & 26 is nonzero and the input gets
        // the new value; TextViewBindingAdapter.setText skips unchanged text, so the watcher's
        // write-back does not loop.
        if ((flags & 26) != 0) {
            TextViewBindingAdapter.setText(this.input, viewModelTextValue);
        }
    }

    @Override
    public final void setViewModel(@Nullable ApproveEmailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 refreshes all three LiveData registrations on the next executeBindings, since
            // masks 25, 26 and 28 each include 8.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeViewModelText(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelEnabled(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 16 is enough, because every mask in executeBindings includes 16, so all
            // three values are re-read and applied.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Slot localFieldId matches the registrations: 0 loading, 1 text, 2 enabled. A nonzero fieldId
     * is ignored and returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeViewModelEnabled(fieldId);
            }
            return onChangeViewModelText(fieldId);
        }
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 1 re-reads loading and updates the button's loading state.
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ApproveEmailViewModel) variable);
            return true;
        }
        return false;
    }

    public FragmentApproveEmailBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private FragmentApproveEmailBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (SkyButton) bindings[1], (ErrorEditText) bindings[2], (ConstraintLayout) bindings[0]);
        this.button.setTag(null);
        this.input.setTag(null);
        this.container.setTag(null);
        setRootTag(view);
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void handle(int sourceId) {
        ApproveEmailViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Passes the view model's viewModelScope, which is cancelled when that view model is
            // cleared, together with a new ApproveEmailAction to ViewUtils.launch.
            ViewUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, new ApproveEmailAction(viewModel, null), 3);
        }
    }
}
