/*
 * Drives the splash start-up sequence and reports its outcome to the fragment through the events
 * LiveData. initDevice fetches a Firebase Messaging token when none is stored. When a token is
 * stored, it registers the device if no device info is saved, or otherwise checks the stored
 * device in a coroutine. continueProcess loads price rules, caches them on success, and in either
 * case picks the start destination.
 */
package com.allenia.moov.ui.prelogin.splash

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ApiService
import unnamed.AppPreferences
import unnamed.AuthApi
import unnamed.BaseViewModel
import unnamed.CancelRentRepository
import unnamed.CheckDeviceCoroutine
import unnamed.Event
import unnamed.FcmTokenCompleteListener
import unnamed.RefreshTokenCoroutine
import unnamed.RegisterDeviceCoroutine
import unnamed.Result

class SplashViewModel(
    val preferenceManager: AppPreferences,
    val sessionRepository: AuthApi,
    val priceRuleRepository: ApiService,
    val priceRuleStore: CancelRentRepository
) : BaseViewModel() {
    /**
     * events is the same object as viewEvents, and postValue is used so results can be posted from
     * background threads such as the IO scope in registerDevice.
     */
    val viewEvents: MutableLiveData<Event<SplashEvent>> = MutableLiveData()
    val events = viewEvents
    /**
     * Never reset, so the limit counts failures across every initDevice call on this instance.
     */
    private var retryCount = 0
    val deviceId = MutableLiveData<String>()

    fun initDevice(context: Context) {
        if (preferenceManager.fcmToken.isNullOrEmpty()) {
            try {
                FirebaseMessaging.getInstance().token
                    .addOnCompleteListener(FcmTokenCompleteListener(this, context))
            } catch (ex: IOException) {
                // After an IOException the method calls itself while fewer than three retries have
                // been made, then gives up on the token and continues with the price rules.
                if (retryCount < 3) {
                    retryCount++
                    initDevice(context)
                } else {
                    continueProcess()
                }
            }
        } else {
            if (preferenceManager.deviceInfo == null) {
                registerDevice(context, null)
            } else {
                viewModelScope.launch(block = CheckDeviceCoroutine(this@SplashViewModel))
            }
        }
    }

    fun continueProcess() {
        viewModelScope.launch {
            val result = priceRuleRepository.getPriceRules()
            when (result) {
                is Result.Success -> {
                    val priceRules = result.data
                    priceRuleStore.setPriceRules(priceRules)
                    resolveStartDestination(this@SplashViewModel)
                }
                is Result.Error -> resolveStartDestination(this@SplashViewModel)
            }
        }
    }

    fun registerDevice(context: Context, token: String?) {
        CoroutineScope(Dispatchers.IO).launch(block = RegisterDeviceCoroutine(context, this@SplashViewModel, token))
    }

    companion object {
        fun resolveStartDestination(viewModel: SplashViewModel) {
            // Without an auth token, a missing onboarding key counts as false and yields Loading,
            // while a stored true yields Retry. The fragment clears auth for both, sending Loading
            // to onboarding and Retry to welcome. With a token, the refresh coroutine runs
            // instead.
            if (viewModel.preferenceManager.token == null) {
                val onboardingComplete = viewModel.preferenceManager.prefs
                    .takeIf { it.contains("onboarding") }
                    ?.getBoolean("onboarding", false) ?: false
                if (!onboardingComplete) {
                    viewModel.viewEvents.postValue(Event(SplashEvent.Loading.INSTANCE))
                } else {
                    viewModel.viewEvents.postValue(Event(SplashEvent.Retry.INSTANCE))
                }
            } else {
                viewModel.viewModelScope.launch(block = RefreshTokenCoroutine(viewModel))
            }
        }

        @JvmStatic
        fun convertVersionToNumber(viewModel: SplashViewModel,appVesion:String): String {

            val versions = appVesion.split(".")

            // Packs major, minor and patch into one number; for example, 2.5.13 gives 2*10000 +
            // 5*100 + 13 = 20513.
            val finalVersion = versions[0].toInt() * 10000 + versions[1].toInt() * 100 + versions[2].toInt()

            return finalVersion.toString()
        }
    }
}
