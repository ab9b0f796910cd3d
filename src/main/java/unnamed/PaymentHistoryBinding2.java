/*
 * Binds the payment history layout to a PaymentHistoryViewModel. It watches the model's isLoading
 * LiveData through two observer slots, shows the progress bar and root layout according to it and
 * the list according to its negation, and wires the button to post a Loading state. setViewModel,
 * invalidateAll and the LiveData callbacks record changes as bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose bits
 * are set.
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
import com.allenia.moov.ui.main.profile.payment.paymenthistory.PaymentHistoryState;
import com.allenia.moov.ui.main.profile.payment.paymenthistory.PaymentHistoryViewModel;
import com.allenia.moov.ui.widget.SkyButton;
import com.allenia.moov.ui.widget.Toolbar;

public final class PaymentHistoryBinding2 extends PaymentHistoryBinding implements ClickHandler.PaymentClickCallback {
    /**
     * Maps the layout ids of views that have no binding expression to slots 5 to 8 in the array
     * built by mapBindings; slots 0 to 4 are found by their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ClickHandler callback0;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * The bits are: 1 for a slot-0 LiveData change, 2 for a slot-1 change, 8 for a replaced view
     * model and 16 for a full refresh. The field starts at -1, but the constructor's invalidateAll
     * overwrites it with 16.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar4, 5);
        sViewsWithIds.put(R.id.payment_empty_imageView, 6);
        sViewsWithIds.put(R.id.payment_empty_textView, 7);
        sViewsWithIds.put(R.id.payment_empty_sub_textView, 8);
    }

    public PaymentHistoryBinding2(@NonNull View v, @Nullable DataBindingComponent bindingComponent) {
        // 9 is the number of views in the layout that mapBindings collects into the array.
        this(v, bindingComponent, mapBindings(bindingComponent, v, 9, null, sViewsWithIds));
    }

    private PaymentHistoryBinding2(View v, DataBindingComponent bindingComponent, Object[] bindings) {
        super(v,
                (ConstraintLayout) bindings[3],
                (RecyclerView) bindings[2],
                (SkyButton) bindings[4],
                (Toolbar) bindings[5],
                bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        // The tagged views have their binding tags cleared once they are found, and setRootTag
        // then marks the root as belonging to this binding.
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.button.setTag(null);
        setRootTag(v);
        // The id 1 is passed back to handle when the button is clicked.
        this.callback0 = new ClickHandler(this, 1);
        // Schedules the first executeBindings pass with the full-refresh bit, so every view gets
        // its initial state.
        invalidateAll();
    }

    /**
     * The id is not checked. With no view model the click does nothing; otherwise postValue hands
     * the Loading event to LiveData, which delivers it on the main thread later rather than inside
     * this call.
     */
    @Override
    public final void handle(int id) {
        PaymentHistoryViewModel viewModel = this.viewModel;
        boolean hasVM = (viewModel != null) ? true : false;
        if (hasVM) {
            viewModel.mutableState.postValue(new Event<>(PaymentHistoryState.Loading.INSTANCE));
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so changes that arrive while views are
        // updating set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.Boolean> showProgressViewModelGetShowProgressLiveData = null;
        java.lang.Boolean showProgressViewModelGetShowProgressValue = null;
        LiveData<java.lang.Boolean> isLoadingViewModelIsLoadingLiveData = null;
        java.lang.Boolean isLoadingViewModelIsLoadingValue = null;
        boolean showProgressViewModelIsLoadingViewTrue = false;
        boolean isLoadingViewModelIsLoadingViewFalse = false;
        boolean isLoadingViewModelIsLoadingViewFalse1 = false;
        PaymentHistoryViewModel viewModel = this.viewModel;

        // 27 is 16|8|2|1: a full refresh, a new view model or either LiveData change means at
        // least one LiveData must be read.
        if ((dirtyFlags & 27) != 0) {

            // 25 is 16|8|1, the bits that feed the progress bar.
            if ((dirtyFlags & 25) != 0) {

                if (viewModel != null) {
                    // read viewModel.showProgress
                    showProgressViewModelGetShowProgressLiveData = ((BaseViewModel) viewModel).isLoading;
                }
                // Moves observer slot 0 to the current LiveData and drops the old one; with no
                // view model it passes null, and the slot then observes nothing.
                updateLiveDataRegistration(0, showProgressViewModelGetShowProgressLiveData);


                if (showProgressViewModelGetShowProgressLiveData != null) {
                    // read viewModel.showProgress.value
                    showProgressViewModelGetShowProgressValue = showProgressViewModelGetShowProgressLiveData.getValue();
                }


                // safeUnbox turns a null value, such as one read before the LiveData is first set,
                // into false.
                showProgressViewModelIsLoadingViewTrue = ViewDataBinding.safeUnbox(showProgressViewModelGetShowProgressValue);
            }
            // 26 is 16|8|2, the bits that feed the root layout and list visibility.
            if ((dirtyFlags & 26) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    isLoadingViewModelIsLoadingLiveData = viewModel.isLoading;
                }
                // Slot 1 watches isLoading as typed on PaymentHistoryViewModel, while slot 0 reads
                // isLoading through the BaseViewModel type.
                updateLiveDataRegistration(1, isLoadingViewModelIsLoadingLiveData);


                if (isLoadingViewModelIsLoadingLiveData != null) {
                    // read viewModel.isLoading.value
                    isLoadingViewModelIsLoadingValue = isLoadingViewModelIsLoadingLiveData.getValue();
                }


                isLoadingViewModelIsLoadingViewFalse = ViewDataBinding.safeUnbox(isLoadingViewModelIsLoadingValue);


                if ((dirtyFlags & 26) != 0) {
                    if (isLoadingViewModelIsLoadingViewFalse) {
                        dirtyFlags |= 64;
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 32;
                        dirtyFlags |= 128;
                    }
                }


                // read !isLoadingViewModelIsLoadingViewFalse
                isLoadingViewModelIsLoadingViewFalse1 = !isLoadingViewModelIsLoadingViewFalse;
            }
        }
        if ((dirtyFlags & 25) != 0) {
            ViewUtils.setVisible(this.progressBar, showProgressViewModelIsLoadingViewTrue);
        }
        // Example: a lone slot-1 change leaves dirtyFlags at 2; 2&25 is 0, so the progress bar is
        // left alone, and 2&26 is 2, so only this block runs.
        if ((dirtyFlags & 26) != 0) {
            // rootLayout receives the loading flag and recyclerView receives its negation.
            ViewUtils.setVisible(this.rootLayout, isLoadingViewModelIsLoadingViewFalse);
            ViewUtils.setVisible(this.recyclerView, isLoadingViewModelIsLoadingViewFalse1);
        }
        // The click listener is attached only on a full refresh, because callback0 is final and
        // never changes.
        if ((dirtyFlags & 16) != 0) {
            SkyButtonBindingAdapters.setButtonOnClick(this.button, this.callback0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, including changes that executeBindings has not handled yet.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 16 alone already makes every block in
            // executeBindings run.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a LiveData change by observer slot; returning true tells ViewDataBinding to
        // schedule a rebind, and unknown slots are ignored.
        switch (localFieldId) {
            case 0:
                return onShowProgressLiveData((LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onIsLoadingLiveData(fieldId);
        }
        return false;
    }

    private boolean onShowProgressLiveData(LiveData<java.lang.Boolean> ViewModelShowProgress, int fieldId) {
        // A LiveData update is reported with BR._all, so any update of the slot-0 LiveData marks
        // bit 1.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onIsLoadingLiveData(int fieldId) {
        // Follows the same rule as slot 0 but marks bit 2, which drives the root layout and list
        // visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for the item and viewModel ids so the caller knows the layout declares
        // them; only viewModel is applied.
        boolean variableSet = true;
        if (BR.item == variableId) {
            variableSet = true;
            com.allenia.moov.network.responses.Package.PackageDetail packageDetail = (com.allenia.moov.network.responses.Package.PackageDetail) variable;
        } else if (BR.viewModel == variableId) {
            variableSet = true;
            setViewModel((PaymentHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable PaymentHistoryViewModel viewModel) {
        // Bit 8 makes the next pass re-read both LiveData fields from the new model and move the
        // observers to them. On a fresh binding, for example, the flags become 16|8 = 24 and every
        // block runs.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding's viewModel property, then queues the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

}
