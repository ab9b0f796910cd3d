/*
 * Binds a delete-account screen to a DeleteAccountViewModel. The isLoading LiveData drives the
 * loading state of both buttons, and a click on the cancel button posts a Confirmed event to the
 * view model's events. mDirtyFlags uses bit 1 for an isLoading change, 2 for a new view model and
 * 4 for a full invalidation. executeBindings takes and clears the flags under the lock, then
 * updates only the parts whose bits are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.ui.auth.deleteaccount.DeleteAccountState;
import com.allenia.moov.ui.auth.deleteaccount.DeleteAccountViewModel;
import com.allenia.moov.ui.widget.SkyButton;

public final class FragmentDeleteAccountBinding extends DeleteAccountBindingBase implements ClickHandler.PaymentClickCallback {
    /**
     * Views with no binding expression, mapped to slots 3 to 10 of the 11-slot array; slots 0 to 2
     * are the tagged root layout and the two buttons.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Nullable
    public final ClickHandler mCallback;

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.normal_layout, 3);
        sViewsWithIds.put(R.id.scrollView7, 4);
        sViewsWithIds.put(R.id.title_iv, 5);
        sViewsWithIds.put(R.id.main_tv, 6);
        sViewsWithIds.put(R.id.success_layout, 7);
        sViewsWithIds.put(R.id.success_iv, 8);
        sViewsWithIds.put(R.id.success_message_tv, 9);
        sViewsWithIds.put(R.id.okay_button, 10);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4, but the loading mask 7 contains it, so a full pass both re-reads
            // isLoading and attaches the click listener.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the isLoading LiveData, is observed, and any other id or a fieldId
        // other than BR._all reports no change.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((DeleteAccountViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable DeleteAccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 lies inside mask 7, so the next pass re-registers isLoading on the new model
            // but does not reattach the click listener.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public FragmentDeleteAccountBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // The views are mapped before the superclass constructor needs them.
    private FragmentDeleteAccountBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root layout and slots 1 and 2 are the cancel and confirm buttons; the
        // other slots come from sViewsWithIds.
        super(dataBindingComponent, view, (SkyButton) bindings[1], (SkyButton) bindings[2], (AppCompatTextView) bindings[6], (ConstraintLayout) bindings[3], (SkyButton) bindings[10], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[8], (ConstraintLayout) bindings[7], (AppCompatTextView) bindings[9], (AppCompatImageView) bindings[5]);
        // invalidateAll below replaces this at once with 4.
        this.mDirtyFlags = -1;
        this.cancelButton.setTag((Object) null);
        this.confirmButton.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        // Its source id 1 is passed back to handle, which does not check it.
        this.mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void handle(int sourceId) {
        // With no bound view model the click is ignored; otherwise a Confirmed event wrapped in
        // Event is set on events.
        DeleteAccountViewModel deleteAccountViewModel = this.viewModel;
        if (deleteAccountViewModel != null) {
            deleteAccountViewModel.events.setValue(new Event<>(DeleteAccountState.Confirmed.INSTANCE));
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // isLoading is read through the BaseViewModel type.
        BaseViewModel viewModel = this.viewModel;
        boolean loading = false;
        long loadingFlags = 7L & dirtyFlags;
        if (loadingFlags != 0L) {
            // With a null view model the registration is dropped and safeUnbox turns the missing
            // value into false, so both buttons receive false.
            LiveData isLoading = viewModel != null ? viewModel.isLoading : null;
            updateLiveDataRegistration(0, isLoading);
            loading = ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
        }
        if (loadingFlags != 0L) {
            SkyButtonBindingAdapters.setButtonLoading(this.cancelButton, loading);
            SkyButtonBindingAdapters.setButtonLoading(this.confirmButton, loading);
        }
        if ((dirtyFlags & 4L) != 0L) {
            SkyButtonBindingAdapters.setButtonOnClick(this.cancelButton, this.mCallback);
        }
    }
}
