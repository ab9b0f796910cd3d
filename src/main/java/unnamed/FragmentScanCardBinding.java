/*
 * Data binding for a layout whose one bound view is a SkyButton, tied to a ResultViewModel. Only
 * the full-rebind bit 2 makes executeBindings attach the click listener. Setting the view model
 * sets bit 1, which executeBindings does not act on. A click sends a Close event to the view
 * model's events LiveData.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.R;
import com.allenia.moov.ui.widget.SkyButton;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentScanCardBinding extends ViewModelDataBinding implements ClickHandler.PaymentClickCallback {

    @Nullable
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags = -1L;
    @NonNull
    public final SkyButton skyButton;
    @Nullable
    public final ClickHandler clickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        // These two views sit at slots 2 and 3. Slot 1 is the bound SkyButton and slot 0 is the
        // root layout.
        sparseIntArray.put(R.id.skyButton2, 2);
        sparseIntArray.put(R.id.appCompatTextView21, 3);
    }

    public FragmentScanCardBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIdIndexes));
    }

    private FragmentScanCardBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        super(dataBindingComponent, view);
        ((ConstraintLayout) bindings[0]).setTag(null);
        skyButton = (SkyButton) bindings[1];
        skyButton.setTag(null);
        setRootTag(view);
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((0x2L & dirtyFlags) != 0L) {
                SkyButtonBindingAdapters.setButtonOnClick(skyButton, clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Any variable id other than 22 is rejected with false and leaves the view model
        // unchanged.
        if (22 != variableId) {
            return false;
        }
        this.viewModel = (ResultViewModel) value;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is registered by this binding, so no field change is ever handled.
        return false;
    }

    @Override
    public void onClick(int id) {
        ResultViewModel vm = viewModel;
        boolean viewModelNotNull = vm != null;
        // A click with no view model set does nothing.
        if (viewModelNotNull) {
            ResultEvent.Close event = ResultEvent.Close.INSTANCE;
            Intrinsics.checkNotNullParameter(event, "event");
            // setValue is used rather than postValue, so the click must be handled on the main
            // thread.
            vm.events.setValue(new Event<>(event));
        }
    }
}
