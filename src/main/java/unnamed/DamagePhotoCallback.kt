package unnamed

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import coil.request.CachePolicy
import coil.target.ImageViewTarget
import com.makeramen.roundedimageview.RoundedImageView
import com.allenia.moov.ui.start_rent_flow.damage_photo.DamagePhotoFragment
import com.allenia.moov.ui.start_rent_flow.damage_photo.DamagePhotoViewModel
import java.io.File
import kotlin.jvm.internal.Lambda

/**
 * Fragment result listener receiving the captured damage photo path in the bundle.
 */
class DamagePhotoCallback(val fragment: DamagePhotoFragment) :
    Lambda<Unit>(2), Function2<String, Bundle, Unit> {
    override fun invoke(p1: String, p2: Bundle) {
        val bundle = p2
        // Throws if the key is absent or not a String; this happens before the try, so it is not
        // caught.
        val photoPath = bundle.get("ARG_DAMAGE_CAMERA_PATH") as String
        try {
            (fragment.viewModel() as DamagePhotoViewModel).imageUrl.postValue(fragment.photoFile(photoPath).absolutePath)
            val imageView: RoundedImageView = (fragment.binding() as DamagePhotoBinding).damagePhotoImageView
            val file = File(photoPath)
            val imageLoader = AppImageLoaders.imageLoader()
            val context = imageView.context
            val defaults = imageLoader.defaults()
            val emptyComponent = Defaults
            val precision = defaults.precision
            val dispatcher = defaults.dispatcher
            // Hardware bitmaps exist only from API 26; older devices fall back to ARGB_8888.
            val configc = if (Build.VERSION.SDK_INT >= 26) {
                Bitmap.Config.HARDWARE
            } else {
                Bitmap.Config.ARGB_8888
            }
            // The same ENABLED policy is passed for all three cache policy slots.
            val networkCachePolicy = CachePolicy.ENABLED
            val allowHardware = defaults.allowHardware
            val allowRgb565 = defaults.allowRgb565
            val placeholder = defaults.placeholder
            val error = defaults.error
            val fallback = defaults.fallback
            val imageTarget = ImageViewTarget(imageView)
            val headers = ImageUtils.emptyHeaders
            val parameters = EmptyTags.EMPTY
            val unsertImage = ImageLoadRequest(context, file, imageTarget, null, emptyComponent, precision, dispatcher, emptyComponent, configc, headers, parameters, networkCachePolicy, networkCachePolicy, networkCachePolicy, allowHardware, allowRgb565, 0, 0  ,0, placeholder, error, fallback )
            imageLoader.enqueue(unsertImage)
            // Hides the placeholder as soon as the load is enqueued, not when it completes.
            BindingAdapters.setVisible((fragment.binding() as DamagePhotoBinding).placeholderDamageLayout, false)
            (fragment.viewModel() as DamagePhotoViewModel).loading.value = true
            (fragment.viewModel() as DamagePhotoViewModel).photoTaken.postValue(true)
        } catch (exception: Exception) {
            // Failures are swallowed; the message is read but not reported, and the flags below
            // stay unset.
            val message = exception.localizedMessage
            message.let {
            }
        }
    }
}
