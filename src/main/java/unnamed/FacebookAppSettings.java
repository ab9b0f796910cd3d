/*
 * Carries one app's settings as read-only fields: logging switches, smart-login options,
 * per-dialog URLs, error classification, event bindings and several strings. The constructor only
 * assigns; it parses and validates nothing, and the set, map and JSON array are kept by reference,
 * so later changes by the caller show through.
 */
package unnamed;

import com.facebook.internal.SmartLoginOption;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public final class FacebookAppSettings {
    public final int appVersion;
    public final boolean supportsImplicitLogging;
    public final EnumSet<SmartLoginOption> smartLoginOptions;
    /**
     * Nested by two string keys, each inner entry pointing at a DialogConfig.
     */
    public final Map<String, Map<String, DialogConfig>> dialogConfigs;
    public final boolean nuxEnabled;
    public final ErrorClassification errorClassification;
    public final boolean implicitLoggingEnabled;
    public final boolean trackUninstalls;
    public final JSONArray eventBindings;
    public final String sdkUpdateMessage;
    public final String webDialogTheme;
    public final String nuxContent;
    public final String extraSettings;

    /**
     * Pairs a feature name with the URL to use for it.
     */
    public static final class DialogConfig {
        public final String featureName;
        public final String url;

        public DialogConfig(String featureName, String url) {
            this.featureName = featureName;
            this.url = url;
        }
    }

    /**
     * Parameters are positional and several share a type, so swapping two booleans or two strings
     * still compiles.
     */
    public FacebookAppSettings(boolean supportsImplicitLogging, String appName, int appVersion, EnumSet smartLoginOptions,
            HashMap dialogConfigs, boolean nuxEnabled, ErrorClassification errorClassification, String ignoredFirst,
            String ignoredSecond, boolean implicitLoggingEnabled, boolean trackUninstalls, JSONArray eventBindings,
            String sdkUpdateMessage, String webDialogTheme, String nuxContent, String extraSettings) {
        this.supportsImplicitLogging = supportsImplicitLogging;
        this.appVersion = appVersion;
        this.smartLoginOptions = smartLoginOptions;
        this.dialogConfigs = dialogConfigs;
        this.nuxEnabled = nuxEnabled;
        this.errorClassification = errorClassification;
        this.implicitLoggingEnabled = implicitLoggingEnabled;
        this.trackUninstalls = trackUninstalls;
        this.eventBindings = eventBindings;
        this.sdkUpdateMessage = sdkUpdateMessage;
        this.webDialogTheme = webDialogTheme;
        this.nuxContent = nuxContent;
        this.extraSettings = extraSettings;
    }
}
