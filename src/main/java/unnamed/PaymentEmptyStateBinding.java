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
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.R;
import com.allenia.moov.ui.widget.SkyButton;
import com.allenia.moov.ui.widget.Toolbar;

/**
 * Binds the payment empty-state screen. pendingFlags bits: 1 is the view model's source LiveData,
 * 2 is the second LiveData slot, 4 is the view model variable, and 8 is invalidate-all. Bits 16
 * and above are derived inside executeBindings only.
 */
public final class PaymentEmptyStateBinding extends ContentListBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long pendingFlags;
    @NonNull
    public final ProgressBar progressViewA;

    static {
        // Views without binding expressions; indices 5 to 8 index the array built by mapBindings.
        viewIndexMap.put(R.id.toolbar4, 5);
        viewIndexMap.put(R.id.payment_empty_imageView, 6);
        viewIndexMap.put(R.id.payment_empty_textView, 7);
        viewIndexMap.put(R.id.payment_empty_sub_textView, 8);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        boolean z;
        boolean z2;
        boolean z3;
        boolean z4;
        // Reads and clears the flags under the lock, so a change arriving during binding sets new
        // bits for the next pass.
        synchronized (this) {
            j = this.pendingFlags;
            this.pendingFlags = 0;
        }
        PaymentState currentViewModel = this.viewModel;
        // 15 covers bits 1, 2, 4 and 8. With none of them set, nothing is recomputed.
        if ((15 & j) != 0) {
            // 13 is bits 1, 4 and 8: source LiveData, view model or full rebind.
            if ((j & 13) != 0) {
                LiveData liveData = currentViewModel != null ? currentViewModel.source : null;
                updateLiveDataRegistration(0, liveData);
                Boolean value = liveData != null ? (Boolean) liveData.getValue() : null;
                // A null LiveData or null value unboxes to false. The progress bar is then hidden
                // and the action button shown.
                z2 = ViewDataBinding.safeUnbox(value);
                z = ViewDataBinding.safeUnbox(Boolean.valueOf(!(z2)));
            } else {
                z2 = false;
                z = false;
            }
            // 14 is bits 2, 4 and 8. Registration slot 1 gets null here, so z3 always unboxes to
            // false.
            if ((14 & j) != 0) {
                Boolean value2 = null;
                updateLiveDataRegistration(1, (LiveData) null);
                z3 = ViewDataBinding.safeUnbox(value2);
                if ((j & 14) != 0) {
                    if (z3) {
                        j |= 32;
                        z4 = true;
                    } else {
                        j |= 16;
                        z4 = false;
                    }
                    if (z4) {
                        j |= 128;
                    } else {
                        j |= 64;
                    }
                }
            } else {
                z3 = false;
            }
        } else {
            z3 = false;
            z2 = false;
            z = false;
        }
        // When z3 is false, the container shows and the list hides.
        if ((14 & j) != 0) {
            ViewUtils.setVisible(this.container, !z3);
            ViewUtils.setVisible(this.recyclerView, z3);
        }
        if ((13 & j) != 0) {
            // The progress bar and action button are always opposite each other.
            ViewUtils.setVisible(this.progressViewA, z2);
            ViewUtils.setVisible(this.actionButton, z);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 8 forces every branch in executeBindings, because each mask tested there includes
            // it.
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
        // 9 is the number of views in the layout; indices 0 to 4 are bound, 5 to 8 come from
        // viewIndexMap.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, viewIndexMap));
    }

    private PaymentEmptyStateBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent, Object[] objArr) {
        super(view, (ConstraintLayout) objArr[3], (RecyclerView) objArr[2], (SkyButton) objArr[4], (Toolbar) objArr[5], dataBindingComponent);
        AppCompatImageView emptyImageView = (AppCompatImageView) objArr[6];
        AppCompatTextView emptySubTextView = (AppCompatTextView) objArr[8];
        AppCompatTextView emptyTextView = (AppCompatTextView) objArr[7];
        // Starts with all bits set until invalidateAll in this constructor replaces them with 8.
        this.pendingFlags = -1;
        this.container.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.progressViewA = (ProgressBar) objArr[1];
        this.progressViewA.setTag(null);
        this.recyclerView.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean changed = false;
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            MutableLiveData showEmptyPayments = (MutableLiveData) obj;
            return onChangeVmShowEmptyPayments(i2);
        }
        LiveData loading = (LiveData) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.pendingFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    public final boolean onChangeVmShowEmptyPayments(int i) {
        if (i != 0) {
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
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Returns false for any variable id other than 22, telling the caller it was not handled.
        if (22 != i) {
            return false;
        }
        setViewModel((PaymentState) obj);
        return true;
    }
}
