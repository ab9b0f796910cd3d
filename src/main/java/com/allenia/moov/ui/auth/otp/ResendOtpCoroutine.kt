/*
 * Requests a fresh SMS code in viewModelScope, using authRepository for LOGIN and authApi for
 * REGISTER. On success it stores the new duration and token and posts the duration. On error it
 * posts Unavailable. Loading is posted after either outcome.
 */
package com.allenia.moov.ui.auth.otp

import androidx.lifecycle.viewModelScope
import com.allenia.moov.data.AuthType
import kotlinx.coroutines.launch

import unnamed.Event
import unnamed.Result

fun OtpViewModel.resend() = viewModelScope.launch {
    setLoading(true)
    val result = when (authType) {
        AuthType.LOGIN -> authRepository.sendMfaCode(token)
        AuthType.REGISTER -> authApi.sendMfaCode(token)
    }
    setLoading(false)
    when (result) {
        is Result.Success -> result.data.also {
            durationSeconds = it.duration
            token = it.token
            durationChannel.postValue(durationSeconds)
        }
        is Result.Error -> eventChannel.postValue(Event(OtpViewEvent.Unavailable.INSTANCE))
    }
    eventChannel.postValue(Event(OtpViewEvent.Loading.INSTANCE))
}
