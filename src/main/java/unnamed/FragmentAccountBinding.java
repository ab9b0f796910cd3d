/*
 * Binding for the account screen: it shows the progress bar while the view model's isLoading
 * LiveData holds true. Setting the model, an isLoading change and invalidateAll each set a bit in
 * pendingFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * registers isLoading on observer slot 0, and applies the visibility. setVariable sends
 * BR.viewModel to setModel and rejects every other id.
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
import com.allenia.moov.ui.main.profile.account.AccountViewModel;

public final class FragmentAccountBinding extends AccountBindingBase {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The recycler view has no binding expression, so it is found through this map and placed
        // at index 2 of the bindings array.
        viewIdMap.put(R.id.profile_items_recycler_view, 2);
    }

    /**
     * Bits: 1 means isLoading changed, 2 means a new model, 4 means invalidate all. Starting at -1
     * marks every bit dirty.
     */
    public long pendingFlags = -1L;


    public FragmentAccountBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a 3-slot array: 0 is the root layout, 1 the progress bar and 2 the
        // recycler view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    private FragmentAccountBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[2], (ProgressBar) bindings[1], (ConstraintLayout) bindings[0]);
        // Clears the tags data binding used to locate these views in the inflated layout.
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        // 7 is 1|2|4, so any pending bit triggers the update; for example, only bit 1 set gives 1.
        long dirtyFlags = dirty & 7;
        boolean isLoadingValue = false;
        if (dirtyFlags != 0) {
            BaseViewModel model = this.viewModel;
            LiveData isLoading = null;
            if (model != null) {
                isLoading = model.isLoading;
            }
            // Re-registering slot 0 moves the observer to the current model's LiveData and drops
            // any previous one.
            this.updateLiveDataRegistration(0, isLoading);
            // safeUnbox turns null into false, so with no model or no value the progress bar is
            // hidden.
            isLoadingValue = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
        }
        if (dirtyFlags != 0) {
            ViewUtils.setVisible(this.progressBar, isLoadingValue);
        }
    }


    @Override
    public final void setModel(@Nullable AccountViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            this.pendingFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            // Slot 0 is the only field this binding registers, so any other id is ignored.
            return this.onChangeModelIsLoading((LiveData) object, fieldId);
        }
    }

    private boolean onChangeModelIsLoading(LiveData isLoading, int fieldId) {
        // A LiveData change is reported with BR._all, so only that id marks isLoading as dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.pendingFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (BR.viewModel == variableId) {
            this.setModel((AccountViewModel) variable);
        } else {
            // Returning false tells the caller this layout has no variable with that id.
            handled = false;
        }
        return handled;
    }
}
