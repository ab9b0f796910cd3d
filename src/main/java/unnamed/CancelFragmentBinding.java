/*
 * Binds a cancel-rent screen to its view model through Android data binding. Four LiveData values
 * drive the loading state of the submit button, the visibility of the progress bar, list and
 * reason input, and the reason text, which is also written back as the user types. Changes are
 * recorded as bits in dirtyFlags by setViewModel, invalidateAll and onFieldChange, and
 * executeBindings consumes them in one pass. A click on the submit button reaches handle, which
 * asks the view model to cancel the rent.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.ui.main.cancel.CancelRentViewModel;
import com.allenia.moov.ui.widget.SkyButton;

public final class CancelFragmentBinding extends BindingBase implements ClickHandler.Listener {

    /**
     * Click listener built with this binding and source id 1; it is attached to the submit button
     * during a full rebind.
     */
    @Nullable
    public final ClickHandler mboundView2;

    /**
     * Maps the description view's id to slot 5 so that mapBindings can find that view by id.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 1 is submitLoading, 2 loadingLive, 4 reasonText, 8 photoUploading, 16 a replaced view
     * model and 32 a full rebind.
     */
    public long dirtyFlags;

    // Two-way binding: writes the edited reason text back into the view model
    public final InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the current text from the input and stores it only when both the view model
            // and its reasonText LiveData exist; otherwise the edit is dropped.
            String text = TextViewBindingAdapter.getTextString(reasonInput);
            CancelRentViewModel viewModel = CancelFragmentBinding.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> reasonText = viewModel.reasonText;
                if (reasonText != null) {
                    reasonText.setValue(text);
                }
            }
        }
    };

    static {
        viewIdMap.put(R.id.description_text_view, 5);
    }

    public CancelFragmentBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIdMap));
    }

    @Override
    public final void handle(int sourceId) {
        CancelRentViewModel viewModel = this.mViewModel;
        // The source id is not checked because this binding creates only one click listener;
        // without a view model the click does nothing.
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel.cancelRent();
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits and trigger a later pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CancelRentViewModel viewModel = this.mViewModel;
        boolean submitLoading;
        boolean loading;
        boolean notLoading;
        String reasonTextValue;
        boolean photoUploading;
        // 63 covers every bit. Each mask below is one LiveData bit plus 16 and 32, so a new view
        // model or a full rebind re-reads all four values. Example: after setViewModel the flags
        // are 16, and 16 & 49, 16 & 50, 16 & 52 and 16 & 56 are all nonzero.
        if ((63 & flags) != 0) {
            if ((flags & 49) != 0) {
                LiveData submitLoadingLive;
                if (viewModel != null) {
                    submitLoadingLive = viewModel.submitLoading;
                } else {
                    submitLoadingLive = null;
                }
                // Registration slot 0 matches case 0 in onFieldChange, so later changes to this
                // LiveData set bit 1; safeUnbox turns a null value into false.
                updateLiveDataRegistration(0, submitLoadingLive);
                submitLoading = ViewDataBinding.safeUnbox(submitLoadingLive != null ? (Boolean) submitLoadingLive.getValue() : null);
            } else {
                submitLoading = false;
            }
            if ((flags & 50) != 0) {
                LiveData loadingLive;
                if (viewModel != null) {
                    loadingLive = viewModel.loadingLive;
                } else {
                    loadingLive = null;
                }
                updateLiveDataRegistration(1, loadingLive);
                loading = ViewDataBinding.safeUnbox(loadingLive != null ? (Boolean) loadingLive.getValue() : null);
                // The progress bar and the list take opposite visibility from this one value.
                notLoading = !loading;
            } else {
                loading = false;
                notLoading = false;
            }
            if ((flags & 52) != 0) {
                LiveData reasonText;
                if (viewModel != null) {
                    reasonText = viewModel.reasonText;
                } else {
                    reasonText = null;
                }
                updateLiveDataRegistration(2, reasonText);
                if (reasonText != null) {
                    reasonTextValue = (String) reasonText.getValue();
                } else {
                    reasonTextValue = null;
                }
            } else {
                reasonTextValue = null;
            }
            if ((flags & 56) != 0) {
                LiveData photoUploadingLive;
                if (viewModel != null) {
                    photoUploadingLive = viewModel.photoUploading;
                } else {
                    photoUploadingLive = null;
                }
                updateLiveDataRegistration(3, photoUploadingLive);
                photoUploading = ViewDataBinding.safeUnbox(photoUploadingLive != null ? (Boolean) photoUploadingLive.getValue() : null);
            } else {
                photoUploading = false;
            }
        } else {
            reasonTextValue = null;
            submitLoading = false;
            loading = false;
            notLoading = false;
            photoUploading = false;
        }
        if ((56 & flags) != 0) {
            ViewUtils.setVisible(this.reasonInput, photoUploading);
        }
        if ((52 & flags) != 0) {
            TextViewBindingAdapter.setText(this.reasonInput, reasonTextValue);
        }
        // Bit 32 comes only from invalidateAll and the initial -1, so the text watcher and click
        // listener are attached on full rebinds rather than on every data change.
        if ((32 & flags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.reasonInput, null, null, null, this.textListener);
            SkyButtonBindingAdapters.setButtonOnClick(this.submitButton, this.mboundView2);
        }
        if ((49 & flags) != 0) {
            SkyButtonBindingAdapters.setButtonLoading(this.submitButton, submitLoading);
        }
        if ((50 & flags) != 0) {
            ViewUtils.setVisible(this.progressBar, loading);
            ViewUtils.setVisible(this.recyclerView, notLoading);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because every mask that executeBindings tests
            // includes bit 32.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only a whole-object change (BR._all) marks this LiveData dirty; returning false
                // reports the change as not handled.
                if (fieldId != BR._all) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                return onChangeField1(fieldId);
            case 2:
                return onChangeField2(fieldId);
            case 3:
                return onChangeField3(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is accepted; any other id returns false to show that it was
        // not bound.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((CancelRentViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(@Nullable CancelRentViewModel cancelRentViewModel) {
        this.mViewModel = cancelRentViewModel;
        synchronized (this) {
            // Bit 16 is in every LiveData mask, so on the next pass all four values are re-read
            // and re-registered against the new model.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private CancelFragmentBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent, @Nullable Object[] bindings) {
        // Slots 1 to 4 of the mapped array hold the bound views and slot 0 holds the root layout;
        // the array has 6 slots, and viewIdMap fills slot 5.
        super(dataBindingComponent, view, (AppCompatEditText) bindings[3], (SkyButton) bindings[1], (ProgressBar) bindings[4], (RecyclerView) bindings[2]);
        // -1 marks every bit dirty until invalidateAll below narrows it to 32, which still forces
        // a full first pass.
        this.dirtyFlags = -1L;
        this.reasonInput.setTag(null);
        this.submitButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        this.mboundView2 = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * onChangeField1 to onChangeField3 work like case 0 of onFieldChange for registration slots 1,
     * 2 and 3, setting bits 2, 4 and 8.
     */
    public final boolean onChangeField1(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeField2(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeField3(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }
}
