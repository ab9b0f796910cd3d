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

import com.allenia.moov.ui.widget.ErrorEditText;
import com.allenia.moov.ui.widget.SkyButton;

public final class FragmentApproveEmailBinding extends ButtonFormBinding implements ClickHandler.PaymentClickCallback {
    /**
     * Two-way binding that copies edited input text into the view model's text LiveData. It does
     * nothing while the view model or its text is null.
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
     * Dirty bits: 1 loading, 2 text, 4 enabled, 8 view model, 16 full refresh. -1 marks everything
     * dirty until invalidateAll sets 16.
     */
    public long dirtyFlags = -1L;

    @Nullable
    public final ClickHandler clickListener;

    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        boolean z2;
        String str;
        // The flags are read and cleared under the lock, so a change that arrives during binding
        // marks a new pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ApproveEmailViewModel viewModel = this.viewModel;
        // Each mask is a LiveData bit plus 8 and 16. For example, 25 = 1+8+16, so a new view model
        // or a full refresh rereads all three values.
        if ((31 & j) != 0) {
            if ((j & 25) != 0) {
                LiveData liveData = viewModel != null ? viewModel.loading : null;
                // Registering slot 0 routes later loading changes to onFieldChange with i = 0.
                updateLiveDataRegistration(0, liveData);
                z = safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                z = false;
            }
            if ((j & 26) != 0) {
                MutableLiveData mutableLiveData = viewModel != null ? viewModel.text : null;
                updateLiveDataRegistration(1, mutableLiveData);
                if (mutableLiveData != null) {
                    str = (String) mutableLiveData.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((j & 28) != 0) {
                MediatorLiveData mediatorLiveData2 = viewModel != null ? viewModel.enabled : null;
                updateLiveDataRegistration(2, mediatorLiveData2);
                z2 = safeUnbox(mediatorLiveData2 != null ? (Boolean) mediatorLiveData2.getValue() : null);
            } else {
                z2 = false;
            }
        } else {
            str = null;
            z = false;
            z2 = false;
        }
        if ((j & 28) != 0) {
            SkyButtonBindingAdapters.setButtonEnabled(this.button, z2);
        }
        if ((j & 25) != 0) {
            SkyButtonBindingAdapters.setButtonLoading(this.button, z);
        }
        // The click listener and text watcher are attached only on a full refresh, not on each
        // data change.
        if ((j & 16) != 0) {
            SkyButtonBindingAdapters.setButtonOnClick(this.button, this.clickListener);
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, this.textWatcherListener);
        }
        if ((j & 26) != 0) {
            TextViewBindingAdapter.setText(this.input, str);
        }
    }

    @Override
    public final void setViewModel(@Nullable ApproveEmailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 makes every LiveData branch run again against the new view model.
            this.dirtyFlags |= 8;
        }
        // 22 is the same id that setVariable accepts for the view model.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public final boolean onChangeViewModelText(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelEnabled(int i) {
        if (i == 0) {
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
            // 16 on its own matches every mask in executeBindings.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Slot i matches the registrations: 0 loading, 1 text, 2 enabled. A nonzero i2 is ignored and
     * returns false.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                MediatorLiveData mediatorLiveData = (MediatorLiveData) obj;
                return onChangeViewModelEnabled(i2);
            }
            MutableLiveData mutableLiveData = (MutableLiveData) obj;
            return onChangeViewModelText(i2);
        }
        LiveData liveData = (LiveData) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        if (22 == i) {
            setViewModel((ApproveEmailViewModel) obj);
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
        // Created before invalidateAll so the first full bind can attach it to the button; click
        // id 1 leads to onClick.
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
    public final void handle(int i) {
        ApproveEmailViewModel viewModel = this.viewModel;
        // A click with no view model set is dropped.
        if ((viewModel != null) != false) {
            ViewUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, new ApproveEmailAction(viewModel, null), 3);
        }
    }
}
