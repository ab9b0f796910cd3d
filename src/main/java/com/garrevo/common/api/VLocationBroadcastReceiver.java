/*
 * Broadcast receiver that compares the action of each non-null incoming intent against
 * ACTION_PROCESS_UPDATES.
 */
package com.garrevo.common.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver for location update broadcasts.
 */
public class VLocationBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = "VBroadcastReceiver";

    /**
     * Package-private so that code in this package can build intents with the same action. Because
     * equals is called on the constant, a null action just fails to match.
     */
    static final String ACTION_PROCESS_UPDATES =
            "com.google.android.gms.location.sample.backgroundlocationupdates.action" +
                    ".PROCESS_UPDATES";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_PROCESS_UPDATES.equals(action)) {

            }
        }
    }
}
