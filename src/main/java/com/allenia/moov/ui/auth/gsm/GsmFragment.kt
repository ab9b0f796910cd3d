/*
 * Runs the phone-number entry screen, binding GsmViewModel to the layout and keeping it in step
 * with the country picker. setupViews wires everything once. It first posts the picker's country
 * code and number validity to countryCode and loadingChannel, and from then on the picker and text
 * listeners keep those values current. Two handlers react to the view model: EnabledChangeHandler
 * reacts to loading, and GsmViewEventHandler reacts to one-shot events. Those events move on to
 * the OTP screen, show an error, or go back three seconds after a conflict. The device's
 * ANDROID_ID is written into uuid.
 */
package com.allenia.moov.ui.auth.gsm

import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.navigation.fragment.findNavController
import kotlin.reflect.KClass

import com.allenia.moov.R
import com.allenia.moov.data.AuthType
import com.allenia.moov.ui.auth.AuthActivity

import unnamed.ActionGsmToOtp
import unnamed.AuthActivityNavigator
import unnamed.BaseBindingFragment
import unnamed.GsmBinding
import unnamed.PhoneTextWatcher
import unnamed.Analytics2.trackSelectItem
import unnamed.observeEvents
import unnamed.observeValue
import unnamed.showKeyboard

class GsmFragment : BaseBindingFragment<GsmBinding, GsmViewModel>(R.layout.fragment_gsm) {

    override val viewModelClass: KClass<GsmViewModel> = GsmViewModel::class

    override fun setupViews() {
        binding.viewModel = viewModel
        // The analytics label depends on the flow: REGISTER logs "Registration" and every other
        // auth type logs "Login".
        if (viewModel.authType == AuthType.REGISTER) {
            trackSelectItem("", "Registration", "")
        } else {
            trackSelectItem("", "Login", "")
        }
        // Links the picker to the number field so that isValidFullNumber and the validity listener
        // judge the digits typed there.
        binding.codePicker.registerCarrierNumberEditText(binding.phoneNumberEditText)
        // The change listeners only fire on later changes, so the starting country code and
        // validity are posted here by hand.
        viewModel.countryCode.postValue(binding.codePicker.selectedCountryCode)
        viewModel.loadingChannel.postValue(binding.codePicker.isValidFullNumber)
        binding.phoneNumberEditText.showKeyboard()

        // Reacts to the view model's loading value, which is observed separately from the
        // loadingChannel posted to above.
        viewModel.loading.observeValue(this, EnabledChangeHandler(this))
        viewModel.events.observeEvents(this, GsmViewEventHandler(this))

        // Device id, with a fixed fallback when it is missing or blank
        viewModel.uuid.value =
            Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
                .let {
                    // ANDROID_ID can come back null. Both null and blank ids are replaced by the
                    // fixed fallback, so uuid always holds a non-blank string.
                    if (it == null || it.isBlank()) "null_device_id" else it
                }

        // The toolbar back action is wired only when the host is an AuthActivity that has a
        // toolbar; otherwise the left button is left untouched.
        val authActivity = (activity as? AuthActivity)
        if (authActivity != null) {
            val listener = AuthActivityNavigator(this)
            if (authActivity.hasToolbar()) {
                authActivity.binding.toolbar.onLeftButton = { listener.invoke() }
            }
        }

        // Changing the country changes which numbers are valid, so validity is re-posted along
        // with the new code.
        binding.codePicker.setOnCountryChangeListener {
            viewModel.countryCode.postValue(binding.codePicker.selectedCountryCode)
            viewModel.loadingChannel.postValue(binding.codePicker.isValidFullNumber)
        }

        // Receives the picker's own validity result each time it flips and forwards it unchanged.
        binding.codePicker.setPhoneNumberValidityChangeListener {
            viewModel.loadingChannel.postValue(it)
        }

        // The watcher gets the whole fragment, so it can reach both binding and viewModel.
        binding.phoneNumberEditText.addTextChangedListener(PhoneTextWatcher(this))
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * On every loading emission, true or false, it logs a "Mobile Number" analytics event. It then
     * sets the field's end-side drawable to the success icon when the value is true, or clears it
     * with 0 when false.
     */
    private class EnabledChangeHandler(private val fragment: GsmFragment) : (Boolean) -> Unit {
        override fun invoke(it: Boolean) {
            if (fragment.viewModel.authType == AuthType.REGISTER) {
                trackSelectItem("Mobile Number", "Registration", "")
            } else {
                trackSelectItem("Mobile Number", "Login", "")
            }
            fragment.binding.phoneNumberEditText.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (it) R.drawable.ic_success else 0,
                0
            )
        }
    }

    /**
     * Turns each view-model event into one action: navigating to OTP, showing an error, or going
     * back after a delay.
     */
    private class GsmViewEventHandler(private val fragment: GsmFragment) : (GsmAuthEvent) -> Unit {
        override fun invoke(event: GsmAuthEvent) {
            when (event) {
                is GsmAuthEvent.NavigateToOtp -> {
                    // Carries the auth type, token, country code, number and duration from the
                    // event into the OTP destination's arguments.
                    fragment.findNavController().navigate(
                        ActionGsmToOtp(
                            event.authType,
                            event.token,
                            event.countryCode,
                            event.phoneNumber,
                            event.duration
                        )
                    )
                }
                is GsmAuthEvent.ShowError -> {
                    fragment.showError(event.error.description)
                }
                is GsmAuthEvent.Conflict -> {
                    // Navigation back runs 3000 ms later on the main thread. The isAdded check
                    // skips it if the fragment has been detached in the meantime.
                    Handler(Looper.getMainLooper()).postDelayed(
                        { if (fragment.isAdded) fragment.findNavController().navigateUp() },
                        3000
                    )
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
