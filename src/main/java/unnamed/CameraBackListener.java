/*
 * Turns the camera view's give-button click into the hosting activity's Back handling.
 * requireActivity throws if the fragment is not attached when the click arrives.
 */
package unnamed;

import com.allenia.moov.ui.auth.driver_info.camera.DriverCameraFragment;
import com.allenia.moov.ui.widget.CameraView;

public final class CameraBackListener implements CameraView.OnGiveButtonClickListener {
    /**
     * The fragment whose activity receives the back press. It is fixed at construction.
     */
    public final DriverCameraFragment fragment;

    public CameraBackListener(DriverCameraFragment driverCameraFragment) {
        this.fragment = driverCameraFragment;
    }

    @Override
    public final void onClick() {
        this.fragment.requireActivity().onBackPressed();
    }
}
