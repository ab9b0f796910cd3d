/*
 * Dialog click handler bound to the OTP fragment that dismisses the dialog and then starts
 * PreLoginActivity from the fragment's context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.allenia.moov.ui.auth.otp.OtpFragment;
import com.allenia.moov.ui.prelogin.PreLoginActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutDialogListener implements Callback2 {

    public final OtpFragment fragment;

    public LogoutDialogListener(OtpFragment otpFragment) {
        this.fragment = otpFragment;
    }

    @Override
    public final void onClick(LottieDialog lottieDialog) {
        Intrinsics.checkNotNullParameter(lottieDialog, "dialog");
        lottieDialog.dismiss();
        OtpFragment otpFragment = this.fragment;
        // Throws if the fragment is already detached, so the dialog must only be clicked while the
        // fragment is attached.
        Context requireContext = otpFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        otpFragment.startActivity(new Intent(requireContext, (Class<?>) PreLoginActivity.class));
    }
}
