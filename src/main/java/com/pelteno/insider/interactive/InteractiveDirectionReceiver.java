/*
 * Builds a base notification from the broadcast's "title", "message" and "camp_id" extras, with a
 * delete intent that InteractiveUtils derives from camp_id. It then hands the notification to
 * InteractiveNotifier, which takes the interactive or non-interactive path according to the
 * "interactiveType" extra. The notifier's boolean result decides the outcome: the notification is
 * posted under the "notificationId" extra, or any notification with that id is cancelled. Any
 * exception goes to putException.
 */
package com.pelteno.insider.interactive;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.pelteno.insider.Insider;

public class InteractiveDirectionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            final NotificationCompat.Builder notificationBuilder;
            // From API 26 a notification must name a channel, so the channel-aware builder is used
            // there. Older releases use the channel-less constructor.
            if (Build.VERSION.SDK_INT >= 26) {
                notificationBuilder = new NotificationCompat.Builder(context, "InteractivePush");
            } else {
                notificationBuilder = new NotificationCompat.Builder(context);
            }
            int smallIconId = InteractiveUtils.getSmallIcon(context);
            notificationBuilder
                    .setSmallIcon(smallIconId)
                    .setContentTitle(intent.getStringExtra("title"))
                    .setContentText(intent.getStringExtra("message"))
                    .setTicker(intent.getStringExtra("message"))
                    .setDeleteIntent(InteractiveUtils.createDeleteIntent(context, intent.getStringExtra("camp_id")))
                    .setAutoCancel(true);

            // The channel is registered on every broadcast. Creating a channel whose id already
            // exists does not replace it, so repeating the call is harmless.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel notificationChannel = new NotificationChannel("InteractivePush",
                        "InteractivePush", NotificationManager.IMPORTANCE_LOW);
                notificationBuilder.setChannelId("InteractivePush");
                notificationManager.createNotificationChannel(notificationChannel);
            }

            Notification notification = notificationBuilder.build();

            boolean processed = false;

            // Only interactiveType 2 takes the interactive path. A missing extra reads as 0 and is
            // shown as non-interactive.
            if (intent.getIntExtra("interactiveType", 0) == 2) {
                processed = InteractiveNotifier.showInteractive(context, notification, intent, smallIconId);
            } else {
                processed = InteractiveNotifier.showNonInteractive(context, notification, intent, smallIconId);
            }

            // The same id is used for notify and cancel, so a failed build removes whatever was
            // previously posted under it. A missing extra gives 0.
            int tag = intent.getIntExtra("notificationId", 0);
            if (processed)
                notificationManager.notify(tag, notification);
            else
                notificationManager.cancel(tag);

        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
    }
}
