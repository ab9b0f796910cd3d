/* Stand-in for the Obsalio SDK (not served on Maven Central): its HMS module's install referrer. The Huawei
 * referrer service is a device service this machine does not have, so there is never a referrer. */
package com.obsalio.nmhms;

import android.content.Context;

import com.obsalio.InstallReferrerResult;

public final class NMInstallReferrerHelper {
    private NMInstallReferrerHelper() {
    }

    public static void trackInstallReferrer(Context context, String preUrl, String preClickTime, InstallReferrerResult result) {
        result.onInstallReferrerReceived(null, "Failure on InstallReferrer occurred. Reason :: Huawei install referrer service is not available");
    }
}
