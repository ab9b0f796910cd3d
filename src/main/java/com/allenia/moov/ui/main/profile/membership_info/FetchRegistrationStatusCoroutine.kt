package com.allenia.moov.ui.main.profile.membership_info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.allenia.moov.network.responses.StatusResponse
import unnamed.Event
import unnamed.Result as NetworkResult

class FetchRegistrationStatusCoroutine(private val viewModel: MembershipInfoViewModel) {

    suspend operator fun invoke() {
        viewModel.setLoading(true)

        // A successful fetch clears loading, persists the status to preferences and publishes it
        // to both the LiveData and the one-shot event.
        when (val response = viewModel.useCase.getStatus()) {
            is NetworkResult.Success<StatusResponse> -> {
                viewModel.setLoading(false)
                viewModel.navigator.setRegisterStatus(response.data)
                (viewModel.registrationStatus as MutableLiveData<StatusResponse>).postValue(response.data)
                viewModel.state.postValue(Event(MembershipInfoState.RegistrationStatus(response.data)))
            }
            is NetworkResult.Failure<StatusResponse> -> {
                // On failure, loading is cleared before the error is handled.
                viewModel.setLoading(false)
                when (response.httpCode) {
                    // forbidden is not reported as an error
                    403 -> {}
                    else -> viewModel.handleError(response.exception)
                }
            }
        }
    }
}

/** Loads the registration status the screen lists, on the view model's scope. */
fun MembershipInfoViewModel.getRegistrationStatus() {
    viewModelScope.launch { FetchRegistrationStatusCoroutine(this@getRegistrationStatus)() }
}
