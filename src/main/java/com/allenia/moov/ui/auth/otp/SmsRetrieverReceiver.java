package com.allenia.moov.ui.auth.otp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the SMS retriever broadcast. smsBroadcastReceiverListener must be assigned before a
 * broadcast arrives, or onReceive reaches Intrinsics.n.
 */
public final class SmsRetrieverReceiver extends BroadcastReceiver {
    public SmsListener smsBroadcastReceiverListener;

    public interface SmsListener {
        void onConsentIntent(Intent intent);

        void onTimeout();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Status status;
        // A null intent or any other action is ignored.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "com.google.android.gms.auth.api.phone.SMS_RETRIEVED")) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                status = (Status) extras.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
            } else {
                status = null;
            }
            Integer valueOf = status != null ? Integer.valueOf(status.getStatusCode()) : null;
            // Status 0 (CommonStatusCodes.SUCCESS) forwards the consent intent, and 15 (TIMEOUT)
            // calls onTimeout. A missing status or any other code does nothing.
            if (valueOf != null && valueOf.intValue() == 0) {
                // extras is non-null here, because the status was just read from it.
                Intent intent2 = (Intent) extras.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT");
                SmsListener smsListener2 = this.smsBroadcastReceiverListener;
                if (smsListener2 != null) {
                    smsListener2.onConsentIntent(intent2);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("smsBroadcastReceiverListener");
                    throw null;
                }
            } else if (valueOf != null && valueOf.intValue() == 15) {
                SmsListener smsListener3 = this.smsBroadcastReceiverListener;
                if (smsListener3 != null) {
                    smsListener3.onTimeout();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("smsBroadcastReceiverListener");
                    throw null;
                }
            }
        }
    }
}
