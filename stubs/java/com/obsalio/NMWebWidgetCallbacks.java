/* Stand-in for the Obsalio SDK (not served on Maven Central): the app's handlers for links of web widgets it manages itself. */
package com.obsalio;

public interface NMWebWidgetCallbacks {
    void onDeeplinkTriggered(String deeplink);

    void onOpenUrlTriggered(String url);
}
