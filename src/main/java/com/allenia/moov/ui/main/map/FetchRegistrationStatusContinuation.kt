/*
 * Loads the customer's registration status, storing it in userSession and publishing the derived
 * status on success. An unauthorized response clears the stored status and signals an expired
 * session, and any other failure goes to onError.
 */
package com.allenia.moov.ui.main.map

import java.net.HttpURLConnection
import unnamed.Event
import unnamed.Result

internal suspend fun MapViewModel.fetchRegistrationStatusContinuation(isLoading: Boolean) {
    setLoadingState(isLoading)
    val result = customerRepository.getStatus()

    // Cleared before the result is examined, so every branch below sees loading already off.
    setLoadingState(false)
    when (result) {
        is Result.Success -> {
            userSession.registerStatus = result.data
            registrationStatus.postValue(result.data.getRegistrationStatus())
        }
        is Result.Failure -> {
            if (result.httpCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                userSession.registerStatus = null
                events.value = Event(MapAction.SessionExpired.INSTANCE)
            } else {
                onError(result.exception)
            }
        }
    }
}
