/*
 * Each Use button hands the picture's path back as a fragment result under that side's key. It
 * then either pops the camera screen or, after the front, switches the same screen to the back
 * side. The result is set before navigating up, so it is already stored when the previous screen
 * resumes.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.allenia.moov.ui.auth.driver_info.camera.DriverCameraFragment
import com.allenia.moov.ui.widget.CameraView

/**
 * Use on the front side: hands the photo to the licence screen (ARG_FRONT_CAMERA_PATH), then the
 * back side is taken, unless it already was or only the front is taken again.
 */
class FrontUseListener(private val fragment: DriverCameraFragment) : CameraView.OnUseButtonClickListener {
    override fun onClick(): Unit = with(fragment) {
        setFragmentResult("ARG_FRONT_CAMERA_PATH", bundleOf("ARG_FRONT_CAMERA_PATH" to binding.cameraFront.imagePath))
        // A null flag counts as false: the screen closes only when a back picture already exists
        // or the front alone is being retaken.
        if (viewModel.backImageTaken.value == true || viewModel.recapture.value == true) findNavController().navigateUp()
        else {
            // The view model's side is switched before the back camera is shown.
            viewModel.licenceSide.value = com.allenia.moov.data.LicenseSide.BACK
            showBackSide()
        }
    }
}

/** Use on the back side: hands the photo to the licence screen (ARG_BACK_CAMERA_PATH) and returns. */
class BackUseListener(private val fragment: DriverCameraFragment) : CameraView.OnUseButtonClickListener {
    override fun onClick() {
        fragment.setFragmentResult("ARG_BACK_CAMERA_PATH", bundleOf("ARG_BACK_CAMERA_PATH" to fragment.binding.cameraBack.imagePath))
        fragment.findNavController().navigateUp()
    }
}

/** Give up on the front side: back to the licence screen without a photo. */
class FrontGiveListener(private val fragment: DriverCameraFragment) : CameraView.OnGiveButtonClickListener {
    override fun onClick() {
        fragment.findNavController().navigateUp()
    }
}
