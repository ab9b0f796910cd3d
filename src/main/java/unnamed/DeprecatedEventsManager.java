/*
 * Drops deprecated app events from outgoing batches using rules parsed from fetched app settings.
 * loadDeprecatedEvents fills the static name set and per-event parameter list from the
 * restrictive-data JSON. filterDeprecatedEvents then removes events whose name is in that set, but
 * only while enabled is true. Once CrashGuard reports this class or instance as crashing, both
 * methods return at once.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import com.facebook.internal.FetchedAppSettingsManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class DeprecatedEventsManager {

    public static final DeprecatedEventsManager INSTANCE;
    public static final ArrayList deprecatedParamsList;
    public static final HashSet deprecatedEventNames;
    // Defaults to false, so filtering does nothing until it is set.
    public static boolean enabled;

    static {
        INSTANCE = new DeprecatedEventsManager();
        deprecatedParamsList = new ArrayList();
        deprecatedEventNames = new HashSet();
    }

    public static final void filterDeprecatedEvents(ArrayList events) {
        if (CrashGuard.isCrashing(DeprecatedEventsManager.class)) {
            return;
        }
        try {
            Intrinsics.checkNotNullParameter(events, "events");
            if (!enabled) {
                return;
            }
            // Removing through the iterator edits the caller's list in place without a
            // ConcurrentModificationException, and kept events keep their order.
            Iterator iterator = events.iterator();
            while (iterator.hasNext()) {
                AppEvent event = (AppEvent) iterator.next();
                if (deprecatedEventNames.contains(event.name)) {
                    iterator.remove();
                }
            }
        } catch (Throwable e) {
            CrashGuard.handleThrowable(DeprecatedEventsManager.class, e);
        }
    }

    // Synchronized on the shared instance so two loads cannot interleave their updates to the
    // static collections.
    public final synchronized void loadDeprecatedEvents() {
        if (CrashGuard.isCrashing(this)) {
            return;
        }
        try {
            FetchedAppSettingsManager settingsManager = FetchedAppSettingsManager.INSTANCE;
            String applicationId = SdkSettings.getApplicationId();
            boolean loadAppSettingsAsync = false;
            AppSettings settings = FetchedAppSettingsManager.queryAppSettings(applicationId, false);
            if (settings == null) {
                return;
            }
            String settingsJson = settings.restrictiveDataSetting;
            if (settingsJson != null) {
                // The local flag here only marks a non-empty settings string; an empty string is
                // skipped like null.
                if ((settingsJson.length() > 0)) {
                    loadAppSettingsAsync = true;
                }
                if (loadAppSettingsAsync) {
                    JSONObject events = new JSONObject(settingsJson);
                    // Only the parameter list is reset before parsing; names added to
                    // deprecatedEventNames by earlier loads stay in the set.
                    deprecatedParamsList.clear();
                    Iterator iterator = events.keys();
                    while (iterator.hasNext()) {
                        String str = (String) iterator.next();
                        // getJSONObject throws for a value that is not an object, which ends the
                        // whole loop; the Exception catch below ends the load, keeping whatever
                        // was added so far.
                        JSONObject j = events.getJSONObject(str);
                        if (j != null) {
                            // Example:
                            // {"a":{"is_deprecated_event":true},"b":{"deprecated_param":["x","y"]}}
                            // adds a to the name set and an entry for b with [x, y] to the list.
                            if (j.optBoolean("is_deprecated_event")) {
                                HashSet names = deprecatedEventNames;
                                Intrinsics.checkNotNullExpressionValue(str, "key");
                                names.add(str);
                            } else {
                                String key = str;
                                JSONArray deprecatedParams = j.optJSONArray("deprecated_param");
                                Intrinsics.checkNotNullExpressionValue(key, "key");
                                DeprecatedEventParams params = new DeprecatedEventParams(key, new ArrayList());
                                if (deprecatedParams != null) {
                                    params.deprecatedParams = JsonUtils.toStringList(deprecatedParams);
                                }
                                deprecatedParamsList.add(params);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        } catch (Throwable e) {
            CrashGuard.handleThrowable(this, e);
        }
    }

    // One event's name paired with the parameter names to strip from it; the list is replaced when
    // the settings give an array.
    public static final class DeprecatedEventParams {
        public final String eventName;
        public List<String> deprecatedParams;

        public DeprecatedEventParams(String eventName, ArrayList deprecatedParams) {
            this.eventName = eventName;
            this.deprecatedParams = deprecatedParams;
        }


    }
}
