/*
 * Trampoline activity that passes its incoming intent to the deep-link delegate and then finishes
 * itself at once.
 */
package com.allenia.moov.utils.deeplink;

import android.app.Activity;
import android.os.Bundle;

public class DeepLinkActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new DeepLinkDelegate(new AppDeepLinkModuleLoader()).dispatchFrom(this);
        finish();
    }
}
