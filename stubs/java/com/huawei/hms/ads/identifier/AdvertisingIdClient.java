/* Stand-in for Huawei Mobile Services (not served on Maven Central), a device service this machine
 * does not have: the advertising id, never available. */
package com.huawei.hms.ads.identifier;

import android.content.Context;

import java.io.IOException;

/**
 * Always reports no id here; with HMS Core installed, the real client returns one.
 */
public class AdvertisingIdClient {
    private AdvertisingIdClient() {
    }

    public static boolean isAdvertisingIdAvailable(Context context) {
        return false;
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("HMS Core is not available on this device");
    }

    public static final class Info {
        private final String id;
        private final boolean limitAdTrackingEnabled;

        public Info(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }
}
