/*
 * Picks the first pre-login screen. setupViews registers the event observer, records the device
 * id, then follows an app link to a web page, navigates by the PreLoginActivity flags, or starts
 * the app version check. The view model answers through events: an update dialog, or no update,
 * which leads to onboarding or device setup. Later steps end in Idle, which hands control back to
 * the activity, or in Loading or Retry, which clear stored auth before moving to onboarding or
 * welcome.
 */
package com.allenia.moov.ui.prelogin.splash

import android.provider.Settings
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.allenia.moov.R
import com.allenia.moov.ui.prelogin.PreLoginActivity
import java.util.Locale
import kotlinx.coroutines.launch
import unnamed.AnalyticsIdentity
import unnamed.BaseBindingFragment
import unnamed.FragmentSplashBinding
import unnamed.JailbreakDetector
import unnamed.LottieDialog
import unnamed.WebViewNavDirections
import unnamed.observe

class SplashFragment : BaseBindingFragment<FragmentSplashBinding, SplashViewModel>(R.layout.fragment_splash) {
    override val viewModelClass = SplashViewModel::class

    override fun setupViews() {
        binding.executePendingBindings()
        // Registered before the routing below starts the version check, so the events that check
        // posts reach this when block.
        observe(viewModel.events, this) { event ->
            when (event) {
                is SplashEvent.Idle -> {
                    // Analytics identity is set only when a user is stored, using the user and
                    // language held by the app session.
                    if (viewModel.preferenceManager.user != null) {
                        val stateHolder = viewModel.priceRuleStore.appSession
                        AnalyticsIdentity.identify(stateHolder.user, stateHolder.language)
                    }
                    (activity as? PreLoginActivity)?.proceed()
                }
                is SplashEvent.ShowForceUpdateModal -> {
                    // A forced update uses the mandatory layout with only an update button, while
                    // the optional one adds a close button wired to UpdateDialogCloseListener.
                    if (event.isForce) {
                        LottieDialog(
                            requireContext(), 1, null, false, getString(R.string.btn_Update),
                            ForceUpdateDialogListener(this@SplashFragment, event), null,
                            R.layout.view_force_update_mandatory_dialog, null, null, null, false, null, null, null, null
                        ).show()
                    } else {
                        LottieDialog(
                            requireContext(), 1, null, false, getString(R.string.btn_Update),
                            UpdateDialogListener(this@SplashFragment, event), null,
                            R.layout.view_force_update_dialog, getString(R.string.close), UpdateDialogCloseListener(this@SplashFragment),
                            null, false, null, null, null, null
                        ).show()
                    }
                }
                is SplashEvent.Navigate -> showError()
                is SplashEvent.Loading -> {
                    viewModel.preferenceManager.clearAuth()
                    findNavController().navigate(R.id.action_splash_to_onboarding)
                }
                is SplashEvent.NoUpdate -> {
                    // The device language is stored only when none is saved, so a language chosen
                    // earlier is kept.
                    if (viewModel.preferenceManager.language == null) {
                        viewModel.preferenceManager.language = Locale.getDefault().language
                    }
                    // When the onboarding flag is set, device setup is skipped here and the user
                    // goes straight to onboarding.
                    if (PreLoginActivity.isOnboarding) {
                        findNavController().navigate(R.id.action_splash_to_onboarding)
                    } else {
                        viewModel.initDevice(requireContext())
                    }
                }
                is SplashEvent.Retry -> {
                    viewModel.preferenceManager.clearAuth()
                    findNavController().navigate(R.id.action_splash_to_welcome)
                }
            }
        }

        var mDeviceId = Settings.Secure.getString(
            requireContext().contentResolver,
            Settings.Secure.ANDROID_ID
        )

        // A missing or blank ANDROID_ID is replaced by a fixed marker, so later steps always get a
        // non-empty id.
        if (mDeviceId.isNullOrBlank()) {
            mDeviceId = "null_device_id"
        }

        // The stored uuid keeps the plain device id, only the live value is marked
        viewModel.deviceId.value =
            if (JailbreakDetector(requireContext()).isJailbroken()) mDeviceId + "-jailbroken" else mDeviceId
        // commit = true writes the preference synchronously before the code continues.
        viewModel.preferenceManager.prefs.edit(commit = true) {
            putString("uuid", mDeviceId)
        }

        val appLinkUrl = requireActivity().intent.data
        // Only links under website_url followed by tr/sayfa/ or en/sayfa/ open the in-app web view
        // with the full link; any other link falls through to the same flag checks as a launch
        // without a link.
        if (appLinkUrl != null && appLinkUrl.toString() != "") {
            if (appLinkUrl.toString().startsWith(requireContext().getString(R.string.website_url) + "tr/sayfa/") || appLinkUrl.toString()
                    .startsWith(requireContext().getString(R.string.website_url) + "en/sayfa/")
            ) {
                val action =
                    WebViewNavDirections.actionToWebView(
                        false,
                        "",
                        requireActivity().intent.data.toString(),
                        false
                    )
                findNavController().navigate(action)
            } else if (PreLoginActivity.isSlideOnboarding) {
                findNavController().navigate(R.id.action_splash_to_slideOnboardingFragment2)
            } else if (PreLoginActivity.isOnboarding) {
                findNavController().navigate(R.id.action_splash_to_onboarding)
            } else if(PreLoginActivity.isWelcome){
                findNavController().navigate(R.id.action_splash_to_welcome)
            }else{
                // When no flag is set, the version check runs in the view-model scope and its
                // result arrives through the events observed above.
                viewModel.viewModelScope.launch { CheckAppVersionCoroutine(viewModel, null).invokeSuspend(Unit) }
            }
        } else if (PreLoginActivity.isSlideOnboarding) {
            findNavController().navigate(R.id.action_splash_to_slideOnboardingFragment2)

        } else if (PreLoginActivity.isOnboarding) {
            findNavController().navigate(R.id.action_splash_to_onboarding)
        } else if(PreLoginActivity.isWelcome) {
            findNavController().navigate(R.id.action_splash_to_welcome)
        } else {
           viewModel.viewModelScope.launch { CheckAppVersionCoroutine(viewModel, null).invokeSuspend(Unit) }
        }
    }
}
