/*
 * Runs the SMS code verification screen. setupViews starts a countdown, asks the SMS Retriever API
 * for user consent, and wires the toolbar and code input. A receiver is registered in onStart and
 * unregistered in onStop. A consent result that comes back through resultLauncher has its first
 * four-digit run put into the code view. OtpCountDownTimer posts the seconds left into
 * durationChannel and, when it finishes, turns the resend text active and sets loadingChannel to
 * true. OtpViewEventHandler maps view-model events to errors, navigation, finishing the activity,
 * or a restarted countdown. Because startCountdown assigns the lateinit ticker, it must run before
 * anything cancels it.
 */
package com.allenia.moov.ui.auth.otp

import android.content.Intent
import android.content.IntentFilter
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.allenia.moov.R
import com.allenia.moov.data.AuthType
import com.allenia.moov.ui.auth.AuthActivity
import kotlin.reflect.KClass

import unnamed.ActionOtpToResend
import unnamed.BaseBindingFragment
import unnamed.ConsentIntentHandler
import unnamed.LogoutDialogListener
import unnamed.LottieDialog
import unnamed.OtpFragmentBinding
import unnamed.OtpInputListener
import unnamed.formatPhoneNumber
import unnamed.formatResourceHtml
import unnamed.hideKeyboard
import unnamed.observeEvents
import unnamed.observeValue
import unnamed.Analytics2.trackSelectItem

class OtpFragment : BaseBindingFragment<OtpFragmentBinding, OtpViewModel>(R.layout.fragment_otp) {

    override val viewModelClass: KClass<OtpViewModel> = OtpViewModel::class
    /**
     * Assigned only in startCountdown. Each call builds a new timer.
     */
    private lateinit var ticker: OtpCountDownTimer
    /**
     * A fresh instance is built in every onStart and unregistered in the matching onStop.
     */
    private lateinit var smsBroadcastReceiver: SmsRetrieverReceiver
    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the fragment is created. Any result intent is handed to ActivityResultHandler.
     */
    @JvmField
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            ActivityResultHandler(this)(result.data)
        }
    /**
     * Sets how many digits the SMS regex extracts.
     */
    private val otpLength = 4

    override fun setupViews() {
        binding.viewModel = viewModel
        viewModel.isCodeValid.observeValue(this, OtpEnabledChangeHandler(this))
        viewModel.events.observeEvents(this, OtpViewEventHandler(this))
        startCountdown()

        // A null sender lets a consent prompt appear for a one-time-code SMS from any sender.
        SmsRetriever.getClient(requireActivity()).startSmsUserConsent(null)
            .addOnSuccessListener(ConsentIntentHandler(this))

        if (viewModel.authType == AuthType.REGISTER) {
            trackSelectItem("SMS Verification", "Registration", "")
            binding.toolbar.setTitleRes(R.string.register)
        } else {
            trackSelectItem("SMS Verification", "Login", "")
            binding.toolbar.setTitleRes(R.string.sms_code)
        }

        // The ticker is cancelled before leaving so it stops posting durations for a screen that
        // is going away.
        binding.toolbar.onLeftButton = {
            ticker.cancel()
            requireActivity().onBackPressed()
        }

        binding.otpView.setOtpListener(OtpInputListener(this))

        // Shows the number as "+<countryCode> <phoneNumber>" inside the description resource.
        binding.subtitleText.text = requireContext().formatResourceHtml(
            R.string.sms_code_description,
            "+" + viewModel.countryCode + " " + viewModel.phoneNumber
        )
    }

    override fun onDestroy() {
        // If ticker was never assigned, reading it throws UninitializedPropertyAccessException,
        // which is a RuntimeException. It is caught so super.onDestroy still runs.
        try {
            ticker.cancel()
            super.onDestroy()
        } catch (re: RuntimeException) {
            super.onDestroy()
        }
    }

    override fun onStart() {
        super.onStart()
        // The listener is attached before registration so the first broadcast already has
        // somewhere to go.
        smsBroadcastReceiver = SmsRetrieverReceiver().apply {
            smsBroadcastReceiverListener = OtpConsentListener(this@OtpFragment)
        }
        // Passing SmsRetriever.SEND_PERMISSION means only senders holding that permission can
        // deliver this action.
        IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
            .also { context?.registerReceiver(smsBroadcastReceiver, it, SmsRetriever.SEND_PERMISSION, null) }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart.
        requireContext().unregisterReceiver(smsBroadcastReceiver)
    }

    /**
     * Focuses the code input, resets durationChannel to durationSeconds, sets loadingChannel to
     * false, and starts a new timer. For example, 60 seconds becomes a 60000 ms timer, and a null
     * duration becomes 0 ms.
     */
    fun startCountdown() {
        binding.otpView.b?.requestFocus()
        viewModel.durationChannel.value = viewModel.durationSeconds
        viewModel.loadingChannel.postValue(false)
        try {
            ticker = OtpCountDownTimer((viewModel.durationChannel.value?.times(1000)?.toLong() ?: 0L)).apply {
                start()
            }
        } catch (e: IllegalStateException) {
        }
    }

    /**
     * Only in the REGISTER flow, it sends an Adjust sign-up event on every isCodeValid emission,
     * whatever its value.
     */
    private class OtpEnabledChangeHandler(private val fragment: OtpFragment) : (Boolean) -> Unit {
        override fun invoke(it: Boolean) {
            if (fragment.viewModel.authType == AuthType.REGISTER) {
                val adjustEvent = AdjustEvent("YOUR_ADJUST_EVENT_TOKEN")
                adjustEvent.addCallbackParameter("adj_signup_method", "adj_signup_method")
                Adjust.trackEvent(adjustEvent)
            }
        }
    }

    private class OtpViewEventHandler(private val fragment: OtpFragment) : (OtpViewEvent) -> Unit {
        override fun invoke(event: OtpViewEvent) {
            when (event) {
                is OtpViewEvent.ShowGsmNumberChangedModal -> {
                    // Shows the number-changed dialog with its single button labelled okay_v2 and
                    // handled by LogoutDialogListener. The event's description is put into the
                    // layout's description_text_view.
                    LottieDialog(
                        fragment.requireContext(),
                        1,
                        null,
                        null,
                        fragment.getString(R.string.okay_v2),
                        LogoutDialogListener(
                            fragment
                        ),
                        null,
                        R.layout.view_gsm_changed_dialog,
                        null,
                        null,
                        hashMapOf(
                            R.id.description_text_view to event.description
                        ),
                        false,
                        null,
                        null,
                        null,
                        null
                    ).show()
                }
                is OtpViewEvent.ShowAlreadyRegisteredError -> {
                    // The code is cleared in both the view model and the input so the stale entry
                    // can't be resubmitted.
                    fragment.showError(event.detail)
                    fragment.viewModel.codeChannel.value = ""
                    fragment.binding.otpView.setOTP("")
                    // Goes back 2000 ms later, but only if the view still exists and state isn't
                    // saved, since navigating after state save can throw.
                    Handler(Looper.getMainLooper()).postDelayed(
                        { if (fragment.view != null && !fragment.isStateSaved) fragment.findNavController().navigateUp() },
                        2000
                    )
                }
                is OtpViewEvent.ShowError -> {
                    fragment.showError(event.error.description)
                    fragment.viewModel.codeChannel.value = ""
                    fragment.binding.otpView.setOTP("")
                    // MFA_NOT_FOUND and USER_NOT_FOUND leave the screen, while any other error,
                    // such as WRONG_SMS_CODE, keeps it open for another try.
                    when(event.error){
                        OtpError.MFA_NOT_FOUND -> fragment.findNavController().navigateUp()
                        OtpError.USER_NOT_FOUND -> fragment.findNavController().navigateUp()
                        else ->{
                        }
                    }
                }
                is OtpViewEvent.Verified -> {
                    // Closes the keyboard, asks the host to open the main screen, stops the timer
                    // and finishes the current activity.
                    hideKeyboard(fragment.requireView())
                    (fragment.activity as? AuthActivity)?.navigateToMain()
                    fragment.ticker.cancel()
                    fragment.requireActivity().finish()
                }
                is OtpViewEvent.Resent -> {
                    // Stops the countdown and moves to the resend screen. The formatted phone
                    // number is passed under "arg_phone_item".
                    hideKeyboard(fragment.requireView())
                    fragment.ticker.cancel()
                    val action = ActionOtpToResend()
                    action.mArguments.put(
                        "arg_phone_item", formatPhoneNumber(
                            fragment.viewModel.countryCode,
                            fragment.viewModel.phoneNumber
                        )
                    )
                    fragment.findNavController().navigate(action)
                }
                is OtpViewEvent.Loading -> {
                    // Restarts the timer from the view model's duration and dims the resend text
                    // while it counts.
                    fragment.startCountdown()
                    fragment.binding.resendText.setTextColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.dimmed_text
                        )
                    )
                }
                is OtpViewEvent.Unavailable -> {
                    // Shows the resend error, turns the resend text to the active color, and sets
                    // loadingChannel to true.
                    fragment.showError(R.string.resend_error)
                    fragment.binding.resendText.setTextColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.Primary60
                        )
                    )
                    fragment.viewModel.loadingChannel.postValue(true)
                }
                is OtpViewEvent.Closed -> fragment.startCountdown()
            }
        }
    }

    /**
     * Runs when the consent activity returns. A null intent changes nothing.
     */
    private class ActivityResultHandler(private val fragment: OtpFragment) : (Intent?) -> Unit {
        override fun invoke(data: Intent?) {
            fragment.run {
                data?.let {
                    // Pull the first run of otpLength digits out of the SMS body
                    val code = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)?.let { message ->
                        Regex("(\\d{${otpLength}})").find(message)?.value ?: ""
                    }
                    // code is null only when the SMS extra is missing. A message with no
                    // four-digit run gives "", which clears the input. For example, "code 123456"
                    // gives "1234", because the regex takes the first four digits of the run.
                    code?.let { binding.otpView.setOTP(it) }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Ticks once a second. As an inner class it reads the fragment's binding and viewModel
     * directly.
     */
    inner class OtpCountDownTimer(millis: Long) : CountDownTimer(millis, 1000) {
        override fun onFinish() {
            binding.resendText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.Primary60
                )
            )
            // When time runs out, submit is disabled and loadingChannel is set to true.
            binding.submitButton.setButtonEnabled(false)
            viewModel.loadingChannel.postValue(true)
        }

        /**
         * Whole seconds are taken by integer division, so 59999 ms posts 59.
         */
        override fun onTick(millisUntilFinished: Long) {
            (millisUntilFinished / 1000).toInt().let { viewModel.durationChannel.postValue(it) }
        }
    }

}
