/*
 * Runs a three-step debugging session with a remote wizard endpoint: INIT, FEED and TERMINATE,
 * each sent as JSON on a background thread through InsiderHelper.sendRequest. Static fields hold
 * the context, custom attributes, token and active flag, so the two-argument constructor and
 * setToken must supply them before sendInitRequest does anything. Only an "ok" or empty INIT
 * response makes the session active, after which trackEvent turns each SDK call into a FEED
 * request whose data is built per DebugEvent by the builder helpers. When the service is destroyed
 * during an active session it posts TERMINATE, and that response wipes the stored location and the
 * static state.
 */
package com.pelteno.insider.debugger;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import com.pelteno.insider.Insider;
import com.pelteno.insider.InsiderHelper;
import com.pelteno.insider.config.RequestType;
import com.pelteno.insider.model.AttributeHolder;
import com.pelteno.insider.model.EventParams;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * SDK Integration Wizard
 * Consists of 3 states: INIT/FEED/TERMINATE
 */

final public class IntegrationWizard extends Service {

    /**
     * Chooses the endpoint in getStepEndpoint and the response handling in sendWizardRequest.
     */
    private enum Step {
        INIT,
        FEED,
        TERMINATE
    }

    /**
     * These fields are static and shared by every instance, so values given to the two-argument
     * constructor stay visible to the instance the platform creates with the no-argument
     * constructor; clearState nulls the context, attributes and token.
     */
    private static Context appContext;
    private static Map<String, Object> attributes;
    private static String token;
    /**
     * Set to true only after an accepted INIT response and to false only in onDestroy; trackEvent
     * drops every event while it is false.
     */
    private static boolean active;

    /**
     * * * * * * * * * * *
     * SERVICE METHODS  *
     * * * * * * * * * * *
     */
    public IntegrationWizard() {
    }

    /**
     * Writes into the static fields rather than per instance, so a later call replaces the context
     * and attributes for all instances.
     */
    public IntegrationWizard(final Context context, final Map<String, Object> customAttrs) {
        appContext = context;
        attributes = customAttrs;
    }

    @Override
    public IBinder onBind(final Intent intent) {
        // Returns null, so binding to this service yields no interface.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return 2;
    }

    @Override
    public void onTaskRemoved(final Intent rootIntent) {
        // Stopping the service here leads into onDestroy, which sends TERMINATE if a session is
        // active.
        stopSelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Without an active session there is nothing to end, so no TERMINATE is sent.
        if (!active) return;

        // Cleared before the request so that any trackEvent call arriving meanwhile is dropped
        // instead of sending FEED after TERMINATE.
        active = false;
        sendTerminate();

        try {
            // Holds the calling thread for one second after queuing TERMINATE; an interruption
            // only prints the stack trace.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * * * * * * * *
     * INIT STATE  *
     * * * * * * * *
     */
    public void sendInitRequest() {
        try {
            // Needs a context, a non-empty token and at least one custom attribute; otherwise it
            // returns silently without sending INIT.
            if (appContext == null || token == null || token.length() == 0 || attributes == null || attributes.size() == 0) return;

            JSONObject jsonData = new JSONObject();
            jsonData.put("udid", InsiderHelper.getUdid(appContext));
            jsonData.put("insider_attributes", InsiderHelper.mapToJson(attributes));
            // Sends udid and insider_attributes; activation happens later on the background
            // thread, and only if the response is accepted.
            sendWizardRequest(jsonData, Step.INIT);
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
    }

    /**
     * * * * * * * * * * **
     * COMMON FUNCTIONS
     * * * * * * * * * * **
     */
    public static boolean isActive() {
        return active;
    }

    public static void setToken(String token) {
        IntegrationWizard.token = token;
    }

    public static String getToken() {
        return token;
    }

    /**
     * * * * * * * * * * * * * * * * * * * * * * *
     * ALL THE COMMAND -> EVENT CREATION BELOW
     * * * * * * * * * * * * * * * * * * * * * * *
     */
    static void trackEvent(final DebugEvent debugEvent, final Object... params) {
        try {
            // Events before an accepted INIT, or after onDestroy, are discarded rather than
            // queued.
            if (!active) return;

            JSONObject stateJson = new JSONObject();
            // Data depends on the event; for tagEvent called with ("purchase") the request becomes
            // {"method":"tagEvent","data":{"event_name":"purchase"}}.
            JSONObject dataJson = buildEventData(debugEvent, params);

            stateJson.put("method", debugEvent.name());
            stateJson.put("data", dataJson);

            sendWizardRequest(stateJson, Step.FEED);
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
    }

    /**
     * * * * * * * * * * * * * * * * *
     * TERMINATE STATE
     * * * * * * * * * * * * * * * * *
     */
    public static void sendTerminate() {
        // Sent with an empty JSON body and without checking active, so the caller decides whether
        // a session exists; failures go to DebugLogger instead of the exception store.
        try {
            JSONObject jsonData = new JSONObject();
            sendWizardRequest(jsonData, Step.TERMINATE);
        } catch (Exception e) {
            DebugLogger.logException(e);
        }
    }

    /**
     * * * * * * * * * * * * * * * * *
     * COMMON SUPPORT FUNCTIONS
     * * * * * * * * * * * * * * * * *
     */
    private static void sendWizardRequest(final JSONObject jsonData, final Step step) {
        try {
            // A new pool is created on every call and its thread runs the single request; the pool
            // is shut down once the request is queued, so its thread ends after the request.
            if (appContext == null) return;
            ExecutorService threadPool = Executors.newFixedThreadPool(5);

            // Resolved on the calling thread before the task is queued, so the task always uses
            // the endpoint of this step.
            final String endpoint = getStepEndpoint(step);
            threadPool.execute(new Runnable() {
                public void run() {
                    try {
                        // Blocks the pool thread, not the caller; any exception from the request
                        // or from reading its result is stored through putException.
                        final String result = InsiderHelper.sendRequest(endpoint, jsonData, appContext, false, RequestType.WIZARD);

                        if (step == Step.INIT) {
                            // An "ok" or empty response activates the session; active is set
                            // before the location event because trackEvent would otherwise drop
                            // it.
                            if (result.equals("ok") || result.equals("")) {
                                // ACTIVATE THE STATE
                                active = true;

                                // SEND DEVICE LOCATION
                                trackEvent(DebugEvent.deviceLocation, loadDeviceLocation());
                            }
                        }

                        // Only a TERMINATE request that completes without an exception clears the
                        // state; if sendRequest throws, the static fields stay set.
                        if (step == Step.TERMINATE) {
                            clearState();
                        }
                    } catch (Exception e) {
                        Insider.Instance.putException(e);
                    }
                }
            });
            threadPool.shutdown();
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
    }

    /**
     * Each step passes the shared custom-endpoint key plus its own custom and default keys to
     * InsiderHelper.getEndpoint; an exception yields an empty endpoint string.
     */
    private static String getStepEndpoint(final Step tmp_step) {
        try {
            switch (tmp_step) {
                case INIT:
                    return InsiderHelper.getEndpoint(appContext, "insider_custom_endpoint", "insider_wizard_custom_init", "insider_wizard_init");
                case FEED:
                    return InsiderHelper.getEndpoint(appContext, "insider_custom_endpoint", "insider_wizard_custom_feed", "insider_wizard_feed");
                case TERMINATE:
                    return InsiderHelper.getEndpoint(appContext, "insider_custom_endpoint", "insider_wizard_custom_terminate", "insider_wizard_terminate");
                default:
                    return "";
            }
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }

        return "";
    }

    /**
     * Turns the raw arguments of an SDK call into the FEED data object; calls with no arguments,
     * events with nothing to report, and any failure all give an empty object.
     */
    private static JSONObject buildEventData(final DebugEvent event, final Object... params) {
        JSONObject emptyData = new JSONObject();

        if (params == null || params.length == 0) return emptyData;

        try {
            switch (event) {
                // These events pass a ready JSONObject as the first argument, used as is.
                case deviceLocation:
                case getMessageCenterData:
                    return toJsonObject(params);
                // These events report no data even when arguments are passed.
                case unsetUserIdentifier:
                case cartCleared:
                case cleanView:
                case startTrackingGeofence:
                case pushReceived:
                case testInAppReceived:
                    return emptyData;
                // The first argument goes under "value", e.g. setUserIdentifier("u1") gives
                // {"value":"u1"}; further arguments are ignored.
                case setUserIdentifier:
                case unsetCustomAttribute:
                case setGDPRConsent:
                case setLocationEnabled:
                case setPushEnabled:
                case tagProduct:
                case itemRemovedFromCart:
                    return buildJson("value", params);
                case setCustomAttribute:
                    return buildAttributeParams(params);
                case tagEvent:
                    return buildJson("event_name", params[0]);
                case tagEventWithParameters:
                    return buildCustomParams(params);
                case itemAddedToCart:
                case trackPurchasedItems:
                    return buildCartParams(params);
                case getStringWithName:
                case getIntWithName:
                case getBoolWithName:
                    return buildVariableParams(params);
                case getRecommendation:
                    return buildRecommendationParams(params);
                default:
                    return emptyData;
            }
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }

        return emptyData;
    }

    /**
     * * * * * * * * * * * * * * *
     * HELPER FUNCTIONS
     * * * * * * * * * * * * * * *
     */
    private static String convertRecommendationType(final String input) {
        // Maps the uppercase recommendation names to camelCase, e.g. "MOST_VIEWED" becomes
        // "mostViewed"; any other text, including "null" from a null argument, becomes "Unknown".
        try {
            switch (input) {
                case "VIEW_TO_VIEW":
                    return "viewToView";
                case "BUY_TO_BUY":
                    return "buyToBuy";
                case "MOST_PURCHASED":
                    return "mostPurchased";
                case "MOST_VIEWED":
                    return "mostViewed";
                default:
                    return "Unknown";
            }
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }

        return "Unknown";
    }

    private static JSONObject buildJson(final String eventName, final Object... values) {
        JSONObject output = new JSONObject();

        try {
            // A null first value leaves the object without the key, since org.json's put removes
            // the mapping for null.
            output.put(eventName, values[0]);
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }

        return output;
    }

    private static JSONObject toJsonObject(final Object... values) {
        JSONObject output = new JSONObject();

        try {
            // Returns the caller's JSONObject itself rather than a new one, so later changes to it
            // show in the data; anything else gives an empty object.
            if (values[0] instanceof JSONObject) {
                output = (JSONObject) values[0];
            }
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }

        return output;
    }


    /**
     * * * * * * * * * * * * * * * * * * * *
     * CUSTOM EVENTS & PROPERTIES BUILDING *
     * * * * * * * * * * * * * * * * * * * *
     */
    private static JSONObject buildCustomParams(final Object... params) {
        JSONObject output = new JSONObject();

        try {
            if (params.length != 3 && !(params[2] instanceof EventParams)) {
                // IN CALL-> tagEventWithParameters -> EventParams is third parameter
                return output;
            }

            EventParams eventParams = (EventParams) params[2];
            // Only the EventParams map is sent; the event name travels in the request's method
            // field, not here.
            return InsiderHelper.mapToJson(eventParams.getParams());
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }

        return output;
    }

    private static JSONObject buildVariableParams(final Object... params) {
        final JSONObject output = new JSONObject();

        try {
            if (params.length != 3) {
                // get<Type>WithName passes variable name, default value and type
                return output;
            }

            // Keys follow argument order, e.g. ("title", "Hi", type) gives
            // {"variableName":"title","defaultValue":"Hi","type":type}.
            output.put("variableName", params[0]);
            output.put("defaultValue", params[1]);
            output.put("type", params[2]);

            return output;
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }

        return output;
    }

    private static JSONObject buildCartParams(final Object... params) {
        final JSONObject emptyData = new JSONObject();

        try {
            // Only a ConcurrentHashMap is converted; a HashMap or any other Map yields empty data.
            if (!(params[0] instanceof ConcurrentHashMap)) {
                return emptyData;
            }

            return InsiderHelper.mapToJson((ConcurrentHashMap) params[0]);
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }

        return emptyData;
    }

    private static JSONObject buildAttributeParams(final Object... params) {
        final JSONObject emptyData = new JSONObject();

        try {
            // Exactly four arguments are required and the fourth must be an AttributeHolder;
            // otherwise empty data is returned.
            if (!(params.length == 4)) return emptyData;

            if (params[3] instanceof AttributeHolder) {
                // CALL-> setCustomAttribute -> AttributeHolder is the fourth parameter
                final AttributeHolder attrHolder = (AttributeHolder) params[3];
                return InsiderHelper.mapToJson(attrHolder.getAttributes());
            }
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }

        return emptyData;
    }

    private static JSONObject buildRecommendationParams(final Object...params) {
        JSONObject output = new JSONObject();

        try {
            // Expects type, language, product ID and optional params in that order; any other
            // count gives an empty object.
            if (params.length != 4) {
                return output;
            }

            output.put("type", convertRecommendationType(String.valueOf(params[0])));
            output.put("language", params[1]);
            output.put("productID", params[2]);

            // Without a Map as the fourth argument the object still carries the first three, e.g.
            // ("MOST_VIEWED", "en", "42", null) gives
            // {"type":"mostViewed","language":"en","productID":"42"}.
            if (!(params[3] instanceof Map)) {
                return output;
            }

            Map<String, Object> optionalParams = (Map) params[3];
            output.put("params", InsiderHelper.mapToJson(optionalParams));
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }

        return output;
    }

    private static void clearState() {
        // Removes the stored device location, then nulls the static fields, so sendInitRequest and
        // sendWizardRequest return early until a new context, token and attributes are supplied.
        appContext
                .getSharedPreferences("Insider", Context.MODE_PRIVATE)
                .edit()
                .remove("device_location")
                .apply();

        appContext = null;
        token = null;
        attributes = null;
    }

    private static JSONObject loadDeviceLocation() {
        JSONObject output = new JSONObject();

        try {
            SharedPreferences prefs = appContext.getSharedPreferences("Insider", Context.MODE_PRIVATE);
            // A missing key or an empty string gives an empty object; text that fails to parse as
            // JSON is caught and also leaves the empty object.
            String location = prefs.getString("device_location", "");

            if (location.length() > 0) {
                output = new JSONObject(location);
            }
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }

        return output;
    }
}
