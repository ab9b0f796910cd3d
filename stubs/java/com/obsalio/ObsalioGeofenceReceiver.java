/* Stand-in for the Obsalio SDK (not served on Maven Central): receives the system's geofence transitions and hands
 * them to the registered provider. */
package com.obsalio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ObsalioGeofenceReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NMProviderComponent provider = Obsalio.nmProviderComponent;
        if (provider == null) {
            NMSDKModule.getLogger().e("Geofence transition without a provider");
            return;
        }
        NMStateManager state = NMSDKModule.getStateManager();
        provider.handleGeofenceTransition(intent, state.getAppConfig().getGeofences(), NMSDKModule.getLogger(), state);
    }
}
