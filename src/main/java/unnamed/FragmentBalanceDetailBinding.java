/*
 * Binds a balance detail screen's views to a BalanceDetailViewModel: a loading flag drives the
 * progress bar's visibility, and a total price fills two text views. Each change source (a new
 * view model, a LiveData update or invalidateAll) only sets bits in dirtyFlags and requests a
 * rebind. executeBindings later takes those bits and refreshes only the views they cover. LiveData
 * slot 0 holds the loading value and slot 1 the total price, and onFieldChange maps those slots
 * back to bits 0x1 and 0x2. After construction, dirtyFlags is changed only under the binding's own
 * lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.BR;
import com.allenia.moov.R;

public final class FragmentBalanceDetailBinding extends ViewBindingBase {
    
    /**
     * Maps view ids that have no binding expression to their index in the bindings array, 4 to 11.
     * Indices 0 to 3 are not in this map; the constructor reads them as the root, the progress bar
     * and two text views.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap;
    
    @NonNull
    public final ProgressBar progressBar;
    
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.balance_car_text_view, 4);
        viewIndexMap.put(R.id.balance_car_detail_text_view, 5);
        viewIndexMap.put(R.id.linearLayoutCompat3, 6);
        viewIndexMap.put(R.id.recycler_view, 7);
        viewIndexMap.put(R.id.appCompatTextView9, 8);
        viewIndexMap.put(R.id.balance_use_credit_card_layout, 9);
        viewIndexMap.put(R.id.card_type_text_view, 10);
        viewIndexMap.put(R.id.card_bank_text_view, 11);
    }
    
    // Bit 0x1: loading, 0x2: total price, 0x4: view model, 0x8: invalidate all
    public long dirtyFlags;
    
    public FragmentBalanceDetailBinding(@NonNull View root,
                                        @Nullable DataBindingComponent bindingComponent) {
        // 12 is the length of the bindings array, one entry for each index from 0 to 11.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 12, null, viewIndexMap));
    }
    
    private FragmentBalanceDetailBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        // -1 sets every bit for now; invalidateAll at the end replaces it with 0x8, so the first
        // executeBindings refreshes every view.
        this.dirtyFlags = -1L;
        final AppCompatTextView appCompatTextView9 = (AppCompatTextView) bindings[8];
        final AppCompatTextView balanceCarDetailTextView = (AppCompatTextView) bindings[5];
        final AppCompatTextView balanceCarTextView = (AppCompatTextView) bindings[4];
        final ConstraintLayout balanceUseCreditCardLayout = (ConstraintLayout) bindings[9];
        final AppCompatTextView cardBankTextView = (AppCompatTextView) bindings[11];
        final AppCompatTextView cardTypeTextView = (AppCompatTextView) bindings[10];
        final LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) bindings[6];
        final RecyclerView recyclerView = (RecyclerView) bindings[7];
        this.totalPriceTextView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.totalPriceValueTextView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and resetting under one lock means a change that arrives while bindings run
            // sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BalanceDetailViewModel viewModel = this.viewModel;
        boolean uiModelLoadingGetValue = false;
        String value = null;
        String s = null;
        if ((0xFL & dirtyFlags) != 0x0L) {
            // 0xD covers loading, view model and invalidate-all, and 0xE covers total price, view
            // model and invalidate-all. After setViewModel only 0x4 is set, so both masks match
            // and both LiveData values are registered and read again.
            if ((dirtyFlags & 0xDL) != 0x0L) {
                LiveData<Boolean> loading = null;
                if (viewModel != null) {
                    loading = viewModel.isLoading;
                }
                // Slot 0 must match case 0 in onFieldChange, which turns a loading update into bit
                // 0x1.
                this.updateLiveDataRegistration(0, loading);
                uiModelLoadingGetValue = safeUnbox(loading != null ? loading.getValue() : null);
            }
            if ((dirtyFlags & 0xEL) != 0x0L) {
                LiveData<Double> totalPrice = null;
                if (viewModel != null) {
                    totalPrice = viewModel.totalPrice;
                }
                this.updateLiveDataRegistration(1, totalPrice);
                final Double d = (totalPrice != null) ? totalPrice.getValue() : null;
                // Two decimal places: in a locale that uses a dot, a total of 12.5 shows as
                // "12.50" here but as "12.5" from toString below.
                value = String.format("%1.2f", d);
                if (d != null) {
                    s = d.toString();
                }
            }
        }
        if ((dirtyFlags & 0xEL) != 0x0L) {
            TextViewBindingAdapter.setText(this.totalPriceTextView, value);
            TextViewBindingAdapter.setText(this.totalPriceValueTextView, s);
        }
        // The progress bar changes only when a bit from the loading mask is set.
        if ((dirtyFlags & 0xDL) != 0x0L) {
            ViewUtils.setVisible(this.progressBar, uiModelLoadingGetValue);
        }
    }
    
    @Override
    public final void setViewModel(@Nullable final BalanceDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    
    /**
     * Handles LiveData slot 1. Only a whole-object change (BR._all) marks the total price dirty;
     * any other field id is ignored and returns false.
     */
    public final boolean onChangeTotalPrice(final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x8 alone after invalidateAll.
            return this.dirtyFlags != 0x0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops the earlier bits, because 0x8 alone already matches every
            // mask in executeBindings.
            this.dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot ids are the ones passed to updateLiveDataRegistration; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 1: {
                return this.onChangeTotalPrice(fieldId);
            }
            case 0: {
                if (fieldId == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }
    
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean handled = true;
        // Only the viewModel variable is accepted. A value of another type fails the cast with
        // ClassCastException, and null clears the view model.
        if (BR.viewModel == variableId) {
            this.setViewModel((BalanceDetailViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }
}
