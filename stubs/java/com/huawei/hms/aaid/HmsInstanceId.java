/* Stand-in for Huawei Mobile Services (not served on Maven Central), a device service this machine
 * does not have: the push token, which cannot be had without HMS Core. */
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

/**
 * getToken always throws here, unlike HMS, which gives tokens.
 */
public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw ApiException.missing();
    }
}
