/*
 * Binds a camera capture screen to a CleanlinessPhotoViewModel. Its loading LiveData switches
 * between the camera views and the preview views, and two click callbacks post Reset or Dismiss
 * navigation events. A change sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits under the lock and updates only the views they cover. Callback ids 1
 * and 2 pass through handle to onToggleClick and onActionClick.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.otaliastudios.cameraview.CameraView;
import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.ui.main.cleanliness.CleanlinessEvent;
import com.allenia.moov.ui.widget.SkyButton;
import kotlin.jvm.internal.Intrinsics;

public final class CleanlinessBinding2 extends CleanlinessBinding implements ClickListener2.Listener, ClickHandler.Callback {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means busyState changed, 2 means loading changed, 4 means the view model was replaced
     * and 8 means a full rebind.
     */
    public long mDirtyFlags;
    @NonNull
    public final AppCompatTextView mboundView5;
    @Nullable
    public final ClickListener2 mboundView71;
    @Nullable
    public final ClickHandler mboundView42;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Gives the views that have no binding expressions slots 9 to 15.
        sparseIntArray.put(R.id.cleanlinessTopSection, 9);
        sViewsWithIds.put(R.id.flash_iv, 10);
        sViewsWithIds.put(R.id.dirtDescription, 11);
        sViewsWithIds.put(R.id.switch_camera_button, 12);
        sViewsWithIds.put(R.id.gallery_button, 13);
        sViewsWithIds.put(R.id.close_button, 14);
        sViewsWithIds.put(R.id.loading_view, 15);
    }

    public CleanlinessBinding2(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // There are 16 slots: 0 to 8 hold bound views and 9 to 15 come from sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private CleanlinessBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (CameraView) bindings[1], (AppCompatImageView) bindings[10], (AppCompatTextView) bindings[8], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[6], (AppCompatImageButton) bindings[3], (AppCompatTextView) bindings[7], (SkyButton) bindings[4]);
        this.mDirtyFlags = -1;
        this.cameraView.setTag((Object) null);
        this.hintTextView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[5];
        this.mboundView5 = appCompatTextView;
        appCompatTextView.setTag((Object) null);
        this.previewImageView.setTag((Object) null);
        this.frameImageView.setTag((Object) null);
        this.captureButton.setTag((Object) null);
        this.previewTextView.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        // These four inherited fields are assigned here because the super constructor takes only
        // the eight bound views.
        this.switchCameraButton = (AppCompatImageButton) bindings[12];
        this.galleryButton = (AppCompatImageButton) bindings[13];
        this.closeButton = (AppCompatImageButton) bindings[14];
        this.loadingView = (ProgressBar) bindings[15];
        setRootTag(view);
        this.mboundView71 = new ClickListener2(this, 1);
        this.mboundView42 = new ClickHandler(this, 2);
        invalidateAll();
    }

    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CleanlinessPhotoViewModel cleanlinessViewModel = this.mViewModel;
        boolean notLoading = false;
        boolean viewModelBusyStateValue;
        boolean viewModelLoadingValue;
        if ((15 & dirtyFlags) != 0) {
            // 13 is 1|4|8, so busyState is read and registered in slot 0 only when it changed, the
            // view model was replaced or on a full rebind.
            if ((dirtyFlags & 13) != 0) {
                LiveData<Boolean> viewModelBusyState = cleanlinessViewModel != null ? cleanlinessViewModel.busyState : null;
                updateLiveDataRegistration(0, viewModelBusyState);
                viewModelBusyStateValue = ViewDataBinding.safeUnbox(viewModelBusyState != null ? viewModelBusyState.getValue() : null);
            } else {
                viewModelBusyStateValue = false;
            }
            // 14 is 2|4|8, so a busyState change alone does not re-read loading.
            if ((14 & dirtyFlags) != 0) {
                MutableLiveData<Boolean> viewModelLoading = cleanlinessViewModel != null ? cleanlinessViewModel.loading : null;
                // Registers loading in slot 1, which onFieldChange sends to
                // onChangeViewModelLoading.
                updateLiveDataRegistration(1, viewModelLoading);
                viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                // notLoading inverts loading; null loading counts as false, so the camera shows.
                notLoading = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelLoadingValue));
            } else {
                viewModelLoadingValue = false;
            }
        } else {
            viewModelLoadingValue = false;
            viewModelBusyStateValue = false;
        }
        // Example: loading true hides the camera, hint, frame and capture button, and shows
        // mboundView5, the preview image, the preview text and the action button; loading false or
        // null does the reverse.
        if ((14 & dirtyFlags) != 0) {
            ViewUtils.setVisible(this.cameraView, notLoading);
            ViewUtils.setVisible(this.hintTextView, notLoading);
            ViewUtils.setVisible(this.mboundView5, viewModelLoadingValue);
            ViewUtils.setVisible(this.previewImageView, viewModelLoadingValue);
            ViewUtils.setVisible(this.frameImageView, notLoading);
            ViewUtils.setVisible(this.captureButton, notLoading);
            ViewUtils.setVisible(this.previewTextView, viewModelLoadingValue);
            ViewUtils.setVisible(this.actionButton, viewModelLoadingValue);
        }
        // The click handler never changes, so it is attached only on a full rebind.
        if ((8 & dirtyFlags) != 0) {
            SkyButtonBindingAdapters.setButtonOnClick(this.actionButton, this.mboundView42);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 on its own passes masks 15, 13, 14 and 8, so every view is updated.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is busyState; only a change to the whole value (BR._all) sets bit 1.
        if (localFieldId == 0) {
            if (fieldId != BR._all) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelLoading(fieldId);
    }

    @Override
    public final void handle(int sourceId) {
        // Id 1 maps to Reset; any other id, which is 2 here, maps to Dismiss.
        if (sourceId == 1) {
            onToggleClick(sourceId);
        } else {
            onActionClick(sourceId);
        }
    }

    public final void onActionClick(int sourceId) {
        CleanlinessPhotoViewModel cleanlinessViewModel = this.mViewModel;
        if (cleanlinessViewModel != null) {
            CleanlinessEvent.Dismiss dismiss = CleanlinessEvent.Dismiss.INSTANCE;
            Intrinsics.checkNotNullParameter(dismiss, "event");
            // LiveData.setValue must run on the main thread, where click callbacks are delivered.
            cleanlinessViewModel.navigationEvent.setValue(new Event<>(dismiss));
        }
    }

    public final void onToggleClick(int sourceId) {
        CleanlinessPhotoViewModel cleanlinessViewModel = this.mViewModel;
        if (cleanlinessViewModel != null) {
            CleanlinessEvent.Reset reset = CleanlinessEvent.Reset.INSTANCE;
            Intrinsics.checkNotNullParameter(reset, "event");
            cleanlinessViewModel.navigationEvent.setValue(new Event<>(reset));
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((CleanlinessPhotoViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(@Nullable CleanlinessPhotoViewModel cleanlinessViewModel) {
        this.mViewModel = cleanlinessViewModel;
        synchronized (this) {
            // Bit 4 makes the next pass read both LiveData from the new view model and register
            // them again.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Bindings are pending while any dirty bit remains set.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
