/* Stand-in for the Insider SDK (not served on Maven Central; the tree holds only some of its files): fills an interactive push's notification. */
package com.pelteno.insider.interactive;

import android.app.Notification;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import java.io.File;

final class InteractiveNotifier {
    private InteractiveNotifier() {
    }

    /** Needs the campaign's downloaded files (dir interactive_push-<camp_id>); false without them. */
    static boolean showInteractive(Context context, Notification notification, Intent intent, int smallIconId) {
        File dir = new ContextWrapper(context).getDir("interactive_push-" + intent.getStringExtra("camp_id"), Context.MODE_PRIVATE);
        String[] files = dir.list();
        return files != null && files.length > 0 && showNonInteractive(context, notification, intent, smallIconId);
    }

    /** Shown when the push has a title or a message. */
    static boolean showNonInteractive(Context context, Notification notification, Intent intent, int smallIconId) {
        return intent.getStringExtra("title") != null || intent.getStringExtra("message") != null;
    }
}
