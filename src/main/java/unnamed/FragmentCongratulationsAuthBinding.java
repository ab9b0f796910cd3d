/*
 * Binds the post-authentication congratulations screen to a CongratulationsViewModel. The one
 * SkyButton gets a ClickHandler whose clicks reach handle(), which posts a Completed state to the
 * view model's events. Dirty flags work as in other bindings: bit 1 marks a view model change and
 * bit 2 a full invalidation. Only bit 2 causes work: the button's click handler is attached.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.ui.auth.congratulations_auth.CongratulationsState;
import com.allenia.moov.ui.auth.congratulations_auth.CongratulationsViewModel;
import com.allenia.moov.ui.widget.SkyButton;

public final class FragmentCongratulationsAuthBinding extends FragmentCongratulationsAuthBaseBinding implements ClickHandler.PaymentClickCallback {
    /**
     * Slots 2 to 4 for views without binding expressions; slot 0 is the root and slot 1 the
     * button.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ClickHandler clickHandler;
    public long dirtyFlags = -1L;
    @NonNull
    public final SkyButton skyButton;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.lottiView, 2);
        sparseIntArray.put(R.id.appCompatTextView30, 3);
        sparseIntArray.put(R.id.desc_tv, 4);
    }

    public FragmentCongratulationsAuthBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 5 is the size of the bindings array, covering slots 0 to 4.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private FragmentCongratulationsAuthBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(view, (AppCompatTextView) bindings[4], dataBindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        SkyButton skyButton = (SkyButton) bindings[1];
        this.skyButton = skyButton;
        skyButton.setTag(null);
        setRootTag(view);
        // Source id 1, though handle() ignores the id.
        this.clickHandler = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void handle(int sourceId) {
        // Every click, whatever its source id, posts Completed; it does nothing when no view model
        // is set.
        CongratulationsViewModel congratulationsViewModel = this.viewModel;
        if (congratulationsViewModel != null) {
            congratulationsViewModel.events.postValue(new Event<>(CongratulationsState.Completed.INSTANCE));
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Reads and clears the flags together, so a change made during binding stays pending.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // A view model change alone (bit 1) binds nothing, because the handler looks up the view
        // model at click time.
        if ((flags & 2L) != 0L) {
            SkyButtonBindingAdapters.setButtonOnClick(this.skyButton, this.clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2 so the click handler is attached on the next pass.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((CongratulationsViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(@Nullable CongratulationsViewModel congratulationsViewModel) {
        this.viewModel = congratulationsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
