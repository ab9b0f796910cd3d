/*
 * Receives the SMS retriever broadcast and passes its outcome to the single SmsListener stored in
 * smsBroadcastReceiverListener, which OtpConsentListener implements for OtpFragment. Only the
 * SMS_RETRIEVED action is handled; its status and consent intent arrive as parcelable extras.
 */
package com.allenia.moov.ui.auth.otp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the SMS retriever broadcast. smsBroadcastReceiverListener must be assigned before a
 * broadcast arrives, or onReceive throws UninitializedPropertyAccessException.
 */
public final class SmsRetrieverReceiver extends BroadcastReceiver {
    public SmsListener smsBroadcastReceiverListener;

    public interface SmsListener {
        /**
         * Called with the consent intent taken from a successful broadcast, which is null if that
         * extra is absent.
         */
        void onConsentIntent(Intent intent);

        void onTimeout();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Status status;
        // A null intent yields a null action, which fails this comparison, so the broadcast is
        // ignored.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "com.google.android.gms.auth.api.phone.SMS_RETRIEVED")) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                status = (Status) extras.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
            } else {
                status = null;
            }
            Integer statusCode = status != null ? Integer.valueOf(status.getStatusCode()) : null;
            // SUCCESS forwards the consent intent, and TIMEOUT calls onTimeout. A missing status
            // or any other code does nothing.
            if (statusCode != null && statusCode.intValue() == CommonStatusCodes.SUCCESS) {
                // extras is non-null here because a status code was just read from it.
                Intent consentIntent = (Intent) extras.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT");
                SmsListener listener = this.smsBroadcastReceiverListener;
                if (listener != null) {
                    listener.onConsentIntent(consentIntent);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("smsBroadcastReceiverListener");
                    // Never reached, since the call above always throws.
                    throw null;
                }
            } else if (statusCode != null && statusCode.intValue() == CommonStatusCodes.TIMEOUT) {
                SmsListener listener = this.smsBroadcastReceiverListener;
                if (listener != null) {
                    listener.onTimeout();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("smsBroadcastReceiverListener");
                    throw null;
                }
            }
        }
    }
}
