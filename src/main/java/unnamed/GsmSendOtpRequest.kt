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
    val prefixValue = prefix.value
    val numberValue = number.value
    // Spaces are stripped so that a formatted prefix and number join into a single plain string.
    val fullNumber = ("$prefixValue$numberValue").replace(" ", "")
    val result: Result<MfaResponse>? = when (authType) {
        // If neither the stored uuid nor uuid.value is available, no request is sent and result
        // stays null.
        AuthType.LOGIN -> (authRepository.getUuid() ?: uuid.value)?.let { loginRepository.sendOtp(fullNumber, it) }
        AuthType.REGISTER -> (authRepository.getUuid() ?: uuid.value)?.let { registerRepository.sendOtp(fullNumber, it) }
    }
    lastSentNumber.value = number.value
    // Stored as epoch milliseconds minus 1,800,000 (30 minutes), kept as a string.
    resendAvailableAt.value = (System.currentTimeMillis() - 1800000).toString()
    setLoading(false)
    // A null result falls into the else branch, so neither success nor error handling runs.
    when (result) {
        is Result.Success -> {
            Analytics.logEvent("otp-send")
            otpToken.value = result.data.token
            onOtpSent(result.data.duration, result.data.token)
        }
        is Result.Error -> {
            onError(result.exception)
        }
        else -> {}
    }
}
