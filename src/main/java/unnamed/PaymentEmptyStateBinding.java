/*
 * Data binding for a list screen that has an empty-payments state. It maps the layout's views and
 * records which inputs changed as bits in pendingFlags. executeBindings takes and clears those
 * bits, then updates only the views whose inputs changed. A true value from the view model's
 * source live data shows the progress bar and hides the action button. A second flag chooses
 * whether the container or the recycler view is visible. setViewModel, live data changes and
 * invalidateAll each set a bit, and setViewModel and invalidateAll then request a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.ui.widget.SkyButton;
import com.allenia.moov.ui.widget.Toolbar;

public final class PaymentEmptyStateBinding extends ContentListBinding {
    /**
     * Maps view ids that have no binding expressions to their slots in the bindings array: toolbar
     * 5, image 6, text 7, sub text 8.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Bits: 1 means the source live data changed, 2 means registration slot 1 changed, 4 means a
     * new view model was set, and 8 means all bindings are invalid. It is read and written under
     * synchronized(this).
     */
    public long pendingFlags;
    @NonNull
    public final ProgressBar progressViewA;

    static {
        viewIndexMap.put(R.id.toolbar4, 5);
        viewIndexMap.put(R.id.payment_empty_imageView, 6);
        viewIndexMap.put(R.id.payment_empty_textView, 7);
        viewIndexMap.put(R.id.payment_empty_sub_textView, 8);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        boolean notLoading;
        boolean loading;
        boolean showList;
        boolean listShown;
        // Copying and clearing under the lock means a change arriving mid-rebind sets a fresh bit
        // for the next pass instead of being lost.
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        PaymentState currentViewModel = this.viewModel;
        if ((15 & flags) != 0) {
            // 13 is bits 1, 4 and 8: the source changed, the view model changed, or everything is
            // invalid.
            if ((flags & 13) != 0) {
                LiveData<Boolean> viewModelSource = currentViewModel != null ? currentViewModel.source : null;
                // Slot 0 observes this live data, so its changes reach onFieldChange with
                // localFieldId 0; a null view model registers null.
                updateLiveDataRegistration(0, viewModelSource);
                Boolean viewModelSourceValue = viewModelSource != null ? viewModelSource.getValue() : null;
                // safeUnbox maps null to false, so with no view model or no value, loading is
                // false and notLoading is true.
                loading = ViewDataBinding.safeUnbox(viewModelSourceValue);
                notLoading = ViewDataBinding.safeUnbox(Boolean.valueOf(!(loading)));
            } else {
                loading = false;
                notLoading = false;
            }
            // 14 is bits 2, 4 and 8. Registration slot 1 gets null here, so showList always unboxes
            // to false.
            if ((14 & flags) != 0) {
                Boolean showListValue = null;
                updateLiveDataRegistration(1, (LiveData) null);
                showList = ViewDataBinding.safeUnbox(showListValue);
                if ((flags & 14) != 0) {
                    if (showList) {
                        flags |= 32;
                        listShown = true;
                    } else {
                        flags |= 16;
                        listShown = false;
                    }
                    if (listShown) {
                        flags |= 128;
                    } else {
                        flags |= 64;
                    }
                }
            } else {
                showList = false;
            }
        } else {
            showList = false;
            loading = false;
            notLoading = false;
        }
        // When showList is false, the container shows and the list hides.
        if ((14 & flags) != 0) {
            ViewUtils.setVisible(this.container, !showList);
            ViewUtils.setVisible(this.recyclerView, showList);
        }
        // Example: source true shows the progress bar and hides the action button; false does the
        // reverse.
        if ((13 & flags) != 0) {
            ViewUtils.setVisible(this.progressViewA, loading);
            ViewUtils.setVisible(this.actionButton, notLoading);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone matches both masks 13 and 14, so the next executeBindings refreshes
            // every view.
            this.pendingFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public PaymentEmptyStateBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 9 is the size of the bindings array; the constructor reads indexes 0 through 8.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, viewIndexMap));
    }

    private PaymentEmptyStateBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slots 2 to 5 hold the recycler view, container, button and toolbar that the base binding
        // keeps as fields.
        super(view, (ConstraintLayout) bindings[3], (RecyclerView) bindings[2], (SkyButton) bindings[4], (Toolbar) bindings[5], dataBindingComponent);
        AppCompatImageView emptyImageView = (AppCompatImageView) bindings[6];
        AppCompatTextView emptySubTextView = (AppCompatTextView) bindings[8];
        AppCompatTextView emptyTextView = (AppCompatTextView) bindings[7];
        // invalidateAll at the end of the constructor overwrites this with 8.
        this.pendingFlags = -1;
        // Clearing tags removes the layout markers mapBindings used to find these views.
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressViewA = (ProgressBar) bindings[1];
        this.progressViewA.setTag(null);
        this.recyclerView.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // localFieldId 0 is the source live data and 1 is registration slot 1; any other id is not
        // handled.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeVmShowEmptyPayments(fieldId);
        }
        // Only a whole-object change flags bit 1; other field ids report no change.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.pendingFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    public final boolean onChangeVmShowEmptyPayments(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        return true;
    }

    @Override // unnamed.ContentListBinding
    public final void setViewModel(@Nullable PaymentState paymentState) {
        this.viewModel = paymentState;
        synchronized (this) {
            this.pendingFlags |= 4;
        }
        // Observers of this binding are told the variable changed before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is accepted; false tells the caller this binding ignores the
        // variable.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((PaymentState) variable);
        return true;
    }
}
