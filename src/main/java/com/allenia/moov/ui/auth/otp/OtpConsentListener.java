/*
 * Forwards SMS retriever results to OtpFragment: a consent intent is launched through the
 * fragment's resultLauncher, and a timeout is ignored.
 */
package com.allenia.moov.ui.auth.otp;

import android.content.Intent;

public final class OtpConsentListener implements SmsRetrieverReceiver.SmsListener {
    public final OtpFragment fragment;

    public OtpConsentListener(OtpFragment otpFragment) {
        this.fragment = otpFragment;
    }

    @Override // com.allenia.moov.ui.auth.otp.SmsRetrieverReceiver.SmsListener
    public void onTimeout() {
    }

    @Override // com.allenia.moov.ui.auth.otp.SmsRetrieverReceiver.SmsListener
    public void onConsentIntent(Intent intent) {
        this.fragment.resultLauncher.launch(intent);
    }
}
