/*
 * Binds a notifications screen to a NotificationViewModel. The progress bar shows while loading,
 * the list shows when it has items and the empty layout when it has none, and both of these stay
 * hidden while loading. Two LiveData are observed: slot 0 holds the loading flag and sets bit 1,
 * and slot 1 holds the notification list and sets bit 2. setViewModel sets bit 4 and invalidateAll
 * sets bit 8. executeBindings takes and clears these bits under the lock, then adds local bits 16
 * to 128 to record which way each visibility test went during that pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.ui.main.profile.notifications.NotificationViewModel;

import java.util.ArrayList;

public final class ProfileNotificationsBinding extends FragmentNotificationsBinding {
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    /**
     * External bits 1 (loading), 2 (list), 4 (view model) and 8 (full refresh); bits 16 to 128
     * appear only in executeBindings' local copy.
     */
    public long dirtyFlags;
    @NonNull
    public final ProgressBar progressBar;

    public ProfileNotificationsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five view slots: root 0, progress bar 1, recycler 2, empty layout 3, refresh layout 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private ProfileNotificationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayoutCompat) bindings[3], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[4]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag((Object) null);
        this.emptyLayout.setTag((Object) null);
        this.notificationsRecycler.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NotificationViewModel notificationViewModel = this.viewModel;
        boolean emptyVisible = false;
        // 0xf covers all four external bits.
        long l = dirtyFlags & 0xfL;
        boolean isLoading;
        boolean isEmpty;
        Boolean isLoadingValue;
        LiveData loading;
        boolean hasItems;
        if (l != 0L) {
            // 0xd is bits 1, 4 and 8: the loading flag is read when it, the view model or
            // everything changed, and a list-only change skips it here.
            if ((dirtyFlags & 0xdL) != 0L) {
                if (notificationViewModel != null) {
                    loading = notificationViewModel.isLoading;
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(0, loading);
                if (loading != null) {
                    isLoadingValue = (Boolean) loading.getValue();
                } else {
                    isLoadingValue = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing value hides the progress
                // bar.
                isLoading = ViewDataBinding.safeUnbox(isLoadingValue);
            } else {
                loading = null;
                isLoadingValue = null;
                isLoading = false;
            }
            LiveData vmNotifications;
            if (notificationViewModel != null) {
                vmNotifications = notificationViewModel.notifications;
            } else {
                vmNotifications = null;
            }
            isEmpty = true;
            // The list is read on any external bit, because both the list and the empty-layout
            // visibility depend on it.
            updateLiveDataRegistration(1, vmNotifications);
            ArrayList value;
            if (vmNotifications != null) {
                value = (ArrayList) vmNotifications.getValue();
            } else {
                value = null;
            }
            int size;
            if (value != null) {
                size = value.size();
            } else {
                size = 0;
            }
            // hasItems and isEmpty are opposites: 0 items give isEmpty true, and 3 items give
            // hasItems true.
            hasItems = size > 0;
            if (size > 0) {
                isEmpty = false;
            }
            if (l != 0L) {
                // 32 records "has items" and 16 "no items"; 128 records "empty" and 64 "not
                // empty".
                dirtyFlags |= hasItems ? 32L : 16L;
            }
            if ((dirtyFlags & 0xfL) != 0L) {
                dirtyFlags |= isEmpty ? 128L : 64L;
            }
        } else {
            hasItems = false;
            isEmpty = false;
            loading = null;
            isLoading = false;
            isLoadingValue = null;
        }
        // the loading state is only needed when one of the visibility flags was chosen
        boolean notLoading;
        // 0xa0 is bit 32 or 128. Exactly one of them is set whenever the list was read, so the
        // loading state is always known before either the list or the empty layout can become
        // visible.
        if ((dirtyFlags & 0xa0L) != 0L) {
            if (notificationViewModel != null) {
                // Fetches the loading LiveData again when the earlier branch skipped it, for
                // example when only bit 2 was set.
                loading = notificationViewModel.isLoading;
            }
            updateLiveDataRegistration(0, loading);
            isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : isLoadingValue);
            notLoading = !isLoading;
        } else {
            notLoading = false;
        }
        long l1 = dirtyFlags & 0xfL;
        boolean listVisible;
        if (l1 != 0L) {
            // For example, 2 items while not loading show the list and hide the empty layout; 0
            // items while loading hide both.
            listVisible = hasItems ? notLoading : false;
            if (isEmpty) {
                emptyVisible = notLoading;
            }
        } else {
            listVisible = false;
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // The progress bar follows only bits 1, 4 and 8, so a list-only change leaves it as it
            // was.
            ViewUtils.setVisible(this.progressBar, isLoading);
        }
        if (l1 != 0L) {
            ViewUtils.setVisible(this.emptyLayout, emptyVisible);
            ViewUtils.setVisible(this.notificationsRecycler, listVisible);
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
            // Bit 8 alone reaches every branch, because masks 0xf and 0xd both include it and it
            // leads to the 16 to 128 bits.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading LiveData and slot 1 is the notification list.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelVmNotifications(fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelLoading(LiveData viewModelLoading, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Any change (fieldId BR._all) to the notification list marks bit 2 for the next pass.
     */
    public final boolean onChangeViewModelVmNotifications(int fieldId) {
        // Only fieldId matters here; the changed list is not inspected.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((NotificationViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(@Nullable NotificationViewModel notificationViewModel) {
        this.viewModel = notificationViewModel;
        synchronized (this) {
            // Bit 4 rereads both LiveData and recomputes all three visibilities.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Only the refresh layout is found by id; slots 0 to 3 are not listed here.
        sparseIntArray.put(R.id.refresh_layout, 4);
    }
}
