/*
 * Backs the crash damage report screen by holding a file path for each captured document photo,
 * deriving whether the required photos exist, and uploading one photo at a time. The view calls
 * showSidePhotoScreen to get a one-shot capture request, stores the resulting path in the matching
 * LiveData, then calls reportDamagePhoto for that side. Upload results toggle the shared loading
 * state and either emit a close event or go to error handling.
 */
package com.allenia.moov.ui.start_rent_flow.rent_damage_report

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.allenia.moov.data.CrashDamageSide
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.ApiService
import unnamed.Event
import unnamed.Result
import unnamed.BaseViewModel

class RentDamageReportViewModel(
    private val repository: ApiService,
) : BaseViewModel() {

    /**
     * One-shot events are wrapped in Event; the public events property exposes this same instance.
     */
    private val eventChannel = MutableLiveData<Event<RentDamageReportEvent>>()
    val events: MutableLiveData<Event<RentDamageReportEvent>> = eventChannel

    val sidePhotos = MutableLiveData<Pair<CrashDamageSide, ArrayList<String>>>()

    //values to hold temporary image path
    val damageReportPhotoPath = MutableLiveData<String>()
    val damageReport2PhotoPath = MutableLiveData<String>()
    val alcoholReportPhotoPath = MutableLiveData<String>()
    val opponentPolicyPhotoPath = MutableLiveData<String>()
    val opponentLicensePhotoPath = MutableLiveData<String>()
    val opponentDriverLicensePhotoPath = MutableLiveData<String>()

    // values to know if each part of the process is complete
    val damageReportSubmitted = MutableLiveData(false)
    val damageReport2Submitted = MutableLiveData(false)
    val opponentDriverLicenseSubmitted = MutableLiveData(false)
    val opponentLicenseSubmitted = MutableLiveData(false)
    val opponentPolicySubmitted = MutableLiveData(false)
    val alcoholReportSubmitted = MutableLiveData(false)

    /**
     * Has no value until one of its five sources emits; the alcohol report path is not a source,
     * so it never affects completeness.
     */
    val formComplete = MediatorLiveData<Boolean>()

    init {
        formComplete.apply {
            // Every source runs the same full check, so any single path change re-evaluates all
            // five.
            addSource(damageReportPhotoPath) { value = allPhotosAdded(this@RentDamageReportViewModel) }
            addSource(damageReport2PhotoPath) { value = allPhotosAdded(this@RentDamageReportViewModel) }
            addSource(opponentPolicyPhotoPath) { value = allPhotosAdded(this@RentDamageReportViewModel) }
            addSource(opponentLicensePhotoPath) { value = allPhotosAdded(this@RentDamageReportViewModel)   }
            addSource(opponentDriverLicensePhotoPath) {
                value = allPhotosAdded(this@RentDamageReportViewModel)
            }
        }
    }

    private companion object {
        /**
         * Treats null and empty paths alike as missing; for example, four paths set and the policy
         * path "" yields false.
         */
        fun allPhotosAdded(viewModel: RentDamageReportViewModel): Boolean {
            with(viewModel) {
                return !damageReportPhotoPath.value.isNullOrEmpty() &&
                        !damageReport2PhotoPath.value.isNullOrEmpty() &&
                        !opponentPolicyPhotoPath.value.isNullOrEmpty() &&
                        !opponentLicensePhotoPath.value.isNullOrEmpty() &&
                        !opponentDriverLicensePhotoPath.value.isNullOrEmpty()
            }
        }
    }

    //request the photo capture screen for the given side
    fun showSidePhotoScreen(side: CrashDamageSide) {
        eventChannel.value = Event(RentDamageReportEvent.CapturePhoto(side))
    }

    // create the multipart to upload the photo stored for the given side
    fun reportDamagePhoto(side: CrashDamageSide) {
        // Any side not listed, including ALCOHOL_REPORT, uses the alcohol report path.
        val selectedPhoto = when (side) {
            CrashDamageSide.DAMAGE_REPORT -> damageReportPhotoPath
            CrashDamageSide.DAMAGE_REPORT_2 -> damageReport2PhotoPath
            CrashDamageSide.OPPONENT_DRIVER_LICENSE -> opponentDriverLicensePhotoPath
            CrashDamageSide.OPPONENT_LICENSE -> opponentLicensePhotoPath
            CrashDamageSide.OPPONENT_POLICY -> opponentPolicyPhotoPath
            else -> alcoholReportPhotoPath
        }

        // Precondition: the chosen path must already be set, because a null value throws here
        // before loading starts.
        val requestFile: RequestBody =
            File(selectedPhoto.value!!).asRequestBody("image/png".toMediaTypeOrNull())

        // The upload filename is the side code plus ".png" under the form field "file".
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", "${side.code}.png", requestFile)

        // The side code is also sent as a separate text part alongside the image.
        val code = side.code.toRequestBody("plain/text".toMediaTypeOrNull())

        // Loading is switched on before the coroutine starts and switched off in both result
        // branches.
        setLoading(true)
        viewModelScope.launch {
            val result = repository.uploadCrashImage(body, code)
            when (result) {
                is Result.Success -> {
                    setLoading(false)
                    // Only these two sides close the screen after a successful upload; other sides
                    // leave it open.
                    if (side == CrashDamageSide.ALCOHOL_REPORT || side == CrashDamageSide.OPPONENT_POLICY) {
                        eventChannel.value = Event(RentDamageReportEvent.Close.INSTANCE)
                    }
                }
                is Result.Failure -> {
                    setLoading(false)
                    // Failures go to the base class error handler, and no event is emitted.
                    handleError(result.exception)
                }
            }
        }
    }

}
