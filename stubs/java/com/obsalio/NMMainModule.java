/* Stand-in for the Obsalio SDK (not served on Maven Central): sets the SDK's parts up at app start. */
package com.obsalio;

import android.content.Context;

public final class NMMainModule {
    private NMMainModule() {
    }

    public static void initializeDI(Context context) {
        NMSDKModule.init(context);
    }
}
