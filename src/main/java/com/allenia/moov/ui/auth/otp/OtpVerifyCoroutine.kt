/*
 * Verifies an OTP code and reacts to the result according to the view model's authType. LOGIN
 * sends the code from codeChannel to authRepository.loginWithToken, and REGISTER sends it to
 * authApi.verifyMfaCode, both with the view model's token. On success the returned token is stored
 * in otpRepository. LOGIN then posts Verified and sends login analytics, while REGISTER hides
 * loading, posts Resent and logs a register event. On error, loading is hidden and the exception
 * is shown.
 */
package com.allenia.moov.ui.auth.otp

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.obsalio.Obsalio
import com.allenia.moov.data.AuthType
import com.allenia.moov.network.responses.Token
import com.allenia.moov.utils.analytics.model.AnalyticPreference
import com.allenia.moov.utils.analytics.obsalio.events.ObsalioEventLogin
import unnamed.Analytics
import unnamed.Event
import unnamed.Result

internal suspend fun verify(viewModel: OtpViewModel) {
    viewModel.showLoading(true)

    // Stays null when codeChannel holds no value, so neither outcome branch below runs, loading
    // stays on and no event is posted.
    var result: Result<Token>? = null
    when (viewModel.authType) {
        AuthType.LOGIN -> viewModel.codeChannel.value?.let {
            result = viewModel.authRepository.loginWithToken(viewModel.token, it)
        }
        AuthType.REGISTER -> viewModel.codeChannel.value?.let {
            result = viewModel.authApi.verifyMfaCode(viewModel.token, it)
        }
    }

    if (result is Result.Success) {
        viewModel.otpRepository.setToken((result as Result.Success<Token>).data)
        when (viewModel.authType) {
            AuthType.LOGIN -> {
                viewModel.eventChannel.postValue(Event(OtpViewEvent.Verified.INSTANCE))
                with(viewModel.otpRepository) {
                    // Built from the stored user and device info, but only customerId is read
                    // below, as the user id of the login event.
                    val preference = AnalyticPreference(
                        getUser()?.customerId,
                        getLanguage(),
                        getDeviceInfo()?.lat,
                        getDeviceInfo()?.lon,
                        getUser()?.email,
                        getUser()?.phone
                    )

                    val obsalioEventLogin = ObsalioEventLogin()
                    obsalioEventLogin.setUserId(preference.customerId)
                    Obsalio.sendEvent(obsalioEventLogin)
                    Analytics.logEvent("sky_login")
                    Adjust.trackEvent(AdjustEvent("yt0998"))
                }
            }
            AuthType.REGISTER -> {
                viewModel.showLoading(false)
                viewModel.eventChannel.postValue(Event(OtpViewEvent.Resent.INSTANCE))
                Analytics.logEvent("otp-register")
            }
        }
    } else if (result is Result.Error) {
        viewModel.showLoading(false)
        viewModel.showError((result as Result.Error).exception)
    }
}
