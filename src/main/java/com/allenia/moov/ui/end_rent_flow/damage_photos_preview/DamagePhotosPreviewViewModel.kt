/*
 * Drives the end-of-rent photo upload screen. It reads a side-to-path map from the saved state,
 * uploads each photo as a multipart PNG together with the shared comment, and reports progress to
 * the UI through LiveData flags and one-shot events. refreshPhotoState starts a round: it marks
 * every side that has a path as pending in uploadStatus and calls uploadPhoto for it. Each upload
 * result writes true or false back and calls checkIfFinishedHandlingUploads, which ends the round
 * once no side is pending. Which sides and form fields are used depends on isEligibleForNewFlow,
 * which reads the stored user.
 */
package com.allenia.moov.ui.end_rent_flow.damage_photos_preview

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.allenia.moov.data.VehicleSide
import com.allenia.moov.network.responses.RentStateResponse
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.Analytics
import unnamed.Analytics2
import unnamed.ApiService
import unnamed.AppPreferences
import unnamed.BaseViewModel
import unnamed.CancelRentRepository
import unnamed.Event
import unnamed.Result

class DamagePhotosPreviewViewModel(
    handle: SavedStateHandle,
    private val repository: ApiService,
    val userRepository: AppPreferences,
    val storage : CancelRentRepository
) : BaseViewModel() {

    /**
     * Null when the argument is absent. checkIfFinishedHandlingUploads and the new-flow branch of
     * uploadPhoto assert it non-null, so it must be present before any upload round starts.
     */
    val photoPaths = handle.get<HashMap<VehicleSide, String>>("arg_location_photos")
    var rentState : RentStateResponse? = null
    /**
     * Tri-state per side: null means the upload is in flight, true means it was uploaded or there
     * was no file to send, and false means the last attempt failed. refreshPhotoState reads the
     * previous round's values before it overwrites them.
     */
    val uploadStatus = HashMap<VehicleSide, Boolean?>()
    /**
     * Set by checkIfFinishedHandlingUploads when any side's status is false, and cleared at the
     * start of each refreshPhotoState round, so it tracks failed uploads of the current round.
     */
    var hasDamage = false

    @JvmField val loading = MutableLiveData<Boolean>(false)
    @JvmField val comment = MutableLiveData<String>("")
    @JvmField val frontEnabled = MutableLiveData<Boolean>(false)
    @JvmField val leftEnabled = MutableLiveData<Boolean>(false)
    @JvmField val rightEnabled = MutableLiveData<Boolean>(false)
    @JvmField val backEnabled = MutableLiveData<Boolean>(false)
    @JvmField val insideEnabled = MutableLiveData<Boolean>(false)
    @JvmField val optionalEnabled = MutableLiveData<Boolean>(false)
    @JvmField val optional1Enabled = MutableLiveData<Boolean>(false)
    @JvmField val optional2Enabled = MutableLiveData<Boolean>(false)
    @JvmField val optional3Enabled = MutableLiveData<Boolean>(false)
    @JvmField val optionalVisible = MutableLiveData<Boolean>(false)
    @JvmField val frontPhotoRequired = MutableLiveData<Boolean>(false)
    @JvmField val leftPhotoRequired = MutableLiveData<Boolean>(false)
    @JvmField val rightPhotoRequired = MutableLiveData<Boolean>(false)
    @JvmField val backPhotoRequired = MutableLiveData<Boolean>(false)
    @JvmField val insidePhotoRequired = MutableLiveData<Boolean>(false)
    @JvmField val optionalPhotoRequired = MutableLiveData<Boolean>(false)
    @JvmField val optional1Uploaded = MutableLiveData<Boolean>(false)
    @JvmField val optional2Uploaded = MutableLiveData<Boolean>(false)
    @JvmField val optional3Uploaded = MutableLiveData<Boolean>(false)
    @JvmField val isparkReceiptUploaded = MutableLiveData<Boolean>(false)

    // Event yapısı ile UI'a tek seferlik olay gönderimi
    @JvmField val uiEvent = MutableLiveData<Event<PhotoPreviewEvent>>()
    val events: LiveData<Event<PhotoPreviewEvent>> get() = uiEvent

    // Açıklama için validasyon
    private val descriptionValid = MutableLiveData<Boolean>()
    val descriptionValidity: LiveData<Boolean> get() = descriptionValid

    // Buton etkinliği toplam kontrolü
    @JvmField val canSubmit = MediatorLiveData<Boolean>()

    init {
        // Açıklama için geçerlilik kontrolü
        canSubmit.addSource(comment) {
            val c = comment.value
            // Valid only for 6 to 99 characters. For example, a 5-character text or a
            // 100-character text is rejected, while a 6-character text passes. The source only
            // fires while canSubmit has an active observer.
            val valid = !(c.isNullOrEmpty() || c.length <= 5 || c.length >= 100)
            descriptionValid.postValue(valid)
            // Each comment edit overwrites canSubmit, including a true that
            // checkIfFinishedHandlingUploads posted earlier.
            canSubmit.value = valid
        }
    }

    // Tüm işlemler bittiğinde (başarılı veya hatalı) UI'ı güncellemek için kontrol
    private fun checkIfFinishedHandlingUploads() {
        var allDone = true
        for (side in uploadStatus.keys) {
            // Sides with no entry in photoPaths are ignored. Sides whose path is empty are not
            // skipped here, but refreshPhotoState has already marked them true.
            if (photoPaths!![side] == null) continue
            val status = uploadStatus[side]
            // A null status means that upload is still in flight, so the round is not over; the
            // loop stops at the first such side.
            if (status == null) {
                allDone = false
                break
            }
            // Başarısız yükleme varsa işaretle
            if (!status) hasDamage = true
        }
        // With any failure, loading stops and submission is re-enabled. With none, the Finished
        // event lets the UI move on.
        if (allDone) {
            if (hasDamage) { loading.postValue(false); canSubmit.postValue(true) } else { loading.postValue(false); emitEvent(PhotoPreviewEvent.Finished.INSTANCE) }
        }
    }

    fun logUploadEvent() {
        val params = Bundle().apply {
            putString("rent_id", rentState?.id)
            // The label depends on isEligibleForNewFlow, and rent_id is null if rentState was
            // never set.
            putString("photo_ab_test", if (isEligibleForNewFlow()) "curent" else "new")
        }
        Analytics.logEvent(params, "parking_photo_upload")
    }

    // Event'leri UI'ya gönderen yardımcı fonksiyon
    fun emitEvent(event: PhotoPreviewEvent) {
        // Uses setValue, so it must run on the main thread; the upload coroutines launched on
        // viewModelScope run there.
        uiEvent.value = Event(event)
    }

    // Fotoğrafı yüklemek için temel ve tek bir fonksiyon
    fun uploadPhoto(side: VehicleSide, completion: HashMap<VehicleSide, String>?) {
        val keyFormData = "file"
        var parkType = ""
        var parkName = ""
        var fileToUpload: MultipartBody.Part? = null

        // New flow: the four exterior sides, the interior and OPTIONAL each map to a form type and
        // name, and the file comes from photoPaths. A side absent from that map throws at the
        // assertion below.
        if (isEligibleForNewFlow()) {
            when (side) {
                VehicleSide.FRONT -> {parkType = "location"; parkName = "front"}
                VehicleSide.RIGHT -> {parkType = "location"; parkName = "right"}
                VehicleSide.BACK -> {parkType = "location"; parkName = "back"}
                VehicleSide.LEFT -> {parkType = "location"; parkName = "left"}
                VehicleSide.IN -> {parkType = "clean"; parkName = "inside"}
                VehicleSide.OPTIONAL -> {parkType = "ispark_receipt"; parkName = "ispark"; logUploadEvent()}
                else -> Unit
            }
            val fileName = "$parkName.png"
            val filePath = photoPaths!![side]!!
            fileToUpload = MultipartBody.Part.createFormData(
                keyFormData, fileName, File(filePath).asRequestBody("image/png".toMediaTypeOrNull())
            )
        } else {
            // Opsiyonel fotoğraflar
            when (side) {
                VehicleSide.OPTIONAL_1 -> {parkType = "optional_finish"; parkName = "optional_1"}
                VehicleSide.OPTIONAL_2 -> {parkType = "optional_finish"; parkName = "optional_2"}
                VehicleSide.OPTIONAL_3 -> {parkType = "optional_finish"; parkName = "optional_3"}
                VehicleSide.ISPARK_RECEIPT -> {parkType = "ispark_receipt"; parkName = "ispark"; logUploadEvent()}
                else -> Unit
            }

            // Old flow: only the three optional sides and the receipt map to names, and the path
            // comes from the completion map. With a null map no part is built, so the coroutine
            // below sends nothing.
            if (completion != null) {
                val fileName = "$parkName.png"
                val filePath = completion[side].toString()
                fileToUpload = MultipartBody.Part.createFormData(
                    keyFormData, fileName, File(filePath).asRequestBody("image/png".toMediaTypeOrNull())
                )
            }
        }

        // Read before launching, so the request carries the comment as it was at call time.
        // comment has an initial value, so the assertion holds unless it is later set to null.
        val description = comment.value!!.toRequestBody("plain/text".toMediaTypeOrNull())
        viewModelScope.launch {
            // Without a built part no request is made and this side's uploadStatus is left
            // unchanged.
            fileToUpload?.let { file ->
                val postCategoryRequestBody = parkName.toRequestBody("plain/text".toMediaTypeOrNull())
                when (val result = repository.uploadDamagePhoto(parkType, file, postCategoryRequestBody, description)) {
                    is Result.Success -> {
                        Analytics2.sendRentPhotoUpload(false, userRepository)
                        // Recording the result before checkIfFinishedHandlingUploads runs lets
                        // that check see this side as done.
                        uploadStatus[side] = true
                        emitEvent(PhotoPreviewEvent.UploadSuccess(side))

                        // Başarılı olursa ilgili opsiyonel fotoğraf için state'i güncelle
                        when(side) {
                            VehicleSide.OPTIONAL_1 -> optional1Uploaded.value = false
                            VehicleSide.OPTIONAL_2 -> optional2Uploaded.value = false
                            VehicleSide.OPTIONAL_3 -> optional3Uploaded.value = false
                            VehicleSide.ISPARK_RECEIPT -> isparkReceiptUploaded.value = false
                            else -> { /* Diğerleri için bir şey yapma */ }
                        }
                        if (!isEligibleForNewFlow()) {
                            // In the old flow, the rent's last location is updated once none of
                            // the four optional flags is true. updateRentLastLocation drops calls
                            // made while an earlier one is still loading.
                            if (optional1Uploaded.value != true && optional2Uploaded.value != true && optional3Uploaded.value != true && isparkReceiptUploaded.value != true) {
                                updateRentLastLocation()
                            }
                        }
                        // Bireysel fotoğraf yüklemelerinde sona ulaşıldı mı diye kontrol et
                        checkIfFinishedHandlingUploads()


                    }
                    is Result.Error -> {
                        // A false status makes checkIfFinishedHandlingUploads set hasDamage and
                        // enable canSubmit instead of emitting Finished.
                        uploadStatus[side] = false
                        emitEvent(PhotoPreviewEvent.UploadError(side))

                        // Bireysel fotoğraf yüklemelerinde hata durumunda sona ulaşıldı mı diye kontrol et
                        checkIfFinishedHandlingUploads()
                    }
                }
            }
        }
    }
    /**
     * Starts or restarts an upload round. It sets the required and enabled flags from the previous
     * round's failures, shows loading, then uploads every side whose path is non-empty. Calling it
     * again re-sends every non-empty path, including ones that already succeeded.
     */
    fun refreshPhotoState() {
        uiEvent.postValue(Event(PhotoPreviewEvent.Idle.INSTANCE)) // Mevcut event'i temizle
        frontPhotoRequired.postValue(true)
        leftPhotoRequired.postValue(true)
        rightPhotoRequired.postValue(true)
        backPhotoRequired.postValue(true)
        insidePhotoRequired.postValue(true)

        // Yüklenmemiş fotoğrafları işaretle
        if(photoPaths?.get(VehicleSide.OPTIONAL)?.isNotEmpty() == true) {
            // The OPTIONAL photo is marked required only when its path exists and is non-empty.
            optionalPhotoRequired.postValue(true)
        }

        // When all five main sides failed last round, all of them are required and disabled.
        // Otherwise each failed side is handled on its own in the else branch, and sides with a
        // null status keep their flags.
        if (uploadStatus[VehicleSide.FRONT] == false && uploadStatus[VehicleSide.LEFT] == false && uploadStatus[VehicleSide.RIGHT] == false && uploadStatus[VehicleSide.BACK] == false && uploadStatus[VehicleSide.IN] == false) {
            frontPhotoRequired.postValue(true); leftPhotoRequired.postValue(true); rightPhotoRequired.postValue(true); backPhotoRequired.postValue(true)
            insidePhotoRequired.postValue(true)
            frontEnabled.postValue(false); leftEnabled.postValue(false); rightEnabled.postValue(false); backEnabled.postValue(false)
            insideEnabled.postValue(false)

        } else if (uploadStatus[VehicleSide.FRONT] == false && uploadStatus[VehicleSide.LEFT] == false && uploadStatus[VehicleSide.RIGHT] == false && uploadStatus[VehicleSide.BACK] == false && uploadStatus[VehicleSide.IN] == false && uploadStatus[VehicleSide.OPTIONAL] == false) {
            frontPhotoRequired.postValue(true); leftPhotoRequired.postValue(true); rightPhotoRequired.postValue(true); backPhotoRequired.postValue(true)
            insidePhotoRequired.postValue(true); optionalPhotoRequired.postValue(true)
            frontEnabled.postValue(false); leftEnabled.postValue(false); rightEnabled.postValue(false); backEnabled.postValue(false)
            insideEnabled.postValue(false); optionalEnabled.postValue(false)
        }
        else{
            if (uploadStatus[VehicleSide.FRONT] == false) { frontEnabled.postValue(false); frontPhotoRequired.postValue(true) }
            if (uploadStatus[VehicleSide.LEFT] == false) { leftEnabled.postValue(false); leftPhotoRequired.postValue(true) }
            if (uploadStatus[VehicleSide.RIGHT] == false) { rightEnabled.postValue(false); rightPhotoRequired.postValue(true) }
            if (uploadStatus[VehicleSide.BACK] == false) { backEnabled.postValue(false); backPhotoRequired.postValue(true) }
            if (uploadStatus[VehicleSide.IN] == false) { insideEnabled.postValue(false); insidePhotoRequired.postValue(true) }
            // OPTIONAL is reset only when its last attempt failed.
            if (uploadStatus[VehicleSide.OPTIONAL] != null && uploadStatus[VehicleSide.OPTIONAL] == false) { optionalEnabled.postValue(false);optionalPhotoRequired.postValue(true) }
        }
        // Loading is shown before any upload starts, and hasDamage is cleared so that failures
        // from the previous round do not count.
        loading.postValue(true)
        hasDamage = false

        // Fotoğraf yolu olanları yükle
        photoPaths?.keys?.forEach { key ->
            if (photoPaths[key] != "") {
                // Each side is marked pending before its upload is launched, so
                // checkIfFinishedHandlingUploads cannot end the round while it is in flight. An
                // empty path counts as done without a request.
                uploadStatus[key] = null
                uploadPhoto(key, photoPaths)
            } else {
                uploadStatus[key] = true
            }
        }
    }

    fun isEligibleForNewFlow(): Boolean {
        // True when the stored user is null or lacks the four-angle photo segment: a missing user
        // falls back to false, and negating it gives true.
        return !(userRepository.getUser()?.hasFourAnglePhotoSegment() ?: false)
    }


    // Tüm opsiyonel fotoğraflar yüklendiğinde sonraki adımı tetiklemek için.
    fun updateRentLastLocation() {
        viewModelScope.launch {
            // Uses the inherited loading state, which is separate from the loading field, to drop
            // calls made while a previous update is running.
            if (isLoading.value == true) return@launch
            setLoading(true)
            // Sends the comment, or an empty text if it is null. On success it emits Finished; on
            // error the exception goes to handleError.
            when (val result = repository.updateLastLocation(comment.value ?: "")) {
                is Result.Success -> {
                    setLoading(false)
                    emitEvent(PhotoPreviewEvent.Finished.INSTANCE)
                }

                is Result.Error -> {
                    handleError(result.exception)
                    setLoading(false)
                }
            }
        }
    }
}
