/*
 * Listener objects that the pre-rent photo fragment attaches to its LiveData and views. Each holds
 * only the fragment and reaches its binding and viewModel when it fires, so none keeps state of
 * its own. Upload observers toggle a side's progress, check and error marks, and the uploading
 * ones also ask the view model to recompute submission. Click handlers toggle the help overlay,
 * cancel one side's photo or leave the screen, and the permission callback opens the optional
 * camera.
 */
package unnamed

import android.view.View
import androidx.activity.result.ActivityResultCallback
import com.allenia.moov.data.VehicleSide
import com.allenia.moov.ui.start_rent_flow.prerent_photo.PreRentPhotoFragment

// The pre-rent photo screen's listeners (PreRentPhotoFragment): the upload state of each side,
// the photo help, the removal of a side's photo and the optional photo slots.

/** A side's photo is uploaded: its progress goes, its check mark shows. */
private fun showUploaded(progress: View, success: View, taken: Boolean?) {
    // Only true counts as taken: null or false keeps the progress shown and the check hidden, so a
    // side starts out as still in progress.
    progress.setVisible(taken != true)
    success.setVisible(taken == true)
}

class RightTakenObserver(private val fragment: PreRentPhotoFragment) : (Boolean?) -> Unit {
    override fun invoke(taken: Boolean?) =
        showUploaded(fragment.binding.rightProgressbar, fragment.binding.rightSuccessIv, taken)
}

class BackTakenObserver(private val fragment: PreRentPhotoFragment) : (Boolean?) -> Unit {
    override fun invoke(taken: Boolean?) =
        showUploaded(fragment.binding.backProgressbar, fragment.binding.backSuccessIv, taken)
}

/** The right side's upload failed: its error mark shows. */
class RightUploadFailedObserver(private val fragment: PreRentPhotoFragment) : (Boolean?) -> Unit {
    /**
     * null is treated like false, so the error mark stays hidden until a failure is reported.
     */
    override fun invoke(failed: Boolean?) = fragment.binding.rightErrorIv.setVisible(failed == true)
}

/** A side's photo is being uploaded: its progress shows, and whether the doors may open is checked again. */
private fun showUploading(fragment: PreRentPhotoFragment, progress: View, uploading: Boolean?) {
    progress.setVisible(uploading == true)
    // Runs on every change, including the switch back to false, so the submit state is recomputed
    // after an upload ends too.
    fragment.viewModel.updateCanSubmit()
}

class LeftUploadingObserver(private val fragment: PreRentPhotoFragment) : (Boolean?) -> Unit {
    override fun invoke(uploading: Boolean?) = showUploading(fragment, fragment.binding.leftProgressbar, uploading)
}

class FrontUploadingObserver(private val fragment: PreRentPhotoFragment) : (Boolean?) -> Unit {
    override fun invoke(uploading: Boolean?) = showUploading(fragment, fragment.binding.frontProgressbar, uploading)
}

class RightUploadingObserver(private val fragment: PreRentPhotoFragment) : (Boolean?) -> Unit {
    override fun invoke(uploading: Boolean?) = showUploading(fragment, fragment.binding.rightProgressbar, uploading)
}

/** The close button (0) leaves the screen; 1 takes the back side's photo off (PreRentPhotoClickListener). */
class PreRentPhotoClickHandler(private val fragment: PreRentPhotoFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any kind other than 0 goes to a new PreRentPhotoClickListener, built for this click with
        // the same fragment and kind.
        if (kind == 0) fragment.requireActivity().onBackPressed() else PreRentPhotoClickListener(fragment, kind).onClick(view)
    }
}

/** Takes a side's photo off: 9 left, 8 front, any other the right side. */
class ClickWrapper(private val fragment: PreRentPhotoFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only 9 and 8 are matched, so every other kind, 0 or 10 included, cancels the right side.
        fragment.cancelPhoto(
            when (kind) {
                9 -> VehicleSide.LEFT
                8 -> VehicleSide.FRONT
                else -> VehicleSide.RIGHT
            }
        )
    }
}

/** Shows how to take the photos. */
class PreRentPhotoInfoClickHandler(private val fragment: PreRentPhotoFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = fragment.binding.photoInfoLayout.setVisible(true)
}

/** Closes the photo help. */
class PreRentPhotoSkipClickHandler(private val fragment: PreRentPhotoFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = fragment.binding.photoInfoLayout.setVisible(false)
}

/** Closes the photo help once read. */
class PreRentPhotoConfirmClickHandler(private val fragment: PreRentPhotoFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = fragment.binding.photoInfoLayout.setVisible(false)
}

/** The camera permission asked for an optional photo was answered: the camera opens if it was given. */
class ResultCallbackDispatcher(private val fragment: PreRentPhotoFragment, private val kind: Int) :
    ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        // The camera opens only when no requested permission maps to false; an empty result map
        // also passes, since it holds no false.
        if (!result.values.contains(false)) {
            fragment.openOptionalCamera()
        }
    }
}
