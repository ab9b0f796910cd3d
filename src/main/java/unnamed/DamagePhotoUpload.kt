/*
 * Posts the chosen side's photo as a multipart upload with two plain-text parts, the side's code
 * and the description. The loading flag stays on during the call. Success sends a Back action
 * through mutableEvent; failure passes the exception to handleError.
 */
package unnamed

import com.allenia.moov.ui.start_rent_flow.damage_photo.DamagePhotoAction
import com.allenia.moov.ui.start_rent_flow.damage_photo.DamagePhotoViewModel
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Sends the new damage: the photo of the damaged area, labelled with the area's code, with the
 * description; then the screen is left.
 */
suspend fun DamagePhotoViewModel.uploadDamagePhoto() {
    // With no photo path or no side, it returns before loading is set, so nothing is sent and no
    // event fires.
    val path = imageUrl.value ?: return
    val code = side?.code ?: return
    // The file part is named after the code: a side whose code is A uploads A.png under the form
    // field file.
    val part = MultipartBody.Part.createFormData(
        "file", "$code.png", File(path).asRequestBody("image/png".toMediaTypeOrNull())
    )
    setLoading(true)
    // A null description is sent as an empty text part, so that part is never left out.
    when (val result = api.uploadDamagePhoto(
        "damage", part,
        code.toRequestBody("plain/text".toMediaTypeOrNull()),
        (description.value ?: "").toRequestBody("plain/text".toMediaTypeOrNull())
    )) {
        is Result.Success -> {
            setLoading(false)
            mutableEvent.value = Event(DamagePhotoAction.Back.INSTANCE)
        }
        is Result.Failure -> {
            setLoading(false)
            handleError(result.exception)
        }
    }
}
