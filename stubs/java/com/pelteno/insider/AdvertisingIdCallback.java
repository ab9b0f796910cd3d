/* Stand-in for the Insider SDK (not served on Maven Central; the tree holds only some of its files): receives the advertising id. */
package com.pelteno.insider;

public interface AdvertisingIdCallback {
    void onSuccess(String advertisingId);
}
