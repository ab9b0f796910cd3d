package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.allenia.moov.R;
import com.allenia.moov.ui.start_rent_flow.prerent_photo.camera.CameraViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.otaliastudios.cameraview.CameraView;

/**
 * Binding of fragment_pre_rent_camera (PreRentCameraFragment): the camera with the side to shoot,
 * the four side thumbnails, and the shutter (while shooting) or the next-side button (once the
 * side's photo is taken), as the view model's capture state says.
 */
public final class PreRentBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.subtitle_text, 3);
        sViewsWithIds.put(R.id.vehicle_simulate_preview, 4);
        sViewsWithIds.put(R.id.camera_view, 5);
        sViewsWithIds.put(R.id.vehicle_simulate_view, 6);
        sViewsWithIds.put(R.id.vehicle_preview, 7);
        sViewsWithIds.put(R.id.vehicle_left_image_view, 8);
        sViewsWithIds.put(R.id.vehicle_left_textview, 9);
        sViewsWithIds.put(R.id.vehicle_front_image_view, 10);
        sViewsWithIds.put(R.id.vehicle_front_textview, 11);
        sViewsWithIds.put(R.id.vehicle_right_image_view, 12);
        sViewsWithIds.put(R.id.vehicle_right_textview, 13);
        sViewsWithIds.put(R.id.vehicle_back_image_view, 14);
        sViewsWithIds.put(R.id.vehicle_back_textview, 15);
        sViewsWithIds.put(R.id.retake_button, 16);
        sViewsWithIds.put(R.id.shutter_button, 17);
        sViewsWithIds.put(R.id.next_button, 18);
    }

    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatImageView vehicleSimulatePreview;
    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final AppCompatImageView vehicleSimulateView;
    @NonNull
    public final AppCompatImageView vehiclePreview;
    @NonNull
    public final RoundedImageView vehicleLeftImageView;
    @NonNull
    public final AppCompatTextView vehicleLeftTextview;
    @NonNull
    public final RoundedImageView vehicleFrontImageView;
    @NonNull
    public final AppCompatTextView vehicleFrontTextview;
    @NonNull
    public final RoundedImageView vehicleRightImageView;
    @NonNull
    public final AppCompatTextView vehicleRightTextview;
    @NonNull
    public final RoundedImageView vehicleBackImageView;
    @NonNull
    public final AppCompatTextView vehicleBackTextview;
    @NonNull
    public final AppCompatButton retakeButton;
    @NonNull
    public final AppCompatImageButton shutterButton;
    @NonNull
    public final AppCompatButton nextButton;
    @Nullable
    private CameraViewModel viewModel;
    private boolean dirty = true;

    public PreRentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private PreRentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        backButton = (AppCompatImageView) bindings[1];
        titleText = (AppCompatTextView) bindings[2];
        subtitleText = (AppCompatTextView) bindings[3];
        vehicleSimulatePreview = (AppCompatImageView) bindings[4];
        cameraView = (CameraView) bindings[5];
        vehicleSimulateView = (AppCompatImageView) bindings[6];
        vehiclePreview = (AppCompatImageView) bindings[7];
        vehicleLeftImageView = (RoundedImageView) bindings[8];
        vehicleLeftTextview = (AppCompatTextView) bindings[9];
        vehicleFrontImageView = (RoundedImageView) bindings[10];
        vehicleFrontTextview = (AppCompatTextView) bindings[11];
        vehicleRightImageView = (RoundedImageView) bindings[12];
        vehicleRightTextview = (AppCompatTextView) bindings[13];
        vehicleBackImageView = (RoundedImageView) bindings[14];
        vehicleBackTextview = (AppCompatTextView) bindings[15];
        retakeButton = (AppCompatButton) bindings[16];
        shutterButton = (AppCompatImageButton) bindings[17];
        nextButton = (AppCompatButton) bindings[18];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        shutterButton.setOnClickListener(v -> cameraView.takePicture());
        nextButton.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.checkNextSide();
            }
        });
        invalidateAll();
    }

    @Nullable
    public CameraViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable CameraViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        LiveData<Boolean> capturing = viewModel != null ? viewModel.isCapturing : null;
        updateLiveDataRegistration(0, capturing);
        boolean taken = safeUnbox(capturing != null ? capturing.getValue() : null);
        ViewUtils.setVisible(shutterButton, !taken);
        ViewUtils.setVisible(nextButton, taken);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
