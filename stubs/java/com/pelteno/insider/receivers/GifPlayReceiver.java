/* Stand-in for the Insider SDK (not served on Maven Central; the tree holds only some of its files): a tap on "play" of a GIF notification starts its GIF
 * service again with the notification's extras. */
package com.pelteno.insider.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GifPlayReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent play = new Intent(intent).setClassName(context, "com.pelteno.insider.services.GifPlayService");
        context.startService(play);
    }
}
