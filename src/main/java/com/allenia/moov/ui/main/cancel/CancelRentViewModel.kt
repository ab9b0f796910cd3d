/*
 * Drives a rent cancellation. It loads the current rent and the reason list, tracks the selected
 * reason and the explanation text, uploads photos for each side, then sends the cancel request and
 * logs analytics. Screens learn what to do next through one-shot CancelState events in eventLive.
 * photoCache is shared state: selectReason resets its labels and photo slots, uploadPhoto reads a
 * side's file path from it, and cancelRent checks it before submitting. cancelRent does nothing
 * until the reasons are loaded and one of them is marked selected.
 */
package com.allenia.moov.ui.main.cancel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.obsalio.Obsalio
import com.allenia.moov.data.CancelRentSide
import com.allenia.moov.network.requests.CancelReasonListRequest
import com.allenia.moov.network.responses.CancelReasonListResponse
import com.allenia.moov.network.responses.RentStateResponse
import com.allenia.moov.utils.analytics.model.AnalyticPreference
import com.allenia.moov.utils.analytics.obsalio.events.RentCancel
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber
import unnamed.ApiService
import unnamed.AppPreferences
import unnamed.BaseViewModel
import unnamed.CancelRentRepository
import unnamed.Event
import unnamed.Result
import unnamed.Analytics.logEvent

/**
 * ViewModel for the rent cancellation flow
 */
class CancelRentViewModel(
    private val preferenceManager: AppPreferences,
    private val repository: ApiService,
    @JvmField val photoCache: CancelRentRepository
) : BaseViewModel() {
    val submitEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val rentStateData: MutableLiveData<RentStateResponse> = MutableLiveData<RentStateResponse>()
    val rentStateLive: LiveData<RentStateResponse> = rentStateData
    /**
     * A side is added before its upload starts and is never removed, so a later call for the same
     * side returns at once, even if the first upload failed.
     */
    private val uploadedSides = arrayListOf<CancelRentSide>()
    private val loadingData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    @JvmField val loadingLive: LiveData<Boolean> = loadingData
    /**
     * This is the same object as loadingLive.
     */
    @JvmField val submitLoading: LiveData<Boolean> = loadingData
    private val eventData: MutableLiveData<Event<CancelState>> = MutableLiveData<Event<CancelState>>()
    val eventLive: LiveData<Event<CancelState>> = eventData

    val reasonListData: MutableLiveData<List<CancelReasonListResponse>> =
        MutableLiveData<List<CancelReasonListResponse>>()
    val reasonListLive: LiveData<List<CancelReasonListResponse>> = reasonListData
    @JvmField val photoUploading: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    @JvmField val reasonText = MutableLiveData<String>("")

    /**
     * Both submitEnabled and the mediator become true only when the explanation has at least 10
     * characters: 9 characters gives false, 10 gives true.
     */
    private val explanationValid = MediatorLiveData<Boolean>().apply {
        addSource(reasonText) {
            submitEnabled.postValue(reasonText?.value.isNullOrEmpty().not() && reasonText?.value!!.length >= 10)
            value = reasonText.value.isNullOrEmpty().not() && reasonText.value!!.length >= 10
        }
    }

    /**
     * This observer does nothing itself. It gives explanationValid an active observer, because
     * without one the MediatorLiveData would not listen to reasonText and submitEnabled would
     * never update from the text.
     */
    private val explanationObserver = Observer<Boolean> { }

    init {
        explanationValid.observeForever(explanationObserver)
    }

    override fun onCleared() {
        // An observeForever observer is not tied to any lifecycle, so it must be removed by hand
        // when the ViewModel is cleared.
        explanationValid.removeObserver(explanationObserver)
        super.onCleared()
    }

    fun onReasonSelected(data: CancelReasonListResponse, cancelRentSide: CancelRentSide) {
        // Asks the screen to open the camera for this reason and vehicle side.
        eventData.postValue(Event(CancelState.OpenCamera(data, cancelRentSide)))
    }

    /** The rent being cancelled and the reasons to choose from. */
    fun loadRentState() {
        viewModelScope.launch {
            setLoading(true)
            (repository.getRentState() as? Result.Success)?.let { rentStateData.value = it.data }
            // A failed rent-state call above is dropped silently, but a failed reason list goes to
            // handleError; a success with no data becomes an empty list.
            when (val result = repository.getCancelReasonList(CancelReasonListRequest.Filter())) {
                is Result.Success -> reasonListData.value = result.data?.data.orEmpty()
                is Result.Error -> handleError(result.exception)
            }
            setLoading(false)
        }
    }

    /**
     * The tapped reason becomes the only selected one; a newly chosen reason drops the photos taken
     * for another, and one that needs an explanation shows its field.
     */
    fun selectReason(item: CancelReasonListResponse) {
        // Tapping the reason that is already selected keeps its photos; only a change of reason
        // clears them.
        if (!item.selected) {
            photoCache.cancelRentSideLabels = HashMap()
            // the camera dialog keeps a photo only in a free (null) entry of this list: one a slot
            photoCache.optionalPhotos = CancelRentSide.values().map { null }.toMutableList()
        }
        photoUploading.postValue(item.requireExplanation)
        // For a reason that needs an explanation, submit is turned off here and comes back only
        // when reasonText next changes and passes the length check.
        submitEnabled.postValue(!item.requireExplanation)
        // Copies every reason and marks selected only the one whose id matches. The list is sent
        // only in the SelectReason event, while cancelRent looks for the selected entry in
        // reasonListData.
        val reasons = reasonListData.value.orEmpty().map { reason -> reason.copy().also { it.selected = reason.id == item.id } }
        eventData.postValue(Event(CancelState.SelectReason(reasons)))
    }



    fun uploadPhoto(key: CancelRentSide) {
        if (uploadedSides.contains(key)) return
        uploadedSides.add(key)

        // The !! throws if no file path is stored for this side, for example after selectReason
        // cleared the labels. The side is already in uploadedSides by then, so later calls skip
        // it.
        val vehiclePhoto = MultipartBody.Part.createFormData(
            "file", "cancel_reason.png",
            File(photoCache.cancelRentSideLabels?.get(key)!!).asRequestBody("image/png".toMediaTypeOrNull())
        )

        viewModelScope.launch {
            // The outcome is only logged; no event or LiveData tells the screen whether the upload
            // worked.
            when (val result = repository.uploadCancelPhoto(
                "rent_cancel",
                vehiclePhoto,
                "cancel_reason".toRequestBody("plain/text".toMediaTypeOrNull()),
                "".toRequestBody("plain/text".toMediaTypeOrNull())
            )) {
                is Result.Success -> {
                    Timber.d("photo uploaded for $key")
                }
                is Result.Error -> {
                    Timber.e(result.exception.toString())
                    Timber.e("photo upload error for $key")
                }
            }
        }
    }

    fun cancelRent() {
        viewModelScope.launch {
            // Returns without any event when the list has not loaded or no reason is selected.
            val selected = reasonListData.value?.firstOrNull { it.selected } ?: return@launch
            // These checks apply only to reasons that take photos. A missing explanation posts
            // Close and an empty photo map posts Done, and in both cases no cancel request is
            // sent.
            if (selected.photoCount > 0){
                if (selected.requireExplanation && reasonText.value.isNullOrEmpty()) {
                    eventData.postValue(Event(CancelState.Close.INSTANCE))
                    return@launch
                }
                if ((photoCache.cancelRentSideLabels?.size ?: 0) == 0) {
                    eventData.postValue(Event(CancelState.Done.INSTANCE))
                    return@launch
                }
            }

            setLoading(true)

            // reasonText is sent as it is, so a reason without an explanation can send an empty
            // string.
            when (val result = repository.cancelRent(selected.id, reasonText.value)) {
                is Result.Success -> {

                    val params = Bundle()
                    val rentInfo = rentStateLive.value
                    params.putString("rent_id", rentInfo?.id)
                    params.putString("cancel_reason_id", selected.id.toString())
                    val currentTest = if (preferenceManager.user?.hasFourAnglePhotoSegment() == true) "new" else "curent"
                    params.putString("photo_ab_test", currentTest)
                    // True only when the vehicle has four or more location images; a missing rent
                    // state counts as zero.
                    params.putBoolean("has_vehicle_photo", (rentInfo?.vehicleInfo?.locationImages?.size ?: 0) >= 4)
                    // has_route is left out of the bundle when the rent state lacks that flag.
                    rentInfo?.isStartedWithRoute?.let {
                        params.putBoolean("has_route", it)
                    }
                    val rentType = if (rentInfo?.isPackage == true) "Packaged Trip" else "Minute Trip"
                    params.putString("rent_type", rentType)

                    logEvent(params, "rent_canceled")

                    // The cancelled state is posted before the second analytics event is built and
                    // sent.
                    eventData.postValue(Event(CancelState.RentCancelled(result.data)))

                    val cancelReason = selected.name

                    // Of these fields, only customerId is read below.
                    val analyticsPreferences = AnalyticPreference(
                        preferenceManager.user?.customerId,
                        preferenceManager.language,
                        preferenceManager.deviceInfo?.lat,
                        preferenceManager.deviceInfo?.lon,
                        preferenceManager.user?.email,
                        preferenceManager.user?.phone
                    )

                    val obsalioEvent = RentCancel()
                    obsalioEvent.setCancelReason(cancelReason)
                    obsalioEvent.setRentId(result.data?.id)
                    obsalioEvent.setUserId(analyticsPreferences.customerId)
                    Obsalio.sendEvent(obsalioEvent)
                }
                is Result.Error -> {
                    handleError(result.exception)
                }
            }

            // Runs after both outcomes. The early returns above exit before setLoading(true), so
            // they never leave loading on.
            setLoading(false)
        }
    }
}
