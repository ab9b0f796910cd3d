/* Stand-in for the Obsalio SDK (not served on Maven Central): the install referrer's parameters. */
package com.obsalio;

import java.util.HashMap;

public interface InstallReferrerResult {
    /** The parameters, or null and the reason. */
    void onInstallReferrerReceived(HashMap<String, String> params, String error);
}
