/* Stand-in for OtpTextView (in.aabhasjindal.otptextview, JitPack only, not served on Maven Central): what the input reports. */
package in.aabhasjindal.otptextview;

public interface OTPListener {
    /** The user typed or removed a digit. */
    void onInteractionListener();

    /** All digits are in. */
    void onOTPComplete(String otp);
}
