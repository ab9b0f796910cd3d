/*
 * Data binding for a vehicle photo camera screen: it pulls the layout's views into fields,
 * observes four Boolean LiveData flags on CameraViewModel and maps them onto view visibility, the
 * submit button's loading state and the flash icon. Changes arrive through onFieldChange or
 * setViewModel as bits in mDirtyFlags. executeBindings later snapshots and clears those bits and
 * refreshes only the views whose mask they touch. Button clicks come back through numbered
 * callbacks created in the constructor, and their ids select a side to post, an event to send or a
 * picture to take.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.makeramen.roundedimageview.RoundedImageView;
import com.otaliastudios.cameraview.CameraView;
import com.allenia.moov.R;
import com.allenia.moov.data.VehicleSide;
import com.allenia.moov.ui.start_rent_flow.prerent_photo.camera.CameraEvent;
import com.allenia.moov.ui.start_rent_flow.prerent_photo.camera.CameraViewModel;
import com.allenia.moov.ui.widget.SkyButton;

public final class PrerentPhotoBindingImpl extends PrerentPhotoBindingBase implements ClickListener2.Listener, ClickHandler.Callback {

    /**
     * Layout ids of views that carry no binding expression, mapped to slots 17 to 30 of the
     * bindings array; slots 0 to 16 hold the tagged views.
     */
    @Nullable
    public static final SparseIntArray VIEW_INDEXES;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.damage_images_layout, 17);
        VIEW_INDEXES.put(R.id.vehicle_left_textview, 18);
        VIEW_INDEXES.put(R.id.vehicle_front_textview, 19);
        VIEW_INDEXES.put(R.id.vehicle_right_textview, 20);
        VIEW_INDEXES.put(R.id.vehicle_back_textview, 21);
        VIEW_INDEXES.put(R.id.top_guideline, 22);
        VIEW_INDEXES.put(R.id.bottom_guideline, 23);
        VIEW_INDEXES.put(R.id.ispark_layout, 24);
        VIEW_INDEXES.put(R.id.appCompatImageView12, 25);
        VIEW_INDEXES.put(R.id.vehicle_preview_layout, 26);
        VIEW_INDEXES.put(R.id.vehicle_simulate_preview, 27);
        VIEW_INDEXES.put(R.id.camera_title_text_view, 28);
        VIEW_INDEXES.put(R.id.camera_side_text_view, 29);
        VIEW_INDEXES.put(R.id.button_layout, 30);
    }

    /**
     * Bit layout: 0x1 isDone, 0x2 isCapturing, 0x4 isUploading, 0x8 isLoading, 0x10 a new view
     * model, 0x20 a full rebind. Each refresh mask in executeBindings includes 0x10 and 0x20, so
     * either of those refreshes every flag. The initial -1 is replaced by 0x20 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Nine click callbacks built once in the constructor, each carrying the id that onSideSelected
     * or onCameraClick later switches on; they are attached to buttons only when executeBindings
     * sees bit 0x20.
     */
    @Nullable
    public final ClickListener2 mCallback3;
    @Nullable
    public final ClickListener2 mCallback6;
    @Nullable
    public final ClickListener2 mCallback7;
    @Nullable
    public final ClickListener2 mCallback1;
    @Nullable
    public final ClickListener2 mCallback8;
    @Nullable
    public final ClickListener2 mCallback4;
    @Nullable
    public final ClickListener2 mCallback2;
    @Nullable
    public final ClickHandler mCallback9;
    @Nullable
    public final ClickListener2 mCallback5;

    public PrerentPhotoBindingImpl(@NonNull final View root,
                                   @Nullable final DataBindingComponent bindingComponent) {
        // 31 is the total slot count: 17 tagged views plus the 14 entries of VIEW_INDEXES.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 31, null,
                VIEW_INDEXES));
    }

    private PrerentPhotoBindingImpl(final View root, final DataBindingComponent bindingComponent,
                                    final Object[] bindings) {
        // Each cast depends on its slot holding that view type in the layout; a mismatch throws
        // ClassCastException here.
        super(bindingComponent, root, (CameraView) bindings[6]
                , (AppCompatTextView) bindings[29]
                , (AppCompatTextView) bindings[28]
                , (ConstraintLayout) bindings[14]
                , (ConstraintLayout) bindings[10]
                , (AppCompatImageView) bindings[5]
                , (SkyButton) bindings[16]
                , (AppCompatButton) bindings[15]
                , (AppCompatImageButton) bindings[12]
                , (AppCompatButton) bindings[13]
                , (AppCompatImageView) bindings[11]
                , (RoundedImageView) bindings[4]
                , (AppCompatTextView) bindings[21]
                , (RoundedImageView) bindings[2]
                , (AppCompatTextView) bindings[19]
                , (RoundedImageView) bindings[1]
                , (AppCompatTextView) bindings[18]
                , (AppCompatImageView) bindings[8]
                , (RoundedImageView) bindings[3]
                , (AppCompatTextView) bindings[20]
                , (AppCompatImageView) bindings[27]
                , (AppCompatImageView) bindings[7]
        );
        // Tags only serve mapBindings to locate views, so they are cleared once every view sits in
        // its slot.
        this.captureOverlay.setTag(null);
        this.progressOverlay.setTag(null);
        this.previewOverlay.setTag(null);
        this.retryButton.setTag(null);
        this.submitButton.setTag(null);
        final ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[9];
        this.rootLayout.setTag(null);
        this.cancelButton.setTag(null);
        this.closeButton.setTag(null);
        this.nextButton.setTag(null);
        this.flashIcon.setTag(null);
        this.extraSideButton.setTag(null);
        this.frontSideButton.setTag(null);
        this.leftSideButton.setTag(null);
        this.captureIndicator.setTag(null);
        this.rightSideButton.setTag(null);
        this.captureHintLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener2(this, 3);
        mCallback6 = new ClickListener2(this, 6);
        mCallback7 = new ClickListener2(this, 7);
        mCallback1 = new ClickListener2(this, 1);
        mCallback8 = new ClickListener2(this, 8);
        mCallback4 = new ClickListener2(this, 4);
        mCallback2 = new ClickListener2(this, 2);
        mCallback9 = new ClickHandler(this, 9);
        mCallback5 = new ClickListener2(this, 5);
        // Sets the full-rebind bit so the first executeBindings attaches the click listeners and
        // reads every flag.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock, so any change arriving while bindings run
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> isCapturingLiveData = null;
        boolean viewModelIsDone = false;
        Drawable flashDrawable = null;
        LiveData<Boolean> isDoneLiveData = null;
        boolean viewModelIsUploading = false;
        boolean viewModelIsCapturing = false;
        boolean viewModelIsNotCapturing = false;
        boolean viewModelIsLoading = false;
        LiveData<Boolean> isUploadingLiveData = null;
        CameraViewModel viewModel = mViewModel;
        LiveData<Boolean> isLoadingLiveData = null;

        // 0x3f covers the six input bits; each inner mask adds one flag bit to 0x30, e.g. 0x31
        // runs for isDone (0x1), a new view model (0x10) or a full rebind (0x20).
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isDone
                    isDoneLiveData = viewModel.isDone;
                }
                // Registers isDone under local field 0, which is why onFieldChange case 0 sets bit
                // 0x1; with no view model a null is passed and any earlier observer is dropped.
                updateLiveDataRegistration(0, isDoneLiveData);

                // read safeUnbox(viewModel.isDone.getValue())
                viewModelIsDone = ViewDataBinding.safeUnbox(isDoneLiveData != null ? isDoneLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isCapturing
                    isCapturingLiveData = viewModel.isCapturing;
                }
                // Registered as local field 1. safeUnbox turns a missing LiveData or a null value
                // into false, so without a view model every flag reads false.
                updateLiveDataRegistration(1, isCapturingLiveData);

                // read safeUnbox(viewModel.isCapturing.getValue())
                viewModelIsCapturing = ViewDataBinding.safeUnbox(isCapturingLiveData != null ? isCapturingLiveData.getValue() : null);
                // read !safeUnbox(viewModel.isCapturing.getValue())
                viewModelIsNotCapturing = !viewModelIsCapturing;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isUploading
                    isUploadingLiveData = viewModel.isUploading;
                }
                updateLiveDataRegistration(2, isUploadingLiveData);

                // read safeUnbox(viewModel.isUploading.getValue())
                viewModelIsUploading = ViewDataBinding.safeUnbox(isUploadingLiveData != null ? isUploadingLiveData.getValue() : null);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelIsUploading) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // isUploading true shows ic_flash_open; false, including when no view model is
                // set, shows ic_flash_close, fetched through the flash icon's own context.
                if (viewModelIsUploading) {
                    flashDrawable = AppCompatResources.getDrawable(flashIcon.getContext(), R.drawable.ic_flash_open);
                } else {
                    flashDrawable = AppCompatResources.getDrawable(flashIcon.getContext(), R.drawable.ic_flash_close);
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    isLoadingLiveData = viewModel.isLoading;
                }
                // Local field 3, read only for the submit button's loading state.
                updateLiveDataRegistration(3, isLoadingLiveData);

                // read safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoading = ViewDataBinding.safeUnbox(isLoadingLiveData != null ? isLoadingLiveData.getValue() : null);
            }
        }
        // captureOverlay, previewOverlay and captureHintLayout get the negated flag while the
        // other three get isCapturing itself, so the two groups always receive opposite values.
        if ((dirtyFlags & 0x32L) != 0) {
            ViewUtilsKt.setGone(this.captureOverlay, viewModelIsNotCapturing);
            ViewUtilsKt.setGone(this.progressOverlay, viewModelIsCapturing);
            ViewUtilsKt.setGone(this.previewOverlay, viewModelIsNotCapturing);
            ViewUtilsKt.setGone(this.rootLayout, viewModelIsCapturing);
            ViewUtilsKt.setGone(this.captureIndicator, viewModelIsCapturing);
            ViewUtilsKt.setGone(this.captureHintLayout, viewModelIsNotCapturing);
        }
        // Listeners are attached only on a full rebind, not on view model swaps; they read
        // mViewModel at click time, so a later view model still receives clicks.
        if ((dirtyFlags & 0x20L) != 0) {
            this.retryButton.setOnClickListener(mCallback5);
            // submitButton is a SkyButton, so its click goes through the binding adapter with the
            // id-9 ClickHandler rather than setOnClickListener.
            SkyButtonBindingAdapters.setButtonOnClick(this.submitButton, mCallback9);
            this.cancelButton.setOnClickListener(mCallback8);
            this.closeButton.setOnClickListener(mCallback6);
            this.nextButton.setOnClickListener(mCallback7);
            this.extraSideButton.setOnClickListener(mCallback4);
            this.frontSideButton.setOnClickListener(mCallback2);
            this.leftSideButton.setOnClickListener(mCallback1);
            this.rightSideButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            SkyButtonBindingAdapters.setButtonLoading(this.submitButton, viewModelIsLoading);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewUtilsKt.setGone(this.nextButton, viewModelIsDone);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.flashIcon, flashDrawable);
        }
    }

    // the source ids are the ones given to the callbacks in the constructor
    @Override
    public final void onSideSelected(final int side) {
        // localize variables for thread safety
        // viewModel
        CameraViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Ids 1 to 3 post LEFT, FRONT and RIGHT for the left, front and right side buttons. 5
        // sends Retry (retry button), 6 sends Close (close button), 7 calls takePicture (next
        // button) and 8 handles the cancel button. Every branch does nothing when no view model is
        // set, and unknown ids fall through.
        switch(side) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // postValue hands the value to the main thread, so photoVehicleSide's getValue
                    // may still show the old side right after this call.
                    viewModel.photoVehicleSide.postValue(VehicleSide.LEFT);
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.photoVehicleSide.postValue(VehicleSide.FRONT);
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.photoVehicleSide.postValue(VehicleSide.RIGHT);
                }
                break;
            }
            // Id 4 belongs to extraSideButton, and it posts BACK.
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.photoVehicleSide.postValue(VehicleSide.BACK);
                }
                break;
            }
            case 5: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sendEvent(CameraEvent.Retry.INSTANCE);
                }
                break;
            }
            case 6: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sendEvent(CameraEvent.Close.INSTANCE);
                }
                break;
            }
            case 7: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.takePicture();
                }
                break;
            }
            case 8: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    MutableLiveData<Boolean> viewModelHasError = viewModel.hasError;


                    Boolean viewModelHasErrorGetValue = viewModelHasError.getValue();


                    // Auto-unboxing here requires hasError to hold a non-null value when cancel is
                    // pressed; null would throw NullPointerException.
                    boolean viewModelHasErrorGetValueBoolean = viewModelHasErrorGetValue;

                    MutableLiveData<Boolean> viewModelIsCapturing = viewModel.isCapturing;

                    // With an error pending, cancel also clears rightUrl to an empty string and
                    // resets hasError; isCapturing is posted false in both branches.
                    if (viewModelHasErrorGetValueBoolean) {
                        // if viewModel.hasError.getValue()

                        viewModelIsCapturing.postValue((false));

                        MutableLiveData<String> viewModelRightUrl = viewModel.rightUrl;
                        viewModelRightUrl.postValue("");

                        viewModelHasError.postValue((false));
                    } else {
                        viewModelIsCapturing.postValue((false));
                    }
                }
                break;
            }

        }
    }
    /**
     * Reached from the id-9 handler on submitButton; the source id is not checked, so any caller
     * takes a picture when a view model is set.
     */
    @Override
    public final void onCameraClick(int sourceId) {
        // localize variables for thread safety
        // viewModel
        CameraViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.takePicture();
        }
    }
    /**
     * Stores the model before setting bit 0x10, then requests a rebind, so the next
     * executeBindings re-registers all four LiveData flags against the new model. 22 is the id
     * setVariable accepts for this variable.
     */
    @Override
    public final void setViewModel(@Nullable CameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * True while any dirty bit remains, including the initial full-rebind bit, until
     * executeBindings clears them.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 22 is accepted, routed to setViewModel; any other id leaves the binding
     * unchanged and returns false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setViewModel((CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces, rather than ORs into, the flags with 0x20; because every mask includes 0x20 the
     * next pass still refreshes everything.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 isDone, 1 isCapturing, 2
     * isUploading, 3 isLoading. Only fieldId 0 marks a bit dirty, and returning true asks the
     * framework to rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 :
                return onFrontFlagChanged(fieldId);
            case 2 :
                return onFlashFlagChanged(fieldId);
            case 3 :
                return onCaptureFlagChanged(fieldId);
        }
        return false;
    }
    /**
     * Handles local field 1, the isCapturing LiveData, by setting bit 0x2.
     */
    public final boolean onFrontFlagChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles local field 2, isUploading, by setting bit 0x4, which refreshes the flash icon.
     */
    public final boolean onFlashFlagChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles local field 3, isLoading, by setting bit 0x8, which refreshes the submit button's
     * loading state.
     */
    public final boolean onCaptureFlagChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
}
