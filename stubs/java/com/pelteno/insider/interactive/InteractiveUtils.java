/* Stand-in for the Insider SDK (not served on Maven Central; the tree holds only some of its files): helpers of interactive pushes. */
package com.pelteno.insider.interactive;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.io.File;

final class InteractiveUtils {
    private InteractiveUtils() {
    }

    /** The drawable insider_notification_icon, else the app's icon. */
    static int getSmallIcon(Context context) {
        int id = context.getResources().getIdentifier("insider_notification_icon", "drawable", context.getPackageName());
        return id != 0 ? id : context.getApplicationInfo().icon;
    }

    /** Broadcast when the push is dismissed, so its campaign's files are deleted. */
    static PendingIntent createDeleteIntent(Context context, String campaignId) {
        Intent intent = new Intent("delete_interactive_push").setPackage(context.getPackageName()).putExtra("camp_id", campaignId);
        return PendingIntent.getBroadcast(context, campaignId == null ? 0 : campaignId.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    static void deleteRecursive(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
                child.delete();
            }
        }
    }
}
