/* Stand-in for the Obsalio SDK (not served on Maven Central): the app's handlers of push actions. */
package com.obsalio;

import android.content.Context;
import android.os.Bundle;

public interface NMPushActionCallbacks {
    void onPushRegister(Context context, String senderId, String token);

    void onPushOpen(Context context, Bundle bundle, ObsalioPushObject push);

    void onPushButtonClicked(Context context, Bundle bundle, ObsalioPushObject push);

    void onCarouselObjectSelected(Context context, Bundle bundle, ObsalioPushObject push, int index,
                                  ObsalioCarouselObject carouselObject);
}
