/*
 * Stand-in for the Obsalio push/analytics SDK (not served on Maven Central; the tree holds only its
 * glue). Nothing is sent anywhere: the events handed to it are kept in memory (sentEvents(), which
 * the start command and tests read), and so are the push token and the pushes it recognises.
 */
package com.obsalio;

import android.os.Bundle;
import android.util.Log;

import com.obsalio.callbacks.NMProviderRegistrationCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Obsalio {
    /** The app's handlers of web widget actions, if it set them. */
    public static NMWebWidgetCallbacks nmWebWidgetCallbacks;
    /** The app's handlers of push actions, if it set them. */
    public static NMPushActionCallbacks nmPushActionCallbacks;
    /** The push provider (FCM or HMS glue) that registered itself, or null. */
    public static NMProviderComponent nmProviderComponent;

    private static final List<ObsalioEvent> events = Collections.synchronizedList(new ArrayList<>());
    private static final List<Bundle> pushes = Collections.synchronizedList(new ArrayList<>());
    private static ObsalioConfiguration configuration;
    private static volatile String token;
    private static volatile boolean popupPresentationEnabled = true;

    private Obsalio() {
    }

    public static void init(ObsalioConfiguration config) {
        configuration = config;
        NMSDKModule.getLogger().setLoggingEnabled(config.isLogging());
        NMSDKModule.getLogger().i("Obsalio initialized for key " + config.getApiKey());
    }

    public static ObsalioConfiguration getConfiguration() {
        return configuration;
    }

    /** Keeps the event in memory (the list sentEvents() returns), in the order sent. */
    public static void sendEvent(ObsalioEvent event) {
        if (event == null) return;
        events.add(event);
        NMSDKModule.getLogger().d("event " + event.eventCode() + " " + event.data());
    }

    /** Every event sent since the process started (or the list was cleared); tests may clear it. */
    public static List<ObsalioEvent> sentEvents() {
        return events;
    }

    public static void onObsalioNewToken(String newToken) {
        token = newToken;
    }

    /** The last push token handed over, or null. */
    public static String getToken() {
        return token;
    }

    /**
     * A push message from FCM or HMS: kept when the registered provider says it carries an Obsalio
     * payload. Returns whether it was one.
     */
    public static boolean onObsalioPushMessageReceived(Object remoteMessage) {
        NMProviderComponent provider = nmProviderComponent;
        if (provider == null || !provider.isObsalioRemoteMsg(remoteMessage)) {
            return false;
        }
        provider.getBundleFromRemoteMsg(remoteMessage, (from, bundle, error) -> {
            if (bundle != null) {
                pushes.add(bundle);
            } else {
                NMSDKModule.getLogger().e("Push cannot be read :: " + error);
            }
        });
        return true;
    }

    /** The data of each Obsalio push received. */
    public static List<Bundle> receivedPushes() {
        return pushes;
    }

    /** Registers the push provider; its device token is asked for at once. */
    public static void registerProviderComponent(NMProviderComponent component, NMProviderRegistrationCallback callback) {
        if (component == null) {
            callback.onFailure("Provider component is null");
            return;
        }
        boolean switched = nmProviderComponent != null
                && !nmProviderComponent.getProvider().equals(component.getProvider());
        nmProviderComponent = component;
        String senderId = configuration == null ? "" : configuration.getFirebaseSenderId();
        component.getDeviceToken(senderId, (newToken, error) -> {
            if (newToken != null) {
                token = newToken;
            } else {
                Log.w("Obsalio", "No push token :: " + error);
            }
        });
        if (switched) {
            callback.onSuccessBySwitch();
        } else {
            callback.onSuccess();
        }
    }

    public static void disablePopupPresentation() {
        popupPresentationEnabled = false;
    }

    public static void enablePopupPresentation() {
        popupPresentationEnabled = true;
    }

    public static boolean isPopupPresentationEnabled() {
        return popupPresentationEnabled;
    }
}
