/*
 * Keeps per-event restrictive parameter rules parsed from the JSON in fetched app settings, and
 * looks up the value configured for an event name and parameter key. loadRestrictiveParams refills
 * the shared static list and event-name set from the settings string, and getRestrictiveValue
 * scans a copy of that list. Both return at once when CrashGuard reports this object as crashing.
 * Exceptions are swallowed and other throwables go to CrashGuard, so failures yield null instead
 * of propagating.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import com.facebook.internal.FetchedAppSettingsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class RestrictiveDataManager {
    public static final RestrictiveDataManager INSTANCE = new RestrictiveDataManager();
    // Filled only by loadRestrictiveParams. An entry without a restrictive_param object is never
    // added.
    public static final ArrayList<RestrictiveParam> restrictiveParams = new ArrayList<>();
    // Event names whose settings entry has a process_event_name field, whether or not that entry
    // has parameters.
    public static final CopyOnWriteArraySet<String> processEventNames = new CopyOnWriteArraySet<>();
    public static boolean enabled = false;

    public static final class RestrictiveParam {
        public final String eventName;
        public Map<String, String> params;

        public RestrictiveParam(String eventName, HashMap<String, String> params) {
            this.eventName = eventName;
            this.params = params;
        }
    }

    // Returns the value of the first rule whose event name equals eventName and which contains
    // key, or null otherwise. For example, a rule for "purchase" with {"email": "x"} gives "x" for
    // key "email", while any other event or key gives null.
    public final String getRestrictiveValue(String eventName, String key) {
        String restrictiveParam = null;
        if (CrashGuard.isCrashing(this)) {
            return null;
        }
        try {
            // Iterates over a copy rather than the shared list, which loadRestrictiveParams clears
            // and refills.
            ArrayList<RestrictiveParam> restrictiveRulesCopied = new ArrayList<>(restrictiveParams);
            for (RestrictiveParam restrictiveParams2 : restrictiveRulesCopied) {
                if (restrictiveParams2 != null) {
                    if (Intrinsics.areEqual(eventName, restrictiveParams2.eventName)) {
                        for (String restrictiveParamKey : restrictiveParams2.params.keySet()) {
                            if (Intrinsics.areEqual(key, restrictiveParamKey)) {
                                return restrictiveParams2.params.get(restrictiveParamKey);
                            }
                        }
                        // When the matching event lacks the key, scanning goes on to later rules,
                        // so another rule with the same event name can still supply it.
                        continue;
                    }
                }
            }
            return restrictiveParam;
        } catch (Exception e) {
            return restrictiveParam;
        } catch (Throwable th) {
            CrashGuard.handle(this, th);
            return restrictiveParam;
        }
    }

    public final void loadRestrictiveParams() {
        if (!CrashGuard.isCrashing(this)) {
            try {
                FetchedAppSettingsManager fetchedAppSettingsManager = FetchedAppSettingsManager.INSTANCE;
                AppSettings appSettingWithoutQuery = FetchedAppSettingsManager.queryAppSettings(SdkSettings.getApplicationId(), false);
                if (appSettingWithoutQuery != null) {
                    String restrictiveParamsStr = appSettingWithoutQuery.restrictiveParamsJson;
                    boolean isEmpty = true;
                    if (restrictiveParamsStr != null && restrictiveParamsStr.length() != 0) {
                        isEmpty = false;
                    }
                    // A null or empty string leaves the earlier rules and event names as they
                    // were.
                    if (!isEmpty) {
                        JSONObject jsonObject = new JSONObject(restrictiveParamsStr);
                        // Clearing happens only after the JSON has parsed, so malformed input
                        // keeps the old data. An exception partway through the loop leaves only
                        // the entries added so far.
                        restrictiveParams.clear();
                        processEventNames.clear();
                        Iterator<String> keys = jsonObject.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            JSONObject restrictiveObject = jsonObject.getJSONObject(key);
                            if (restrictiveObject != null) {
                                JSONObject parameters = restrictiveObject.optJSONObject("restrictive_param");
                                Intrinsics.checkNotNullExpressionValue(key, "key");
                                // Each rule starts with an empty map and is kept only when
                                // restrictive_param is present, in which case the map is replaced
                                // by the parsed one.
                                RestrictiveParam restrictiveParam = new RestrictiveParam(key, new HashMap());
                                if (parameters != null) {
                                    restrictiveParam.params = JsonUtils.toStringMap(parameters);
                                    restrictiveParams.add(restrictiveParam);
                                }
                                if (restrictiveObject.has("process_event_name")) {
                                    processEventNames.add(key);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
            } catch (Throwable th) {
                CrashGuard.handle(this, th);
            }
        }
    }
}
