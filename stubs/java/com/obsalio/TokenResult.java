/* Stand-in for the Obsalio SDK (not served on Maven Central): the answer to a device token request. */
package com.obsalio;

public interface TokenResult {
    /** The token, or null and the reason. */
    void onTokenReceived(String token, String error);
}
