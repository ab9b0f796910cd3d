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
import unnamed.ActionRunnable2
import unnamed.Analytics2
import unnamed.AuthRepository
import unnamed.ChargeStationRepository
import unnamed.Event
import unnamed.PaymentSource
import unnamed.Result
import unnamed.ValueHolder
import unnamed.ViewModelBase

class OpenDoorViewModel(
    savedStateHandle: SavedStateHandle,
    val rentRepository: ChargeStationRepository,
    val analytics: AuthRepository,
    val paymentSource: PaymentSource
): ViewModelBase() {

    val events = MutableLiveData<Event<OpenDoorAction>>()

    val actions: LiveData<Event<OpenDoorAction>> = events

    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    var retryAllowed: Boolean = false

    var showModalErrors: Boolean = true

    val rentState: MutableLiveData<RentStateResponse> = MutableLiveData(
        Gson().d(
            RentStateResponse::class.java, savedStateHandle["rent_info"]
        )
    )

    fun openDoors(clientSecret: String) {
        val errorTag = ValueHolder<String>()
        val startTime = System.currentTimeMillis()
        viewModelScope.launch {
            when (val result = rentRepository.openDoors(clientSecret)) {
                is Result.Success -> {
                    // postValue applies the new state later on the main thread, so rentState.value
                    // may still hold the old state for the rest of this block.
                    rentState.postValue(result.data)

                    if (result.data.isFirstRent) {

                        Adjust.trackEvent(AdjustEvent("YOUR_ADJUST_EVENT_TOKEN"))

                    }

                    postEvent(OpenDoorAction.Back)
                }
                is Result.Failure -> {
                    errorTag.value = result.exception.toString()
                    // A 456 response carries a JSON error body; with showModalErrors it is parsed
                    // into a modal, otherwise it goes through onError, which cancels the flow.
                    if (result.getHttpCode() == 456) {
                        if (showModalErrors) {
                            // The error body can be read only once; a null body or a
                            // non-HttpException exception passes null to the parser.
                            val error = Gson().d(
                                CustomGenericModalErrorResponse::class.java,
                                (result.exception as? HttpException)?.response()?.errorBody()?.string()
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
        // Runs right after launch returns, not after the coroutine finishes, so the elapsed time
        // covers only the launch call and errorTag is usually still unset, which logs the request
        // as successful.
        Analytics2.logRentRequest(
            (System.currentTimeMillis() - startTime).toInt(),
            errorTag.value.isNullOrEmpty(),
            rentState.value,
            analytics,
            errorTag.value ?: ""
        )
    }

    fun postEvent(event: OpenDoorAction) {
        // Setting value must happen on the main thread; each action is wrapped in a new Event so
        // it is handled once.
        events.value = Event(event)
    }

    override fun onError(exception: Exception) {

        // A 456 turns off retry and cancels the flow instead of dismissing and running the delayed
        // action.
        if (exception is HttpException && exception.code() == 456) {
            retryAllowed = false
            postEvent(OpenDoorAction.Cancel)
            Analytics.logError(exception)
        } else {
            postEvent(OpenDoorAction.Dismiss)
            super.onError(exception)
            // The delayed action runs 500 ms after Dismiss is posted.
            Handler(Looper.getMainLooper()).postDelayed(ActionRunnable2(this, 4), 500)
        }

    }

    fun startVehicleRent() {
        postEvent(OpenDoorAction.Help)

        val errorTag = ValueHolder<String>()
        // Throws if rentState has no value, for example when the saved rent_info could not be
        // parsed.
        if (rentState.value!!.state == RentStateResponse.State.WAITING_FOR_START) {
            val startTime = System.currentTimeMillis()

            viewModelScope.launch {
                when (val result = rentRepository.startRent()) {
                    is Result.Success -> {
                        rentState.postValue(result.data)
                        // Doors are opened only after startRent succeeds.
                        openDoors(paymentSource.clientSecret)
                    }
                    is Result.Failure -> {
                        onError(result.exception)
                        errorTag.value = result.exception.toString()
                    }
                }
            }
            // Logged when startRent is launched, not when it completes, so errorTag is normally
            // still empty here.
            Analytics2.logRentRequest(
                (System.currentTimeMillis() - startTime).toInt(),
                errorTag.value.isNullOrEmpty(),
                rentState.value,
                analytics,
                errorTag.value ?: ""
            )
        } else {
            openDoors(paymentSource.clientSecret)
        }
    }

}
