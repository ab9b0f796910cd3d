/*
 * Binds a membership-info layout to a MembershipInfoViewModel, showing the progress bar exactly
 * while the view model's isLoading LiveData is true. Setting the view model, a LiveData callback
 * or invalidateAll sets a bit in dirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits, re-registers isLoading in slot 0 and applies its value.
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
import com.allenia.moov.ui.main.profile.membership_info.MembershipInfoViewModel;

public final class MembershipInfoBinding extends MembershipInfoBindingBase {
    /**
     * Puts the recycler view at slot 2 of the three-entry array; slots 0 and 1, the container and
     * progress bar, come from the layout's binding tags.
     */
    @Nullable
    public static final SparseIntArray indexByViewId;
    /**
     * Bits are 0x1 isLoading LiveData, 0x2 view model and 0x4 full invalidation. All bits start
     * set until invalidateAll leaves only 0x4.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ProgressBar progressBar;

    static {
        indexByViewId = new SparseIntArray();
        MembershipInfoBinding.indexByViewId.put(R.id.profile_items_recycler_view, 2);
    }

    public MembershipInfoBinding(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, MembershipInfoBinding.indexByViewId));
    }

    private MembershipInfoBinding(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent,
                                  final Object[] mapBindings) {
        super(dataBindingComponent, view, (RecyclerView) mapBindings[2], (ConstraintLayout) mapBindings[0]);
        this.progressBar = (ProgressBar) mapBindings[1];
        this.progressBar.setTag(null);
        container.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes during the pass schedule another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseViewModel viewModel = this.viewModel;
        boolean isLoading = false;
        // Any of the three bits re-reads isLoading; a null view model or null value unboxes to
        // false and hides the bar.
        long changedFlags = dirtyFlags & 7L;
        if (changedFlags != 0L) {
            LiveData isLoadingLive;
            if (viewModel != null) {
                isLoadingLive = viewModel.isLoading;
            } else {
                isLoadingLive = null;
            }
            // Slot 0 is the only localFieldId that onFieldChange accepts.
            this.updateLiveDataRegistration(0, isLoadingLive);
            isLoading = ViewDataBinding.safeUnbox(isLoadingLive != null ? (Boolean) isLoadingLive.getValue() : null);
        }
        if (changedFlags != 0L) {
            ViewUtils.setVisible(this.progressBar, isLoading);
        }
    }

    @Override
    public final void setViewModel(@Nullable final MembershipInfoViewModel c) {
        this.viewModel = c;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        // Only BR._all marks the LiveData bit; other field ids report no change.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet;
        // Only BR.viewModel is accepted, and the cast throws ClassCastException for any other
        // type.
        if (BR.viewModel == variableId) {
            this.setViewModel((MembershipInfoViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
