/*
 * Refreshes the device record using SplashViewModel's preferences and repository. It then always
 * hands control back through continueProcess.
 */
package unnamed

import com.allenia.moov.ui.prelogin.splash.SplashViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * A device registered before: sends its stored record again, with the push token and language
 * stored now, so the backend's copy follows changes made since; the start goes on either way.
 */
class CheckDeviceCoroutine(private val viewModel: SplashViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val preferences = viewModel.preferenceManager
        val stored = preferences.deviceInfo
        if (stored != null) {
            // A missing language is sent as an empty string, and a missing push token leaves the
            // stored token in place.
            val current = stored.withLang(preferences.language ?: "")
            preferences.fcmToken?.let { current.pushToken = it }
            val result = viewModel.priceRuleRepository.registerDevice(current)
            // On failure the stored record is kept unchanged, so it is still present and sent
            // again on the next start.
            if (result is Result.Success) {
                preferences.deviceInfo = result.data
            }
        }
        viewModel.continueProcess()
    }
}
