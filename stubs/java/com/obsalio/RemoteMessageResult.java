/* Stand-in for the Obsalio SDK (not served on Maven Central): a push message read into a Bundle. */
package com.obsalio;

import android.os.Bundle;

public interface RemoteMessageResult {
    /** The sender and the data, or nulls and the reason. */
    void onRemoteMessageParsed(String from, Bundle data, String error);
}
