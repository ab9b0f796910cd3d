/*
 * Pulls a one-time code out of a retrieved SMS and hands it to the screen's setOtpString.
 * initSMSHelper must run first, because it stores the activity and builds the pattern the receiver
 * matches with. registerSMSReceiver then starts the retriever and registers the receiver.
 * unregisterSMSReceiver removes the receiver only while the registered flag is set.
 */
package com.garrevo.common.helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.garrevo.common.activities.VSMSReaderActivity;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the one-time code of an incoming SMS through the SMS Retriever API and hands it to the
 * activity (setOtpString). The code is the first group of 4 to 8 digits after the prefix given to
 * initSMSHelper.
 */
public class OTPSMSHelper {

    private VSMSReaderActivity activity;
    private Pattern codePattern;
    private boolean registered;

    /**
     * The receiver silently drops a broadcast with any other action, any status other than
     * SUCCESS, a missing message, or a message with no match.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            if (extras == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                return;
            }
            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
            if (status != null && status.getStatusCode() == CommonStatusCodes.SUCCESS) {
                String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
                Matcher m = message == null ? null : codePattern.matcher(message);
                if (m != null && m.find()) {
                    activity.setOtpString(m.group(1));
                }
            }
        }
    };

    public void initSMSHelper(VSMSReaderActivity activity, String prefix) {
        this.activity = activity;
        // Quoting makes the prefix match literally, \D* skips non-digits, and the group takes 4 to
        // 8 digits. With prefix "Code:", the text "Code: 123456 ok" gives 123456. "Code: 12-3456"
        // gives nothing, because \D* cannot cross the 12.
        this.codePattern = Pattern.compile(Pattern.quote(prefix == null ? "" : prefix) + "\\D*(\\d{4,8})");
    }

    public void registerSMSReceiver() {
        SmsRetriever.getClient(activity).startSmsRetriever();
        // Only a sender holding SmsRetriever.SEND_PERMISSION reaches the receiver; it is exported
        // because the broadcast comes from outside the app.
        ContextCompat.registerReceiver(activity, receiver, new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED);
        registered = true;
    }

    public void unregisterSMSReceiver() {
        if (registered) {
            activity.unregisterReceiver(receiver);
            registered = false;
        }
    }
}
