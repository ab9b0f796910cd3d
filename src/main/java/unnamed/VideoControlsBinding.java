/*
 * Binds a player controls layout to a PlayerViewModel. Four buttons get click listeners that post
 * PlayerAction events, and the toggle button's activated state follows the inverse of the model's
 * isPlaying LiveData. Pending work is tracked in mDirtyFlags: bit 1 means isPlaying changed, bit 2
 * means a new view model was set, and bit 4 means a full invalidate. setViewModel, onFieldChange
 * and invalidateAll set bits, and executeBindings consumes them. Every ClickListener2 calls back
 * into handle with its own id, so handle alone decides which action to post.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.ui.auth.video.player.PlayerAction;
import com.allenia.moov.ui.auth.video.player.PlayerViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class VideoControlsBinding extends ControlsBindingBase implements ClickListener2.ClickHandler {
    /**
     * Maps views that carry no binding expressions to their slots 5 to 7 in the array built by
     * mapBindings; slots 0 to 4 hold the root and the four buttons cast in the constructor.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex;
    @Nullable
    public final ClickListener2 callback3;
    @Nullable
    public final ClickListener2 callback4;
    @Nullable
    public final ClickListener2 mCallback1;
    @Nullable
    public final ClickListener2 mCallback2;
    /**
     * Pending change bits, read and cleared by executeBindings and guarded by this object's
     * monitor; the constructor's -1 is replaced by 4 as soon as invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.top_guideline, 5);
        sparseIntArray.put(R.id.bottom_guideline, 6);
        sparseIntArray.put(R.id.video_view, 7);
    }

    public VideoControlsBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 8 is the size of the array mapBindings fills, one slot for each view index 0 to 7.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIdToIndex));
    }

    // Views are mapped once and handed in, since the super call must come first
    private VideoControlsBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatImageButton) bindings[2], (AppCompatImageButton) bindings[1], (AppCompatButton) bindings[3], (AppCompatButton) bindings[4], (VideoView) bindings[7]);
        this.mDirtyFlags = -1L;
        // The tags were only needed to locate these views during mapping, so they are cleared
        // afterwards.
        this.seekIconButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.toggleButton.setTag(null);
        this.seekButton.setTag(null);
        this.playButton.setTag(null);
        setRootTag(view);
        // Each listener carries the id that handle switches on: 1 for toggle, 2 for the seek icon,
        // 3 for seek and 4 for play, matching the wiring in executeBindings.
        this.callback3 = new ClickListener2(this, 3);
        this.callback4 = new ClickListener2(this, 4);
        this.mCallback1 = new ClickListener2(this, 1);
        this.mCallback2 = new ClickListener2(this, 2);
        // Sets the flags to 4 and requests a rebind, so the first executeBindings wires the click
        // listeners and reads isPlaying.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives while binding sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PlayerViewModel playerViewModel = this.viewModel;
        boolean notPlaying = false;
        // Mask 7 covers all three bits, and any of them means isPlaying must be reread; for
        // example, flags 2 after setViewModel give changedFlags 2, so the new model's LiveData is
        // observed.
        long changedFlags = dirtyFlags & 7;
        if (changedFlags != 0) {
            LiveData<Boolean> isPlayingLive = playerViewModel != null ? playerViewModel.isPlaying : null;
            // Registers the LiveData as local field 0, which is the only id onFieldChange accepts.
            updateLiveDataRegistration(0, isPlayingLive);
            // safeUnbox turns a null value into false, so with no view model or no value yet,
            // notPlaying is true.
            boolean isPlaying = ViewDataBinding.safeUnbox(isPlayingLive != null ? isPlayingLive.getValue() : null);
            notPlaying = !isPlaying;
        }
        // Listeners are set only on a full invalidate (bit 4); a later setViewModel leaves them in
        // place because handle reads viewModel at click time.
        if ((dirtyFlags & 4) != 0) {
            this.seekIconButton.setOnClickListener(this.mCallback2);
            this.toggleButton.setOnClickListener(this.mCallback1);
            this.seekButton.setOnClickListener(this.callback3);
            this.playButton.setOnClickListener(this.callback4);
        }
        if (changedFlags != 0) {
            this.toggleButton.setActivated(notPlaying);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing into them, and bit 4 alone still passes the mask
            // 7 check in executeBindings.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isPlaying LiveData registered in executeBindings; other ids are not
        // handled here.
        if (localFieldId != 0) {
            return false;
        }
        // Only the whole-object change id marks isPlaying dirty with bit 1, and returning true
        // asks the framework to schedule a rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // unnamed.ClickListener2.ClickHandler
    public final void handle(int sourceId) {
        PlayerViewModel playerViewModel;
        // Id 4 posts Play, ids 3 and 2 both post Seek, and id 1 posts Close or Pause; any other
        // id, or a null view model, posts nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId == 4 && (playerViewModel = this.viewModel) != null) {
                        playerViewModel.events.postValue(new Event<>(PlayerAction.Play.instance));
                        return;
                    }
                    return;
                }
                PlayerViewModel playerViewModel2 = this.viewModel;
                if (playerViewModel2 != null) {
                    playerViewModel2.events.postValue(new Event<>(PlayerAction.Seek.instance));
                    return;
                }
                return;
            }
            PlayerViewModel playerViewModel3 = this.viewModel;
            if (playerViewModel3 != null) {
                playerViewModel3.events.postValue(new Event<>(PlayerAction.Seek.instance));
                return;
            }
            return;
        }
        PlayerViewModel playerViewModel4 = this.viewModel;
        if (playerViewModel4 != null) {
            // Close is chosen only when isPlaying holds exactly TRUE; false or a null value yields
            // Pause.
            Event<PlayerAction> event = Intrinsics.areEqual(playerViewModel4.isPlaying.getValue(), Boolean.TRUE) ? new Event<>(PlayerAction.Close.instance) : new Event<>(PlayerAction.Pause.instance);
            playerViewModel4.events.postValue(event);
        }
    }

    @Override // unnamed.ControlsBindingBase
    public final void setViewModel(@Nullable PlayerViewModel playerViewModel) {
        this.viewModel = playerViewModel;
        // Bit 2 makes the next executeBindings re-register and reread isPlaying from the new
        // model.
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel != variableId) {
            // Only the viewModel variable is recognised; returning false tells the caller the id
            // was not handled.
            return false;
        }
        setViewModel((PlayerViewModel) variable);
        return true;
    }
}
