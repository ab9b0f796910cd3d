/*
 * After the request the entered number is copied to phoneNumber and loading is cleared; success
 * logs an event, stores the returned token and navigates to OTP entry, while an error goes to
 * onError.
 */
package unnamed

import com.allenia.moov.data.AuthType
import com.allenia.moov.network.responses.MfaResponse
import com.allenia.moov.ui.auth.gsm.GsmViewModel

/**
 * Requests an OTP for the entered phone number through the login or the register
 * repository, depending on the current auth type.
 */
suspend fun GsmViewModel.sendOtpRequest() {
    setLoading(true)
    val prefixValue = countryCode.value
    val numberValue = phoneNumberInput.value
    // Spaces are stripped from the joined prefix and number, so "+1" and "555 0100" become
    // "+15550100".
    val fullNumber = ("$prefixValue$numberValue").replace(" ", "")
    // The uuid from otpRepository wins over uuid.value; if both are null no request is sent,
    // result stays null and only the else branch runs.
    val result: Result<MfaResponse>? = when (authType) {
        AuthType.LOGIN -> (otpRepository.getUuid() ?: uuid.value)?.let { authRepository.sendOtp(fullNumber, it) }
        AuthType.REGISTER -> (otpRepository.getUuid() ?: uuid.value)?.let { phoneRepository.sendOtp(fullNumber, it) }
    }
    phoneNumber.value = phoneNumberInput.value
    finished.value = (System.currentTimeMillis() - 1800000).toString()
    setLoading(false)
    when (result) {
        is Result.Success -> {
            Analytics.logEvent("otp-send")
            textInput.value = result.data.token
            navigateToOtp(result.data.duration, result.data.token)
        }
        is Result.Error -> {
            onError(result.exception)
        }
        else -> {}
    }
}
