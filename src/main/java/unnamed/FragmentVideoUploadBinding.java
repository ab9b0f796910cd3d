/*
 * Data binding for the video upload screen that keeps three click listeners and one LiveData
 * observation in step with an UploadViewModel. Setting the view model, or a change in its
 * isLoading value, sets bits in dirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object lock and applies only the parts they cover. Clicks from the
 * two buttons and the play container all arrive in handle(), keyed by the source id given to each
 * listener, and become view model events or an upload coroutine.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.ui.auth.video.upload.UploadAction;
import com.allenia.moov.ui.auth.video.upload.UploadVideoCoroutineKt;
import com.allenia.moov.ui.auth.video.upload.UploadViewModel;
import com.allenia.moov.ui.widget.SkyButton;

public final class FragmentVideoUploadBinding extends VideoUploadBinding implements ClickListener2.Listener, ClickHandler.Listener {
    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final LinearLayout playContainer;
    @Nullable
    public final ClickListener2 playClickListener;
    @Nullable
    public final ClickHandler firstClickListener;
    @Nullable
    public final ClickHandler secondClickListener;
    /**
     * Pending-update bits: 1 means isLoading changed, 2 means a new view model was set, 4 means a
     * full rebind that includes the listeners. Read and written only while holding this object's
     * lock.
     */
    public long dirtyFlags;

    public FragmentVideoUploadBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six views are collected into the array, indexed by layout tag or by viewIdMap.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // The bound views are looked up first so they can be handed to the super constructor.
    private FragmentVideoUploadBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(
            bindingComponent,
            root,
            (SkyButton) bindings[1],
            (SkyButton) bindings[2],
            (VideoView) bindings[4]
        );
        // The -1 is replaced by 4 when invalidateAll runs at the end of this constructor.
        this.dirtyFlags = -1L;
        AppCompatImageView playButton = (AppCompatImageView) bindings[5];

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.playContainer = (LinearLayout) bindings[3];
        this.playContainer.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);

        // The numbers 1, 2 and 3 come back as sourceId in handle() and select the action for each
        // view.
        this.playClickListener = new ClickListener2(this, 3);
        this.firstClickListener = new ClickHandler(this, 1);
        this.secondClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long localDirty;
        boolean loadingValue = false;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change made during this
            // pass schedules another pass instead of being lost.
            localDirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        UploadViewModel model = this.viewModel;
        // Mask 7 covers all three bits, so a new view model (2), a loading change (1) or a full
        // rebind (4) each re-reads isLoading.
        long loadingFlag = localDirty & 7L;
        if (loadingFlag != 0L) {
            LiveData<Boolean> loadingData = model != null ? model.isLoading : null;
            // Registering in slot 0 sends later isLoading changes to onFieldChange with
            // localFieldId 0. A missing model or value unboxes to false.
            updateLiveDataRegistration(0, loadingData);
            Boolean loadingRaw = loadingData != null ? loadingData.getValue() : null;
            loadingValue = ViewDataBinding.safeUnbox(loadingRaw);
        }

        // Listeners are attached only on a full rebind because they do not depend on which view
        // model is set.
        if ((localDirty & 4L) != 0L) {
            this.playContainer.setOnClickListener(this.playClickListener);
            SkyButtonBindingAdapters.setButtonOnClick(this.primaryButton, this.firstClickListener);
            SkyButtonBindingAdapters.setButtonOnClick(this.secondaryButton, this.secondClickListener);
        }

        if (loadingFlag != 0L) {
            // Only the secondary button shows the loading state.
            SkyButtonBindingAdapters.setButtonLoading(this.secondaryButton, loadingValue);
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
            // Plain assignment rather than OR is enough, since bit 4 lies inside mask 7 and
            // already triggers every update.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the isLoading observation in slot 0 and whole-object changes count; anything else
        // reports no change and triggers no rebind.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 1L;
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (BR.viewModel == variableId) {
            setViewModel((UploadViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setViewModel(@Nullable UploadViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            // Bit 2 makes the next pass re-register isLoading against the new model.
            this.dirtyFlags = this.dirtyFlags | 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void handle(int sourceId) {
        // Source 3 is the play container, 1 the primary button and 2 the secondary button,
        // matching the listeners made in the constructor.
        if (sourceId == 3) {
            handleVideoClick(sourceId);
            return;
        }
        boolean hasViewModel = false;
        if (sourceId != 1) {
            if (sourceId == 2) {
                UploadViewModel localViewModel = this.viewModel;
                if (localViewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    // The upload is launched in the view model's coroutine scope; with no view
                    // model set, the click does nothing.
                    ViewUtils.launch(ViewModelKt.getViewModelScope(localViewModel), null, (scope, continuation) -> UploadVideoCoroutineKt.uploadVideo(localViewModel, continuation), 3);
                }
            }
            return;
        }

        UploadViewModel localViewModel = this.viewModel;
        if (localViewModel != null) {
            hasViewModel = true;
        }
        if (hasViewModel) {
            // postValue hands the Done event to the LiveData instead of setting it directly.
            localViewModel.events.postValue(new Event<>(UploadAction.Done.instance));
        }
    }

    public final void handleVideoClick(int position) {
        UploadViewModel localViewModel = this.viewModel;
        boolean hasViewModel = localViewModel != null;
        if (hasViewModel) {
            // Posts UploadFailed when a view model is set; with none, the click is ignored.
            localViewModel.events.postValue(new Event<>(UploadAction.UploadFailed.instance));
        }
    }

    static {
        // The values 4 and 5 are the array slots that mapBindings fills for these two IDs.
        SparseIntArray mapping = new SparseIntArray();
        viewIdMap = mapping;
        mapping.put(R.id.video_view, 4);
        mapping.put(R.id.play_button, 5);
    }
}
