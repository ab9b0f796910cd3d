/*
 * Binds an invited-users screen to its view model: a loading LiveData switches between the list
 * and a progress bar, and a status LiveData selects one of three filter buttons. Each button's
 * click listener carries a source id. handle maps that id to a status, writes it to the view
 * model's filter and posts a state that wraps the matching list. Pending work is kept as bits in
 * dirtyFlags, and executeBindings consumes it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.network.responses.profile.StatusFind;
import com.allenia.moov.ui.main.profile.invite.invited.InvitedState;
import com.allenia.moov.ui.main.profile.invite.invited.InvitedViewModel;

public final class InvitedFragmentBinding extends BindingBase2 implements ClickListener2.ClickHandler {

    /**
     * Source id 2, attached to the pending button; handle maps this id to PENDING.
     */
    @Nullable
    public final ClickListener2 mboundView2;

    @Nullable
    public final ClickListener2 mboundView3;

    /**
     * Source id 1, attached to the acquired button; mboundView3 uses id 3 for the used button.
     */
    @Nullable
    public final ClickListener2 mboundView4;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 1 is isLoading, 2 status, 4 a replaced view model and 8 a full rebind.
     */
    public long dirtyFlags;

    /**
     * Assigned in the constructor from slot 5 of the mapped views, unlike the views handed to the
     * superclass.
     */
    @NonNull
    public final ProgressBar progressBar;

    static {
        // Slot 6 is filled by id lookup, which makes 7 slots in all.
        viewIdMap.put(R.id.linearLayout6, 6);
    }

    public InvitedFragmentBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewIdMap));
    }

    @Override
    public final void handle(int sourceId) {
        StatusFind statusFind;
        // Ids 1, 2 and 3 select ACQUIRED, PENDING and USED. Each one sets the filter, then posts a
        // state holding that list's current value, which is null if the list was never set. Any
        // other id, or a missing view model, does nothing.
        if (sourceId == 1) {
            InvitedViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                statusFind = StatusFind.ACQUIRED;
                viewModel.statusFilter.setValue(statusFind);
                viewModel.postState(new InvitedState.AcquiredList(viewModel.acquiredList.getValue()));
            }
        } else if (sourceId == 2) {
            InvitedViewModel viewModel = this.viewModel;
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                statusFind = StatusFind.PENDING;
                viewModel.statusFilter.setValue(statusFind);
                viewModel.postState(new InvitedState.PendingList(viewModel.pendingList.getValue()));
            }
        } else if (sourceId == 3) {
            InvitedViewModel viewModel = this.viewModel;
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                statusFind = StatusFind.USED;
                viewModel.statusFilter.setValue(statusFind);
                viewModel.postState(new InvitedState.UsedList(viewModel.usedList.getValue()));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        boolean isLoading;
        boolean notLoading;
        boolean isUsed;
        boolean isAcquired;
        boolean isPending;
        // The flags are copied and cleared under the lock, so changes made during the pass set new
        // bits for the next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InvitedViewModel viewModel = this.viewModel;
        // 13 is bit 1 plus 4 and 8, and 14 is bit 2 plus 4 and 8, so a new view model or a full
        // rebind refreshes both values. Example: flags of 2 alone skip the loading block and
        // update only the button selection.
        if ((15 & flags) != 0) {
            StatusFind status = null;
            if ((flags & 13) != 0) {
                LiveData loading;
                if (viewModel != null) {
                    loading = viewModel.isLoading;
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(0, loading);
                isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                notLoading = !isLoading;
            } else {
                isLoading = false;
                notLoading = false;
            }
            if ((flags & 14) != 0) {
                LiveData statusLive;
                if (viewModel != null) {
                    statusLive = viewModel.status;
                } else {
                    statusLive = null;
                }
                updateLiveDataRegistration(1, statusLive);
                if (statusLive != null) {
                    status = (StatusFind) statusLive.getValue();
                }
                // A null status, from a missing view model or an unset value, leaves all three
                // buttons unselected; otherwise at most one button is selected.
                isUsed = status == StatusFind.USED;
                isAcquired = status == StatusFind.ACQUIRED;
                isPending = status == StatusFind.PENDING;
            } else {
                isUsed = false;
                isAcquired = false;
                isPending = false;
            }
        } else {
            isLoading = false;
            notLoading = false;
            isUsed = false;
            isAcquired = false;
            isPending = false;
        }
        if ((flags & 13) != 0) {
            ViewUtils.setVisible(this.invitedList, notLoading);
            ViewUtils.setVisible(this.progressBar, isLoading);
        }
        // Listeners are attached only on a full rebind, because bit 8 comes only from
        // invalidateAll and the initial -1.
        if ((flags & 8) != 0) {
            this.acquiredButton.setOnClickListener(this.mboundView4);
            this.usedButton.setOnClickListener(this.mboundView3);
            this.pendingButton.setOnClickListener(this.mboundView2);
        }
        if ((flags & 14) != 0) {
            this.acquiredButton.setSelected(isAcquired);
            this.usedButton.setSelected(isUsed);
            this.pendingButton.setSelected(isPending);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 is enough, because every mask tested in executeBindings includes bit 8.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading LiveData and slot 1 the status LiveData, matching the registration
        // indexes in executeBindings; only BR._all changes mark them dirty.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeStatusField(fieldId);
        }
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((InvitedViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(@Nullable InvitedViewModel invitedViewModel) {
        this.viewModel = invitedViewModel;
        synchronized (this) {
            // Bit 4 is in both value masks, so the next pass re-reads and re-registers both
            // LiveData against the new model.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private InvitedFragmentBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent, @Nullable Object[] bindings) {
        // Slot 4 holds the list, slots 1 to 3 hold the three filter buttons, and slot 0 holds the
        // root layout.
        super(dataBindingComponent, view, (RecyclerView) bindings[4], (AppCompatButton) bindings[1], (AppCompatButton) bindings[3], (AppCompatButton) bindings[2]);
        // -1 marks everything dirty until invalidateAll narrows it to 8, which still forces a full
        // first pass.
        this.dirtyFlags = -1L;
        this.invitedList.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.acquiredButton.setTag(null);
        this.usedButton.setTag(null);
        this.pendingButton.setTag(null);
        setRootTag(view);
        this.mboundView2 = new ClickListener2(this, 2);
        this.mboundView3 = new ClickListener2(this, 3);
        this.mboundView4 = new ClickListener2(this, 1);
        invalidateAll();
    }

    public final boolean onChangeStatusField(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }
}
