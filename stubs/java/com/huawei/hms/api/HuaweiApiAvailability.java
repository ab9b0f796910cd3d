/* Stand-in for Huawei Mobile Services (not served on Maven Central), a device service this machine
 * does not have: HMS availability, always missing. */
package com.huawei.hms.api;

import android.content.Context;

/**
 * Always SERVICE_MISSING here; HMS checks the device for HMS Core.
 */
public class HuaweiApiAvailability {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return SERVICE_MISSING;
    }
}
