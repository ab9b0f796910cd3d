/*
 * Binds the announcements screen's views to an AnnouncementsViewModel. Three ClickListener2
 * instances, each built with a source id, call back into handle(), which posts the matching view
 * event to the view model. A dirty-flag bitmask records pending work: bit 1 means the view model
 * changed, bit 2 means a full invalidation. executeBindings consumes the flags under a lock,
 * attaches listeners on invalidation and applies the referral banner's visibility when either bit
 * is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.ui.widget.RafBanner;

public final class FragmentAnnouncementsBinding extends FragmentAnnouncementsBaseBinding implements ClickListener2.DebtClickCallback {
    /**
     * Maps the IDs of views that have no binding expressions to their slots in the array from
     * mapBindings. Slots 6 to 11 come from here; the tagged views fill slots 0 to 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ClickListener2 closeClickListener;
    @Nullable
    public final ClickListener2 infoClickListener;
    /**
     * Starts at -1 with every bit set, so a binding pass is pending before anything is bound.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public final ClickListener2 inviteClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.refresh_campaign, 6);
        sparseIntArray.put(R.id.ready_campaign_title_tv, 7);
        sparseIntArray.put(R.id.recyclerView, 8);
        sparseIntArray.put(R.id.conditional_layout, 9);
        sparseIntArray.put(R.id.conditional_title_tv, 10);
        sparseIntArray.put(R.id.conditional_rv, 11);
    }

    public FragmentAnnouncementsBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 12 is the size of the bindings array and matches slot indexes 0 to 11 used by the
        // private constructor.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, sViewsWithIds));
    }

    private FragmentAnnouncementsBinding(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        super(dataBindingComponent, view, (AppCompatImageButton) mapBindings[5], (ConstraintLayout) mapBindings[9], (RecyclerView) mapBindings[11], (AppCompatButton) mapBindings[1], (RafBanner) mapBindings[2], (AppCompatImageButton) mapBindings[4], (ConstraintLayout) mapBindings[3], (RecyclerView) mapBindings[8], (SwipeRefreshLayout) mapBindings[6], (LinearLayout) mapBindings[0], (AppCompatTextView) mapBindings[7]);

        // Views found through their binding tags have those tags cleared once they are mapped.
        this.infoButton.setTag(null);
        this.inviteButton.setTag(null);
        this.rafBanner.setTag(null);
        this.closeButton.setTag(null);
        this.rafLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Source ids 2 for close, 3 for info and 1 for invite must match the branches in handle().
        this.closeClickListener = new ClickListener2(this, 2);
        this.infoClickListener = new ClickListener2(this, 3);
        this.inviteClickListener = new ClickListener2(this, 1);
        // Sets bit 2 and requests a rebind, so the first pass attaches the click listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        boolean rafVisible;
        // Snapshot and reset under the lock, so flags set while binding runs are kept for the next
        // pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AnnouncementsViewModel announcementsViewModel = this.viewModel;
        // Visibility falls back to false with no view model. After setViewModel(null) the flags
        // are 1, so both the banner and the layout are hidden.
        if ((flags & 3L) == 0L || announcementsViewModel == null) {
            rafVisible = false;
        } else {
            rafVisible = announcementsViewModel.rafVisible;
        }
        // Listeners are attached only on invalidation; a view model change alone does not reattach
        // them, since they read this.viewModel when clicked.
        if ((flags & 2L) != 0L) {
            this.infoButton.setOnClickListener(this.infoClickListener);
            this.inviteButton.setOnClickListener(this.inviteClickListener);
            this.closeButton.setOnClickListener(this.closeClickListener);
        }
        if ((flags & 3L) != 0L) {
            ViewUtils.setVisible(this.rafBanner, rafVisible);
            ViewUtils.setVisible(this.rafLayout, rafVisible);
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
            // Assigns rather than ORs, dropping a pending bit 1. The mask 3 check in
            // executeBindings still refreshes visibility.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other variable id, telling the caller the value was not taken.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((AnnouncementsViewModel) variable);

        return true;
    }

    @Override
    public final void handle(int sourceId) {
        // A click is dropped when no view model is set; each branch wraps its event in a new
        // Event.
        if (sourceId == 1) {
            AnnouncementsViewModel announcementsViewModel = this.viewModel;
            if (announcementsViewModel != null) {
                announcementsViewModel.getViewEvent().postValue(new Event<>(AnnouncementsViewEvent.InviteClicked.INSTANCE));
            }
        } else if (sourceId == 2) {
            AnnouncementsViewModel announcementsViewModel = this.viewModel;
            if (announcementsViewModel != null) {
                announcementsViewModel.getViewEvent().postValue(new Event<>(AnnouncementsViewEvent.CloseClicked.INSTANCE));
            }
        } else if (sourceId == 3) {
            AnnouncementsViewModel announcementsViewModel = this.viewModel;
            if (announcementsViewModel != null) {
                announcementsViewModel.getViewEvent().postValue(new Event<>(AnnouncementsViewEvent.InfoClicked.INSTANCE));
            }
        }
    }

    @Override
    public final void setViewModel(@Nullable AnnouncementsViewModel announcementsViewModel) {
        this.viewModel = announcementsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // requestRebind schedules executeBindings to apply the new flag.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
