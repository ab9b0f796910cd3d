/*
 * Handles a broadcast that carries a "camp_id" extra by deleting the app-private directory named
 * "interactive_push-" plus that id, along with everything inside it. The file work runs on a new
 * background thread, not in the receiver callback. Failures on either thread go to
 * Insider.Instance.putException instead of being thrown.
 */
package com.pelteno.insider.interactive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.Log;

import com.pelteno.insider.Insider;

import java.io.File;

public class DeleteInteractiveReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {
        Log.e("Insider", "DeleteInteractiveReceiver called");
        if (intent != null) {
            try {
                if (intent.hasExtra("camp_id")) {
                    final String campId = intent.getStringExtra("camp_id");

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                ContextWrapper contextWrapper = new ContextWrapper(context);
                                // getDir creates the directory if it does not exist, so the
                                // isDirectory check below also passes for an unknown id. A null
                                // camp_id yields the name "interactive_push-null".
                                File directory = contextWrapper.getDir("interactive_push-" + campId, Context.MODE_PRIVATE);

                                if (directory.isDirectory()) {
                                    InteractiveUtils.deleteRecursive(directory);
                                    // File.delete removes a directory only when it is empty, so
                                    // deleteRecursive must clear the contents first.
                                    directory.delete();
                                }
                            } catch (Exception e) {
                                Insider.Instance.putException(e);
                            }
                        }
                    }).start();
                }
            } catch (Exception e) {
                Insider.Instance.putException(e);
            }
        }
    }
}
