/* Stand-in for the Obsalio SDK (not served on Maven Central): the answer to an advertising id request. */
package com.obsalio;

public interface AdIdResult {
    /** The id, or null and the reason. */
    void onAdIdReceived(String adId, String error);
}
