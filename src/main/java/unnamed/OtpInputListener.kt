/*
 * Copies the code typed into the digit boxes into the view model's codeChannel.
 */
package unnamed

import com.allenia.moov.ui.auth.otp.OtpFragment
import `in`.aabhasjindal.otptextview.OTPListener

/** Hands the code typed into the digit boxes to the code screen's view model. */
class OtpInputListener(private val fragment: OtpFragment) : OTPListener {
    override fun onInteractionListener() {
        // Reads the text through the view's b field; if that field or its text is null, an empty
        // string is sent.
        fragment.viewModel.codeChannel.value = fragment.binding.otpView.b?.text?.toString().orEmpty()
    }

    override fun onOTPComplete(otp: String) {
        // Both callbacks write the same channel, so the latest write wins.
        fragment.viewModel.codeChannel.value = otp
    }
}
