/*
 * A suspend block, run from the splash view model, that assembles a DeviceInfo, sends it through
 * priceRuleRepository and then calls continueProcess.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.allenia.moov.data.DeviceInfo
import com.allenia.moov.ui.prelogin.splash.SplashViewModel
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/**
 * Registers this device with the backend (id, model, language, OS version, push token) and keeps
 * what the backend stored; the start goes on whether or not that worked. A null token means the
 * stored push token.
 */
class RegisterDeviceCoroutine(
    private val context: Context,
    private val viewModel: SplashViewModel,
    private val token: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val preferences = viewModel.preferenceManager
        // The device id falls back from the view model's value to ANDROID_ID and finally to the
        // literal null_device_id; the language uses the stored setting before the system locale's
        // code, and the push token ends as an empty string when none is stored.
        val deviceInfo = DeviceInfo(
            deviceId = viewModel.deviceId.value
                ?: Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "null_device_id",
            deviceModel = Build.MODEL,
            lang = preferences.language ?: Locale.getDefault().language,
            osVersion = Build.VERSION.RELEASE,
            pushToken = token ?: preferences.fcmToken.orEmpty()
        )
        val result = viewModel.priceRuleRepository.registerDevice(deviceInfo)
        // An error result is dropped, neither stored nor reported.
        if (result is Result.Success) {
            preferences.deviceInfo = result.data
        }
        viewModel.continueProcess()
    }
}
