/*
 * A view model for the pre-rent photo step that uploads photos as multipart PNG requests and
 * reports progress through LiveData flags. The four main sides go through upLoadPhotoToServer,
 * which reads each file path from the repository, marks that side as uploading, and then sets its
 * taken flag on success or its failed flag on error. Optional photos go through
 * upLoadOptionalPhotoToServer by index; each side is sent at most once and the result is not
 * reported. Callers must run updateCanSubmit after taken flags change so that canSubmit is
 * recomputed. Requests to open the camera are sent as Event values on navigationEvents.
 */
package com.allenia.moov.ui.start_rent_flow.prerent_photo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.allenia.moov.data.CancelRentSide
import com.allenia.moov.data.VehicleSide
import com.allenia.moov.network.responses.RentStateResponse
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.ApiService
import unnamed.BaseViewModel
import unnamed.CancelRentRepository
import unnamed.Event
import unnamed.Result

class PreRentPhotoViewModel(
    savedState: SavedStateHandle,
    val api: ApiService,
    val photoStore: CancelRentRepository
) : BaseViewModel() {

    private val navigationEvents = MutableLiveData<Event<PrerentPhotoAction>>()
    /**
     * This is the same instance as navigationEvents, so anything showPhotoPreview sets reaches the
     * observers of this property.
     */
    val exposedNavigationEvents: MutableLiveData<Event<PrerentPhotoAction>> = navigationEvents

    var rentState: RentStateResponse? = null

    /**
     * setValue is used, so this must be called on the main thread.
     */
    fun showPhotoPreview(side: VehicleSide) =
        navigationEvents.setValue(
            Event(
                PrerentPhotoAction.OpenCameraEvent(
                    side
                )
            )
        )

    /**
     * Holds the optional sides already attempted, which prevents repeat uploads for the life of
     * the view model.
     */
    val uploadedOptionalSides = ArrayList<CancelRentSide>()

    fun upLoadOptionalPhotoToServer(index: Int) {
        // Users without the four-angle photo segment, or with no user at all, send the rent_start
        // trigger; all other users send optional_start.
        val triggerType = if (isNotEligibleUser()) "rent_start" else "optional_start"
        var imageName = "optional"
        var side = CancelRentSide.OPTIONAL1
        // Indexes 0 to 5 map to optional_1 to optional_6 and OPTIONAL1 to OPTIONAL6; for example,
        // index 2 gives optional_3 and OPTIONAL3. Any other index keeps the defaults, so it shares
        // OPTIONAL1 with index 0.
        when (index) {
            0 -> {
                imageName = "optional_1"
                side = CancelRentSide.OPTIONAL1
            }
            1 -> {
                imageName = "optional_2"
                side = CancelRentSide.OPTIONAL2
            }
            2 -> {
                imageName = "optional_3"
                side = CancelRentSide.OPTIONAL3
            }
            3 -> {
                imageName = "optional_4"
                side = CancelRentSide.OPTIONAL4
            }
            4 -> {
                imageName = "optional_5"
                side = CancelRentSide.OPTIONAL5
            }
            5 -> {
                imageName = "optional_6"
                side = CancelRentSide.OPTIONAL6
            }
        }

        // Each optional side is uploaded only once
        if (side in uploadedOptionalSides) return

        // The side is recorded before the path lookup and the request, so a missing file or a
        // failed upload still blocks a later attempt for that side.
        uploadedOptionalSides += side

        // getOrNull returns null for an index beyond the stored list, which ends the call without
        // sending anything.
        val filePath = photoStore.optionalPhotos.getOrNull(index) ?: return

        val file = File(filePath)
        val part =
            MultipartBody.Part.createFormData(
                "file",
                "$imageName.png",
                file.asRequestBody("image/png".toMediaTypeOrNull())
            )

        viewModelScope.launch {
            val placeBody =
                imageName.toRequestBody("plain/text".toMediaTypeOrNull())
            val noteBody =
                "".toRequestBody("plain/text".toMediaTypeOrNull())
            // Both outcomes are ignored, so optional uploads never change any progress flag.
            when (api.uploadRentPhoto(
                triggerType,
                part,
                placeBody,
                noteBody
            )) {
                is Result.Success -> Unit
                is Result.Error -> Unit
            }
        }
    }



    fun upLoadPhotoToServer(
        key: VehicleSide
    ) {
        // If the map is null or holds no path for the key, the call ends before any flag is
        // posted.
        val filePath = photoStore.vehicleSideLabels?.getValue(key)
        if (filePath == null) return
        // The name is used both as the PNG file name and as the place field; for example, LEFT
        // sends left.png with place left.
        val imageName = when (key) {
            VehicleSide.LEFT -> "left"
            VehicleSide.FRONT -> "front"
            VehicleSide.RIGHT -> "right"
            VehicleSide.BACK -> "back"
            else -> ""
        }

        // postValue applies asynchronously, so the uploading flag may show up after this method
        // returns.
        when (key) {
            VehicleSide.LEFT -> leftUploading.postValue(true)
            VehicleSide.FRONT -> frontUploading.postValue(true)
            VehicleSide.RIGHT -> rightUploading.postValue(true)
            VehicleSide.BACK -> backUploading.postValue(true)
            else -> Unit
        }


        val file = File(filePath)
        val part =
            MultipartBody.Part.createFormData(
                "file",
                "$imageName.png",
                file.asRequestBody("image/png".toMediaTypeOrNull())
            )

        viewModelScope.launch {
            val placeBody =
                imageName.toRequestBody("plain/text".toMediaTypeOrNull())
            val noteBody =
                "".toRequestBody("plain/text".toMediaTypeOrNull())
            when (api.uploadRentPhoto(
                "rent_start",
                part,
                placeBody,
                noteBody
            )) {
                is Result.Success -> {
                    // The taken flag is assigned directly, while the uploading flag is posted, so
                    // observers can see taken become true before uploading becomes false.
                    // canSubmit is not recomputed here.
                    when (key) {
                        VehicleSide.LEFT -> {
                            leftUploading.postValue(false)
                            leftTaken.value = true
                        }
                        VehicleSide.FRONT -> {
                            frontUploading.postValue(false)
                            frontTaken.value = true
                        }
                        VehicleSide.RIGHT -> {
                            rightUploading.postValue(false)
                            rightTaken.value = true
                        }
                        VehicleSide.BACK -> {
                            backUploading.postValue(false)
                            backTaken.value = true
                        }
                        else -> Unit
                    }
                }
                is Result.Error -> {
                    // On an error the failed flag is set and taken stays unchanged; nothing in
                    // this class sets a failed flag back to false.
                    when (key) {
                        VehicleSide.LEFT -> {
                            leftUploading.postValue(false)
                            leftUploadFailed.value = true
                        }
                        VehicleSide.FRONT -> {
                            frontUploading.postValue(false)
                            frontUploadFailed.value = true
                        }
                        VehicleSide.RIGHT -> {
                            rightUploading.postValue(false)
                            rightUploadFailed.value = true
                        }
                        VehicleSide.BACK -> {
                            backUploading.postValue(false)
                            backUploadFailed.value = true
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /** The doors open only after the four photos when the user must take them. */
    fun isOpenDoorRestricted(): Boolean = isNotEligibleUser()

    /**
     * Returns true when getUser returns null or when the user lacks the four-angle photo segment.
     */
    fun isNotEligibleUser(): Boolean {
        val user = photoStore.getUser()
        return !(user?.hasFourAnglePhotoSegment() ?: false)
    }

    /**
     * canSubmit is true only when all four taken values are exactly true; for example, with three
     * sides taken and back still false it is posted as false.
     */
    fun updateCanSubmit() {
        if (leftTaken.value == true && frontTaken.value == true
            && rightTaken.value == true && backTaken.value == true){
            canSubmit.postValue(true)
        } else {
            canSubmit.postValue(false)
        }
    }

    // Uploading
    val isLoading = MutableLiveData<Boolean>(false)
    /**
     * Written only by updateCanSubmit.
     */
    val canSubmit = MutableLiveData<Boolean>(false)
    /**
     * Each of these four flags is set to true when its side's upload starts and set back to false
     * when the request returns, whatever the outcome.
     */
    val leftUploading = MutableLiveData<Boolean>(false)
    val frontUploading = MutableLiveData<Boolean>(false)
    val rightUploading = MutableLiveData<Boolean>(false)
    val backUploading = MutableLiveData<Boolean>(false)

    // Photos Taken
    val leftTaken = MutableLiveData<Boolean>(false)
    /**
     * Each taken flag becomes true only after its upload succeeds, and these four values together
     * decide canSubmit.
     */
    val frontTaken = MutableLiveData<Boolean>(false)
    val rightTaken = MutableLiveData<Boolean>(false)
    val backTaken = MutableLiveData<Boolean>(false)

    // Upload Failed
    val leftUploadFailed = MutableLiveData<Boolean>(false)
    /**
     * Each failed flag becomes true when its side's upload returns an error.
     */
    val frontUploadFailed = MutableLiveData<Boolean>(false)
    val rightUploadFailed = MutableLiveData<Boolean>(false)
    val backUploadFailed = MutableLiveData<Boolean>(false)
}
