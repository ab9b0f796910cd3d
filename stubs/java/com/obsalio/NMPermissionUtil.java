/* Stand-in for the Obsalio SDK (not served on Maven Central): permission checks. */
package com.obsalio;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class NMPermissionUtil {
    private NMPermissionUtil() {
    }

    public static boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
