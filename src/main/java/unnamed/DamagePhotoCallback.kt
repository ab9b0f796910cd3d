/*
 * Handles the damage-photo camera result: takes the captured file path from the result bundle,
 * publishes it to the view model, shows the picture in the first photo view, hides the container
 * and marks loading and photo taken.
 */
package unnamed

import android.os.Bundle
import coil.load
import com.makeramen.roundedimageview.RoundedImageView
import com.allenia.moov.ui.start_rent_flow.damage_photo.DamagePhotoFragment
import java.io.File
import kotlin.jvm.internal.Lambda

class DamagePhotoCallback(val fragment: DamagePhotoFragment) :
    Lambda<Unit>(2), Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // This cast sits outside the try, so a missing or non-string path throws to the caller
        // instead of reaching the catch below.
        val photoPath = bundle.get("ARG_DAMAGE_CAMERA_PATH") as String
        try {
            fragment.viewModel.imageUrl.postValue(fragment.photoFile(photoPath).absolutePath)
            val imageView: RoundedImageView = fragment.binding.firstPhotoView
            imageView.load(File(photoPath))
            fragment.binding.container.setVisible(false)
            fragment.viewModel.loading.value = true
            fragment.viewModel.photoTaken.postValue(true)
        } catch (exception: Exception) {
            val message = exception.localizedMessage
            message.let {
            }
        }
    }
}
