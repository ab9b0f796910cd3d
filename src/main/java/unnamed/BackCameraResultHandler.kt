/*
 * Receives a back-camera photo result and stores the photo's absolute path in the driver-info view
 * model. invoke reads the path from the bundle and turns it into a file through the fragment. It
 * then marks the matching photo as taken and records its path. requestKey is not read. A path
 * equal to the empty string changes nothing.
 */
package unnamed

import android.os.Bundle
import com.allenia.moov.data.LicenseSide
import com.allenia.moov.ui.auth.driver_info.DriverInfoFragment

class BackCameraResultHandler(
    val fragment: DriverInfoFragment
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // The cast fails unless the bundle holds a String under this key.
        val path: String = bundle.get("ARG_BACK_CAMERA_PATH") as String
        if (path != "") {
            val imageAbsolutePath = fragment.toImageFile(path).absolutePath
            val viewModel = fragment.viewModel
            val licenceSide = LicenseSide.BACK
            // The photo is stored in one of two pairs of front/back paths, chosen by isSecondPhotoSet
            if (viewModel.isSecondPhotoSet.value == false) {
                viewModel.backPhotoTaken.value = true
                if (licenceSide == LicenseSide.FRONT) {
                    viewModel.frontPhotoPath.value = imageAbsolutePath
                } else {
                    viewModel.backPhotoPath.value = imageAbsolutePath
                }
            } else {
                viewModel.secondBackPhotoTaken.value = true
                if (licenceSide == LicenseSide.FRONT) {
                    viewModel.secondFrontPhotoPath.value = imageAbsolutePath
                } else {
                    viewModel.secondBackPhotoPath.value = imageAbsolutePath
                }
            }
        }
    }
}
