/* Stand-in for the Obsalio SDK (not served on Maven Central): the SDK's parts, made once NMMainModule set it up. */
package com.obsalio;

import android.content.Context;

public final class NMSDKModule {
    private static final ObsalioLogger logger = new ObsalioLogger();
    private static final RequestSender requestSender = new RequestSender();
    private static final NMStateManager stateManager = new NMStateManager();
    private static final NMPushManager pushManager = new NMPushManager(requestSender);
    private static final NMLifeCycleManager lifeCycleManager = new NMLifeCycleManager();
    private static NMStorage storage;

    private NMSDKModule() {
    }

    static synchronized void init(Context context) {
        if (storage == null) storage = new NMStorage(context.getApplicationContext());
    }

    public static ObsalioLogger getLogger() {
        return logger;
    }

    public static RequestSender getRequestSender() {
        return requestSender;
    }

    public static NMStateManager getStateManager() {
        return stateManager;
    }

    public static NMPushManager getPushManager() {
        return pushManager;
    }

    public static NMLifeCycleManager getLifeCycleManager() {
        return lifeCycleManager;
    }

    public static synchronized NMStorage getStorage() {
        if (storage == null) throw new IllegalStateException("Obsalio is not initialized (NMMainModule.initializeDI)");
        return storage;
    }
}
