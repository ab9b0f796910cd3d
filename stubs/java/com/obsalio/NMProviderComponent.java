/* Stand-in for the Obsalio SDK (not served on Maven Central): a push provider (FCM or HMS) the SDK works through. */
package com.obsalio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public interface NMProviderComponent {
    boolean isObsalioRemoteMsg(Object remoteMessage);

    /** "google" or "huawei". */
    String getProvider();

    int getMainServiceVersionNr();

    String getMarketUrl();

    void getBundleFromRemoteMsg(Object remoteMessage, RemoteMessageResult result);

    void getAdId(Context context, AdIdResult result);

    void trackInstallReferrer(Context context, String preUrl, String preClickTime, InstallReferrerResult result);

    void requestInAppReview(Activity activity, ObsalioLogger logger);

    void getDeviceToken(String senderId, TokenResult result);

    void performLocationOperations(Context context, boolean shouldAddGeofences, List<ObsalioGeofence> geofences,
                                   ObsalioLogger logger, LocationOperationResult result);

    void handleGeofenceTransition(Intent intent, List<ObsalioGeofence> geofences, ObsalioLogger logger,
                                  LocationOperationResult result);

    void retrieveLastLocationAndSave(LocationOperationResult result);

    void setActiveGeofenceLimit(int limit, ObsalioLogger logger, LocationOperationResult result);
}
