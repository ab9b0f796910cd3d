/*
 * Loads notifications only when the registration status read from the navigator is APPROVED. Any
 * other status, or a null one, ends quietly after clearing loading. On success the list goes to
 * the notifications LiveData and a GetNotifications event goes to mutableState. On failure, 401
 * and 403 are dropped without a message and other errors go to handleError. Loading is cleared on
 * every exit path.
 */
package com.allenia.moov.ui.main.profile.notifications

import com.allenia.moov.network.responses.StatusResponse
import unnamed.Event
import unnamed.Result as NetworkResult

class FetchNotificationsCoroutine(private val viewModel: NotificationViewModel) {

    suspend operator fun invoke() {
        viewModel.setLoading(true)

        val registerStatus = viewModel.navigator.getRegisterStatus()
        val registerStatusResponse = registerStatus?.getRegistrationStatus()

        if (registerStatusResponse != StatusResponse.RegistrationStatus.APPROVED) {
            viewModel.setLoading(false)
            return
        }

        when (val response = viewModel.repository.getNotifications(100)) {
            is NetworkResult.Success -> {
                viewModel.setLoading(false)
                viewModel.notifications.postValue(response.data.data)
                val state = NotificationState.GetNotifications(response.data.data)
                viewModel.mutableState.setValue(Event(state))
            }
            is NetworkResult.Failure -> {
                // todo: maybe we should check unauthorize
                viewModel.setLoading(false)
                when(response.httpCode){
                    401,403 -> {}
                    else -> viewModel.handleError(response.exception)
                }
            }
        }
    }
}
