/*
 * Reacts to a broadcast carrying a "notification_id" extra by calling
 * InsiderHelper.cancelNotification for that id on a new background thread. A null intent, or one
 * without the extra, is ignored, and exceptions in the callback itself are swallowed.
 */
package com.pelteno.insider.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.pelteno.insider.Insider;
import com.pelteno.insider.InsiderHelper;

public class DeleteGifReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, Intent intent) {
        try {
            Log.e("Insider", "DeleteGifReceiver called");
            if (intent != null) {
                if (intent.hasExtra("notification_id")) {
                    // The hasExtra check above ensures the fallback 0 is never used for an absent
                    // id.
                    final int notificationId = intent.getIntExtra("notification_id", 0);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                InsiderHelper.cancelNotification(context, notificationId);
                            } catch (Exception e) {
                                Insider.Instance.putException(e);
                            }
                        }
                    }).start();
                }
            }
        } catch (Exception e) {

        }
    }
}
