/*
 * Runs the door-opening step of starting a rent and reports each outcome to the UI as an action.
 * The rent state is restored from the "rent_info" JSON string in the SavedStateHandle.
 * startVehicleRent starts the rent through the ApiService only while the state is
 * WAITING_FOR_START, and then hands the CancelRentRepository's clientSecret to openDoors. Failures
 * go through onError, which posts Cancel for HTTP 456 and otherwise posts Dismiss and, shortly
 * after, Retry.
 */
package com.allenia.moov.ui.start_rent_flow.open_door

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.gson.Gson
import com.allenia.moov.network.responses.CustomGenericModalErrorResponse
import com.allenia.moov.network.responses.RentStateResponse
import kotlinx.coroutines.launch
import retrofit2.HttpException
import unnamed.Analytics
import unnamed.ApiService
import unnamed.AppPreferences
import unnamed.BaseViewModel
import unnamed.CancelRentRepository
import unnamed.Event
import unnamed.Result

class OpenDoorViewModel(
    savedStateHandle: SavedStateHandle,
    val rentRepository: ApiService,
    val analytics: AppPreferences,
    val paymentSource: CancelRentRepository
): BaseViewModel() {

    /**
     * Every action is wrapped in Event before it is set here, and actions exposes this same object
     * as read-only LiveData.
     */
    val events = MutableLiveData<Event<OpenDoorAction>>()

    val actions: LiveData<Event<OpenDoorAction>> = events

    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    var retryAllowed: Boolean = false

    /**
     * When false, an HTTP 456 from openDoors skips the wifi modal and goes through onError
     * instead.
     */
    var showModalErrors: Boolean = true

    /**
     * Parsed once at construction, then replaced by the response data of each successful start or
     * open call.
     */
    val rentState: MutableLiveData<RentStateResponse> = MutableLiveData(
        Gson().fromJson(
            savedStateHandle.get<String>("rent_info"), RentStateResponse::class.java
        )
    )

    fun openDoors(clientSecret: String?) {
        viewModelScope.launch {
            when (val result = rentRepository.openVehicleDoors(clientSecret)) {
                is Result.Success -> {
                    rentState.postValue(result.data)

                    if (result.data.isFirstRent) {

                        Adjust.trackEvent(AdjustEvent("YOUR_ADJUST_EVENT_TOKEN"))

                    }

                    postEvent(OpenDoorAction.Back.INSTANCE)
                }
                is Result.Failure -> {
                    if (result.getHttpCode() == 456) {
                        if (showModalErrors) {
                            // Gson returns null when the body string is null, for example when the
                            // exception is not an HttpException, so the modal can receive a null
                            // error.
                            val error = Gson().fromJson(
                                (result.exception as? HttpException)?.response()?.errorBody()?.string(),
                                CustomGenericModalErrorResponse::class.java
                            )
                            postEvent(OpenDoorAction.ShowWifiModal(error))
                        } else {
                            onError(result.exception)
                        }
                    } else {
                        onError(result.exception)
                    }
                }
            }
        }
    }

    fun postEvent(event: OpenDoorAction) {
        // setValue must run on the main thread, which holds for viewModelScope coroutines and for
        // the main-looper Handler in onError.
        events.value = Event(event)
    }

    override fun onError(exception: Exception) {

        // HTTP 456 ends the flow: retry is cleared, Cancel is posted and the error is logged,
        // bypassing the base handler.
        if (exception is HttpException && exception.code() == 456) {
            retryAllowed = false
            postEvent(OpenDoorAction.Cancel.INSTANCE)
            Analytics.logError(exception)
        } else {
            postEvent(OpenDoorAction.Dismiss.INSTANCE)
            super.onError(exception)
            // Retry is posted 500 ms after Dismiss on the main looper.
            Handler(Looper.getMainLooper()).postDelayed({ postEvent(OpenDoorAction.Retry.INSTANCE) }, 500)
        }

    }

    fun startVehicleRent() {
        postEvent(OpenDoorAction.Help.INSTANCE)

        // For example, a WAITING_FOR_START rent is started first, while any other state goes
        // straight to openDoors.
        if (rentState.value!!.state == RentStateResponse.State.WAITING_FOR_START) {
            viewModelScope.launch {
                when (val result = rentRepository.startVehicleRent()) {
                    is Result.Success -> {
                        rentState.postValue(result.data)
                        // Doors open only after the start call succeeds; a start failure goes to
                        // onError and skips openDoors.
                        openDoors(paymentSource.clientSecret)
                    }
                    is Result.Failure -> {
                        onError(result.exception)
                    }
                }
            }
        } else {
            openDoors(paymentSource.clientSecret)
        }
    }

}
