/* Stand-in for the Obsalio SDK (not served on Maven Central): an action of a web widget (e.g. "close"). */
package com.obsalio;

public interface WebActionListener {
    void onActionTriggered(String action);
}
