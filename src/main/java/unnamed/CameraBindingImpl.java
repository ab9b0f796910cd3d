/*
 * Binds a camera screen's views to a CameraViewModel. It finds views by slot index, watches six
 * LiveData fields of the view model, and on each rebind shows or hides layouts, picks the shutter
 * drawable and sets the start button's label. State flows through the mDirtyFlags bit set:
 * setViewModel, invalidateAll and the change handlers OR bits into it under the instance lock, and
 * executeBindings takes and clears them, then refreshes only the views whose bits were set. Clicks
 * on the close and record buttons come back through handle, which posts a start or stop camera
 * action to the view model's state.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.allenia.moov.BR;
import com.allenia.moov.R;
import com.allenia.moov.ui.auth.video.camera.CameraAction;
import com.allenia.moov.ui.auth.video.camera.CameraViewModel;

public final class CameraBindingImpl extends CameraViewBinding implements ClickListener2.ClickHandler {

    /**
     * Maps the ids of views with no binding expression to their slots in the array filled by
     * mapBindings, here indexes 8 to 13. The constructor also reads slots 0 to 7, which are not
     * listed here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_guideline, 8);
        sViewsWithIds.put(R.id.bottom_guideline, 9);
        sViewsWithIds.put(R.id.camera, 10);
        sViewsWithIds.put(R.id.count_down_text_view, 11);
        sViewsWithIds.put(R.id.video_title_text_view, 12);
        sViewsWithIds.put(R.id.explanation_text_view, 13);
    }
    // listeners
    @Nullable
    public final ClickListener2 mCallback2;
    /**
     * mCallback1 is attached to closeButton and mCallback2 to recordButton in executeBindings.
     * Their ids 1 and 2 select the branch taken in handle.
     */
    @Nullable
    public final ClickListener2 mCallback1;

    /**
     * The 14 passed to mapBindings is the size of the bindings array, one slot for each index 0 to
     * 13 read below.
     */
    public CameraBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    /**
     * Each slot is cast to its widget type, so a view of another type at that index would throw
     * ClassCastException here.
     */
    private CameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.otaliastudios.cameraview.CameraView) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // views that get no field of their own
        Guideline bottomGuideline = (Guideline) bindings[9];
        // These four views are cast but kept only as locals, so nothing else in this class refers
        // to them.
        AppCompatTextView explanationTextView = (AppCompatTextView) bindings[13];
        Guideline topGuideline = (Guideline) bindings[8];
        AppCompatTextView videoTitleTextView = (AppCompatTextView) bindings[12];
        // Each bound view, and the root layout at slot 0, has its tag reset to null before
        // setRootTag tags the root.
        this.closeButton.setTag(null);
        this.recordingLayout.setTag(null);
        this.loadingLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.placeholderImageView.setTag(null);
        this.uploadingTextView.setTag(null);
        this.recordButton.setTag(null);
        this.startButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener2(this, 2);
        mCallback1 = new ClickListener2(this, 1);
        // The callbacks are created first so the rebind requested here has them to attach.
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with just the
        // full-refresh bit.
        invalidateAll();
    }

    /**
     * Assigns 0x80 rather than ORing it in. Every guard mask in executeBindings contains 0x80, so
     * the next pass re-reads all values and updates every view and listener.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit, including the full-refresh bit, waits for executeBindings
     * to clear it.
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
     * Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns false,
     * so the caller can tell that the variable is not used by this layout.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.allenia.moov.ui.auth.video.camera.CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is part of every per-field mask (0xc1 to 0xe0), so a new view model makes the next
     * pass re-read and re-register all six LiveData fields. The full-refresh bit stays clear, so
     * the click listeners are not reattached.
     */
    @Override
    public final void setViewModel(@Nullable com.allenia.moov.ui.auth.video.camera.CameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 isLoading, 1 ready, 2
     * isUploading, 3 countLabel, 4 isPhotoTaken, 5 isRecording. Each case sets bit 1 << slot only
     * when fieldId is BR._all, and returns whether it did. Slot 3, for example, sets 0x8. Unknown
     * slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                MutableLiveData<Boolean> viewModelIsLoading = (MutableLiveData<Boolean>) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                MediatorLiveData<Boolean> viewModelReady = (MediatorLiveData<Boolean>) object;
                return onChangeViewModelReady(fieldId);
            case 2 :
                MutableLiveData<Boolean> viewModelIsUploading = (MutableLiveData<Boolean>) object;
                return onChangeViewModelIsUploading(fieldId);
            case 3 :
                LiveData<String> viewModelCountLabel = (LiveData<String>) object;
                return onChangeViewModelCountLabel(fieldId);
            case 4 :
                MutableLiveData<Boolean> viewModelIsPhotoTaken = (MutableLiveData<Boolean>) object;
                return onChangeViewModelIsPhotoTaken(fieldId);
            case 5 :
                MutableLiveData<Boolean> viewModelIsRecording = (MutableLiveData<Boolean>) object;
                return onChangeViewModelIsRecording(fieldId);
        }
        return false;
    }
    /**
     * Marks ready dirty with bit 0x2. The four helpers below follow the same pattern with bits
     * 0x4, 0x8, 0x10 and 0x20.
     */
    public final boolean onChangeViewModelReady(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsUploading(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCountLabel(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsPhotoTaken(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsRecording(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives during the update
     * sets fresh bits for the next pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false. With no view model, every LiveData stays null,
        // safeUnbox yields false and the label stays null, so all toggled views are hidden except
        // placeholderImageView, and recordButton gets ic_shutter.
        MutableLiveData<Boolean> viewModelIsLoading = null;
        Boolean viewModelIsLoadingData = null;
        boolean viewModelIsLoadingGetValue = false;
        MediatorLiveData<Boolean> viewModelReady = null;
        Boolean viewModelReadyData = null;
        boolean viewModelReadyGetValue = false;
        boolean viewModelReadyGetValueBooleanFalse = false;
        MutableLiveData<Boolean> viewModelIsUploading = null;
        Boolean viewModelIsUploadingData = null;
        boolean viewModelIsUploadingGetValue = false;
        CameraViewModel viewModel = mViewModel;
        LiveData<String> viewModelCountLabel = null;
        String viewModelCountLabelGetValue = null;
        MutableLiveData<Boolean> viewModelIsPhotoTaken = null;
        Boolean viewModelIsPhotoTakenData = null;
        boolean viewModelIsPhotoTakenGetValue = false;
        Drawable typeNameIdImgFromXmlContextDrawableIdImgSourceFromXml = null;
        MutableLiveData<Boolean> viewModelIsRecording = null;
        Boolean viewModelIsRecordingData = null;
        boolean viewModelIsRecordingGetValue = false;

        // 0xff covers the six field bits, the view-model bit 0x40 and the full-refresh bit 0x80.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the field's own bit 0x1 plus 0x40 and 0x80. The blocks below use 0xc2, 0xc4,
            // 0xc8, 0xd0 and 0xe0 in the same way, so a field is re-read when it changes, when the
            // view model is replaced or on a full refresh.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    // Registration runs even when the value is null, so slot 0 drops the observer
                    // on a previous view model's LiveData instead of keeping it.
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingData = viewModelIsLoading.getValue();
                    }


                    // read safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoadingData);
            }
            // ready drives two views in opposite ways. If ready is true, startButton is shown and
            // the placeholder hidden. If it is false or null, the placeholder is shown and
            // startButton hidden.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ready
                        viewModelReady = viewModel.ready;
                    }
                    updateLiveDataRegistration(1, viewModelReady);


                    if (viewModelReady != null) {
                        // read viewModel.ready.getValue()
                        viewModelReadyData = viewModelReady.getValue();
                    }


                    // read safeUnbox(viewModel.ready.getValue())
                    viewModelReadyGetValue = ViewDataBinding.safeUnbox(viewModelReadyData);

                    // read safeUnbox(!safeUnbox(viewModel.ready.getValue()))
                    viewModelReadyGetValueBooleanFalse = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelReadyGetValue));
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUploading
                        viewModelIsUploading = viewModel.isUploading;
                    }
                    updateLiveDataRegistration(2, viewModelIsUploading);


                    if (viewModelIsUploading != null) {
                        // read viewModel.isUploading.getValue()
                        viewModelIsUploadingData = viewModelIsUploading.getValue();
                    }


                    // read safeUnbox(viewModel.isUploading.getValue())
                    viewModelIsUploadingGetValue = ViewDataBinding.safeUnbox(viewModelIsUploadingData);
            }
            // countLabel is not unboxed, so a null value or a null view model passes null straight
            // to setText on startButton.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countLabel
                        viewModelCountLabel = viewModel.countLabel;
                    }
                    updateLiveDataRegistration(3, viewModelCountLabel);


                    if (viewModelCountLabel != null) {
                        // read viewModel.countLabel.getValue()
                        viewModelCountLabelGetValue = viewModelCountLabel.getValue();
                    }
            }
            // The shutter drawable is loaded from recordButton's context. isPhotoTaken true gives
            // ic_shutter_enabled, and false or null gives ic_shutter.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPhotoTaken
                        viewModelIsPhotoTaken = viewModel.isPhotoTaken;
                    }
                    updateLiveDataRegistration(4, viewModelIsPhotoTaken);


                    if (viewModelIsPhotoTaken != null) {
                        // read viewModel.isPhotoTaken.getValue()
                        viewModelIsPhotoTakenData = viewModelIsPhotoTaken.getValue();
                    }


                    // read safeUnbox(viewModel.isPhotoTaken.getValue())
                    viewModelIsPhotoTakenGetValue = ViewDataBinding.safeUnbox(viewModelIsPhotoTakenData);

                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelIsPhotoTakenGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(viewModel.isPhotoTaken.getValue()) ? @drawable/ic_shutter_enabled : @drawable/ic_shutter
                    typeNameIdImgFromXmlContextDrawableIdImgSourceFromXml = ((viewModelIsPhotoTakenGetValue) ? (AppCompatResources.getDrawable(this.recordButton.getContext(), R.drawable.ic_shutter_enabled)) : (AppCompatResources.getDrawable(this.recordButton.getContext(), R.drawable.ic_shutter)));
            }
            // isRecording is read here but used only later, to toggle recordingLayout.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRecording
                        viewModelIsRecording = viewModel.isRecording;
                    }
                    updateLiveDataRegistration(5, viewModelIsRecording);


                    if (viewModelIsRecording != null) {
                        // read viewModel.isRecording.getValue()
                        viewModelIsRecordingData = viewModelIsRecording.getValue();
                    }


                    // read safeUnbox(viewModel.isRecording.getValue())
                    viewModelIsRecordingGetValue = ViewDataBinding.safeUnbox(viewModelIsRecordingData);
            }
        }
        // Listeners are attached only on a full refresh. They read mViewModel when clicked, so
        // swapping the view model does not require attaching them again.
        if ((dirtyFlags & 0x80L) != 0) {

            this.closeButton.setOnClickListener(mCallback1);
            this.recordButton.setOnClickListener(mCallback2);
        }
        // View updates follow all the reads, each under the same mask as its read, so a view is
        // touched only when a value it shows may have changed.
        if ((dirtyFlags & 0xe0L) != 0) {

            ViewUtils.setVisible(this.recordingLayout, viewModelIsRecordingGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // loadingLayout is clickable and focusable only while it is visible, so while shown it
            // can take taps and focus meant for the views beneath it.
            ViewUtils.setVisible(this.loadingLayout, viewModelIsLoadingGetValue);
            this.loadingLayout.setClickable(viewModelIsLoadingGetValue);
            this.loadingLayout.setFocusable(viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            ViewUtils.setVisible(this.placeholderImageView, viewModelReadyGetValueBooleanFalse);
            ViewUtils.setVisible(this.startButton, viewModelReadyGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            ViewUtils.setVisible(this.uploadingTextView, viewModelIsUploadingGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.recordButton, typeNameIdImgFromXmlContextDrawableIdImgSourceFromXml);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The label is written to startButton, the same view whose visibility follows ready.
            TextViewBindingAdapter.setText(this.startButton, viewModelCountLabelGetValue);
        }
    }
    // callback impls
    @Override
    public final void handle(int sourceId) {
        // mViewModel is read at click time, so a click before setViewModel, or after it is set to
        // null, does nothing. Source ids other than 1 and 2 are ignored.
        switch(sourceId) {
            case 1: {
                // viewModel
                CameraViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = viewModel != null;

                if (viewModelJavaLangObjectNull) {
                    // Callback 1, attached to closeButton, posts StartCamera wrapped in a new
                    // Event for each click.
                    viewModel.state.postValue(new Event<>(CameraAction.StartCamera.instance));
                }
                break;
            }
            case 2: {
                // viewModel
                CameraViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = viewModel != null;

                if (viewModelJavaLangObjectNull) {
                    // Callback 2, attached to recordButton, posts StopCamera wrapped in a new
                    // Event for each click.
                    viewModel.state.postValue(new Event<>(CameraAction.StopCamera.instance));
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
