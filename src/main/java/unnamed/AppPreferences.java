/*
 * Stores the app's session and settings in the private SharedPreferences file "prefs", one key per
 * value, and also keeps the app configuration in memory. Each getter first checks contains and
 * returns null, or 0 or false for the primitive getters, when the key is absent; otherwise it
 * decodes the stored value. Each setter removes its key on null and otherwise writes the value, so
 * a key must be read back as the same type it was written as. Setters depend on each other:
 * setFcmToken re-saves the stored device info through setDeviceInfo, which stamps it with whatever
 * uuid is stored at that moment. Typed setters commit synchronously, while setAppConfig, clearAuth
 * and the flag setters apply asynchronously.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.allenia.moov.data.DeviceInfo;
import com.allenia.moov.network.responses.AppConfigResponse;
import com.allenia.moov.network.responses.FilterRequest;
import com.allenia.moov.network.responses.StatusResponse;
import com.allenia.moov.network.responses.Token;
import com.allenia.moov.network.responses.User;
import com.allenia.moov.network.responses.VideoTextResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

// Each value is dispatched on its Kotlin class: booleans, floats, ints, longs and strings are
// stored natively, anything else is stored as JSON.
public final class AppPreferences {
    /**
     * Every getter and setter goes straight to this store, so two AppPreferences built on the same
     * context see each other's writes for every key except the cached app configuration.
     */
    public final SharedPreferences prefs;
    /**
     * In-memory copy of "app_config", assigned by the constructor and afterwards only by
     * setAppConfig; assigning the field directly changes memory only, not the stored key.
     */
    public AppConfigResponse appConfig;

    /**
     * Starts Hawk and then reads "app_config" once; setAppConfig replaces it.
     */
    public AppPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Starts Hawk's storage from the context, replacing any earlier instance.
        Hawk.init(context).build();
        // Mode 0 is Context.MODE_PRIVATE. This must be assigned before the app_config read below,
        // which goes through it.
        this.prefs = context.getSharedPreferences("prefs", 0);
        Intrinsics.checkNotNullExpressionValue(prefs, "prefs");
        AppConfigResponse appConfigResponse;
        // When the key is absent the config stays null rather than becoming a default object, so
        // on first start callers of getAppConfig get null.
        if (prefs.contains("app_config")) {
            // AppConfigResponse matches none of the Boolean, Float, Int, Long or String classes,
            // so the chain falls through to the last branch and Gson parses the stored JSON. A
            // value written by setAppConfig(null) is the JSON text null, which Gson reads back as
            // null.
            KClass type = Reflection.getOrCreateKotlinClass(AppConfigResponse.class);
            appConfigResponse = Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))
                    ? (AppConfigResponse) (Object) Boolean.valueOf(this.prefs.getBoolean("app_config", false))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))
                    ? (AppConfigResponse) (Object) Float.valueOf(this.prefs.getFloat("app_config", 0.0f))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))
                    ? (AppConfigResponse) (Object) Integer.valueOf(this.prefs.getInt("app_config", 0))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))
                    ? (AppConfigResponse) (Object) Long.valueOf(this.prefs.getLong("app_config", 0L))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))
                    ? (AppConfigResponse) (Object) this.prefs.getString("app_config", null)
                    : (AppConfigResponse) new Gson().fromJson(this.prefs.getString("app_config", ""), AppConfigResponse.class);
        } else {
            appConfigResponse = null;
        }
        this.appConfig = appConfigResponse;
    }

    /**
     * Parses a new DeviceInfo from the stored JSON on every call. Changes to the returned object
     * are lost unless it is passed back to setDeviceInfo, as setFcmToken does.
     */
    public final DeviceInfo getDeviceInfo() {
        Intrinsics.checkNotNullExpressionValue(this.prefs, "prefs");
        DeviceInfo deviceInfo;
        if (this.prefs.contains("device_info")) {
            // DeviceInfo reaches the Gson branch, and so do the other model types read here
            // (StatusResponse, Token, User, VideoTextResponse), each under its own key.
            KClass type = Reflection.getOrCreateKotlinClass(DeviceInfo.class);
            deviceInfo = Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))
                    ? (DeviceInfo) (Object) Boolean.valueOf(this.prefs.getBoolean("device_info", false))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))
                    ? (DeviceInfo) (Object) Float.valueOf(this.prefs.getFloat("device_info", 0.0f))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))
                    ? (DeviceInfo) (Object) Integer.valueOf(this.prefs.getInt("device_info", 0))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))
                    ? (DeviceInfo) (Object) Long.valueOf(this.prefs.getLong("device_info", 0L))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))
                    ? (DeviceInfo) (Object) this.prefs.getString("device_info", null)
                    : (DeviceInfo) new Gson().fromJson(this.prefs.getString("device_info", ""), DeviceInfo.class);
        } else {
            deviceInfo = null;
        }
        return deviceInfo;
    }

    /**
     * Returns the raw stored string, or null when the key was never written or was removed by
     * clearAuth or setFcmToken(null).
     */
    public final String getFcmToken() {
        Intrinsics.checkNotNullExpressionValue(this.prefs, "prefs");
        String string;
        if (this.prefs.contains("fcm_token")) {
            // String.class matches the String branch, so the value comes straight from getString
            // with no JSON quoting; setFcmToken writes it in that same form.
            KClass type = Reflection.getOrCreateKotlinClass(String.class);
            string = Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))
                    ? (String) (Object) Boolean.valueOf(this.prefs.getBoolean("fcm_token", false))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))
                    ? (String) (Object) Float.valueOf(this.prefs.getFloat("fcm_token", 0.0f))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))
                    ? (String) (Object) Integer.valueOf(this.prefs.getInt("fcm_token", 0))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))
                    ? (String) (Object) Long.valueOf(this.prefs.getLong("fcm_token", 0L))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))
                    ? this.prefs.getString("fcm_token", null)
                    : (String) new Gson().fromJson(this.prefs.getString("fcm_token", ""), String.class);
        } else {
            string = null;
        }
        return string;
    }

    /**
     * Null means no language has been stored, or it was cleared with setLanguage(null); choosing
     * any fallback is left to the caller.
     */
    public final String getLanguage() {
        Intrinsics.checkNotNullExpressionValue(this.prefs, "prefs");
        String string;
        if (this.prefs.contains("language")) {
            KClass type = Reflection.getOrCreateKotlinClass(String.class);
            string = Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))
                    ? (String) (Object) Boolean.valueOf(this.prefs.getBoolean("language", false))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))
                    ? (String) (Object) Float.valueOf(this.prefs.getFloat("language", 0.0f))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))
                    ? (String) (Object) Integer.valueOf(this.prefs.getInt("language", 0))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))
                    ? (String) (Object) Long.valueOf(this.prefs.getLong("language", 0L))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))
                    ? this.prefs.getString("language", null)
                    : (String) new Gson().fromJson(this.prefs.getString("language", ""), String.class);
        } else {
            string = null;
        }
        return string;
    }

    /**
     * Returns the StatusResponse last given to setRegisterStatus, decoded afresh from JSON on each
     * call, or null.
     */
    public final StatusResponse getRegisterStatus() {
        Intrinsics.checkNotNullExpressionValue(this.prefs, "prefs");
        StatusResponse statusResponse;
        if (this.prefs.contains("register_status")) {
            KClass type = Reflection.getOrCreateKotlinClass(StatusResponse.class);
            statusResponse = Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))
                    ? (StatusResponse) (Object) Boolean.valueOf(this.prefs.getBoolean("register_status", false))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))
                    ? (StatusResponse) (Object) Float.valueOf(this.prefs.getFloat("register_status", 0.0f))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))
                    ? (StatusResponse) (Object) Integer.valueOf(this.prefs.getInt("register_status", 0))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))
                    ? (StatusResponse) (Object) Long.valueOf(this.prefs.getLong("register_status", 0L))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))
                    ? (StatusResponse) (Object) this.prefs.getString("register_status", null)
                    : (StatusResponse) new Gson().fromJson(this.prefs.getString("register_status", ""), StatusResponse.class);
        } else {
            statusResponse = null;
        }
        return statusResponse;
    }

    /**
     * computeExpiresAt runs in setToken before serialization, so the returned Token carries
     * whatever that call set on the object when it was saved.
     */
    public final Token getToken() {
        Intrinsics.checkNotNullExpressionValue(this.prefs, "prefs");
        Token token;
        if (this.prefs.contains("token")) {
            KClass type = Reflection.getOrCreateKotlinClass(Token.class);
            token = Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))
                    ? (Token) (Object) Boolean.valueOf(this.prefs.getBoolean("token", false))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))
                    ? (Token) (Object) Float.valueOf(this.prefs.getFloat("token", 0.0f))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))
                    ? (Token) (Object) Integer.valueOf(this.prefs.getInt("token", 0))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))
                    ? (Token) (Object) Long.valueOf(this.prefs.getLong("token", 0L))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))
                    ? (Token) (Object) this.prefs.getString("token", null)
                    : (Token) new Gson().fromJson(this.prefs.getString("token", ""), Token.class);
        } else {
            token = null;
        }
        return token;
    }

    /** The signed-in user's type (its user_type), null for a guest. */
    public final String getUserType() {
        // Decodes the whole stored user just to read one field, so each call costs a full JSON
        // parse.
        User user = getUser();
        return user != null ? user.getUserType() : null;
    }

    /**
     * Null when the key is absent, including after clearAuth has removed it.
     */
    public final User getUser() {
        Intrinsics.checkNotNullExpressionValue(this.prefs, "prefs");
        User user;
        if (this.prefs.contains("user")) {
            KClass type = Reflection.getOrCreateKotlinClass(User.class);
            user = Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))
                    ? (User) (Object) Boolean.valueOf(this.prefs.getBoolean("user", false))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))
                    ? (User) (Object) Float.valueOf(this.prefs.getFloat("user", 0.0f))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))
                    ? (User) (Object) Integer.valueOf(this.prefs.getInt("user", 0))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))
                    ? (User) (Object) Long.valueOf(this.prefs.getLong("user", 0L))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))
                    ? (User) (Object) this.prefs.getString("user", null)
                    : (User) new Gson().fromJson(this.prefs.getString("user", ""), User.class);
        } else {
            user = null;
        }
        return user;
    }

    /**
     * setDeviceInfo reads this to stamp device ids. When it returns null, the device id written
     * there becomes "null_device_id".
     */
    public final String getUuid() {
        Intrinsics.checkNotNullExpressionValue(this.prefs, "prefs");
        String string;
        if (this.prefs.contains("uuid")) {
            KClass type = Reflection.getOrCreateKotlinClass(String.class);
            string = Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))
                    ? (String) (Object) Boolean.valueOf(this.prefs.getBoolean("uuid", false))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))
                    ? (String) (Object) Float.valueOf(this.prefs.getFloat("uuid", 0.0f))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))
                    ? (String) (Object) Integer.valueOf(this.prefs.getInt("uuid", 0))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))
                    ? (String) (Object) Long.valueOf(this.prefs.getLong("uuid", 0L))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))
                    ? this.prefs.getString("uuid", null)
                    : (String) new Gson().fromJson(this.prefs.getString("uuid", ""), String.class);
        } else {
            string = null;
        }
        return string;
    }

    /**
     * Follows the same contains-then-decode path as getDeviceInfo under the key video_text. Null
     * when nothing was stored or after setVideoText(null).
     */
    public final VideoTextResponse getVideoText() {
        Intrinsics.checkNotNullExpressionValue(this.prefs, "prefs");
        VideoTextResponse videoTextResponse;
        if (this.prefs.contains("video_text")) {
            KClass type = Reflection.getOrCreateKotlinClass(VideoTextResponse.class);
            videoTextResponse = Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))
                    ? (VideoTextResponse) (Object) Boolean.valueOf(this.prefs.getBoolean("video_text", false))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))
                    ? (VideoTextResponse) (Object) Float.valueOf(this.prefs.getFloat("video_text", 0.0f))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))
                    ? (VideoTextResponse) (Object) Integer.valueOf(this.prefs.getInt("video_text", 0))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))
                    ? (VideoTextResponse) (Object) Long.valueOf(this.prefs.getLong("video_text", 0L))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))
                    ? (VideoTextResponse) (Object) this.prefs.getString("video_text", null)
                    : (VideoTextResponse) new Gson().fromJson(this.prefs.getString("video_text", ""), VideoTextResponse.class);
        } else {
            videoTextResponse = null;
        }
        return videoTextResponse;
    }

    /**
     * An absent key gives 0, so a count that was never written looks the same to callers as one
     * stored as 0.
     */
    public final int getWalkthroughShowCount() {
        Intrinsics.checkNotNullExpressionValue(this.prefs, "prefs");
        Integer valueOf;
        if (this.prefs.contains("WALKTHROUGH_APPLICATION_SHOW_COUNT")) {
            // Kotlin's KClass equality treats the boxed Integer class and primitive int as the
            // same class, so this takes the Int branch and reads with getInt, matching the putInt
            // in setWalkthroughShowCount.
            KClass type = Reflection.getOrCreateKotlinClass(Integer.class);
            valueOf = Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))
                    ? (Integer) (Object) Boolean.valueOf(this.prefs.getBoolean("WALKTHROUGH_APPLICATION_SHOW_COUNT", false))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))
                    ? (Integer) (Object) Float.valueOf(this.prefs.getFloat("WALKTHROUGH_APPLICATION_SHOW_COUNT", 0.0f))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))
                    ? Integer.valueOf(this.prefs.getInt("WALKTHROUGH_APPLICATION_SHOW_COUNT", 0))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))
                    ? (Integer) (Object) Long.valueOf(this.prefs.getLong("WALKTHROUGH_APPLICATION_SHOW_COUNT", 0L))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))
                    ? (Integer) (Object) this.prefs.getString("WALKTHROUGH_APPLICATION_SHOW_COUNT", null)
                    : (Integer) new Gson().fromJson(this.prefs.getString("WALKTHROUGH_APPLICATION_SHOW_COUNT", ""), Integer.class);
        } else {
            valueOf = null;
        }
        // For example, after setWalkthroughShowCount(3) this returns 3, and on a fresh install it
        // returns 0.
        return valueOf != null ? valueOf : 0;
    }

    /**
     * Returns false both when the key is absent and when false is stored.
     */
    public final boolean isWifi() {
        Intrinsics.checkNotNullExpressionValue(this.prefs, "prefs");
        Boolean bool;
        if (this.prefs.contains("wifi")) {
            // As with Integer, boxed Boolean matches the primitive Boolean branch, so the value is
            // read natively with getBoolean.
            KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
            bool = Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))
                    ? Boolean.valueOf(this.prefs.getBoolean("wifi", false))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))
                    ? (Boolean) (Object) Float.valueOf(this.prefs.getFloat("wifi", 0.0f))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))
                    ? (Boolean) (Object) Integer.valueOf(this.prefs.getInt("wifi", 0))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))
                    ? (Boolean) (Object) Long.valueOf(this.prefs.getLong("wifi", 0L))
                    : Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))
                    ? (Boolean) (Object) this.prefs.getString("wifi", null)
                    : (Boolean) new Gson().fromJson(this.prefs.getString("wifi", ""), Boolean.class);
        } else {
            bool = null;
        }
        return bool != null ? bool.booleanValue() : false;
    }

    /**
     * Removes the session keys token, fcm_token and user in one edit. uuid, language, device_info
     * and the other keys stay.
     */
    public final void clearAuth() {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.remove("token");
        editor.remove("fcm_token");
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // getToken and getUser already return null right after this call.
        editor.remove("user").apply();
    }

    /**
     * Changes the passed object: for a non-null value, its device id is replaced by the stored
     * uuid before serialization, so any id the caller set is not kept.
     */
    public final void setDeviceInfo(DeviceInfo deviceInfo) {
        if (deviceInfo != null) {
            // Example: with uuid stored as U, the saved JSON carries deviceId U; with no uuid
            // stored it carries "null_device_id".
            String uuid = getUuid();
            deviceInfo.setDeviceId(uuid == null ? "null_device_id" : uuid);
        }
        SharedPreferences sharedPreferences = this.prefs;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "prefs");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // On null the key is removed and committed, and the uuid stamping above is skipped.
        if (deviceInfo == null) {
            editor.remove("device_info");
            editor.commit();
            return;
        }
        KClass type = Reflection.getOrCreateKotlinClass(DeviceInfo.class);
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            editor.putBoolean("device_info", (Boolean) (Object) deviceInfo);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            editor.putFloat("device_info", (Float) (Object) deviceInfo);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            editor.putInt("device_info", (Integer) (Object) deviceInfo);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            editor.putLong("device_info", (Long) (Object) deviceInfo);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            editor.putString("device_info", (String) (Object) deviceInfo);
        } else {
            // DeviceInfo reaches this Gson branch and is written as JSON, which getDeviceInfo
            // parses back.
            editor.putString("device_info", new Gson().toJson(deviceInfo));
        }
        // commit writes synchronously, so the value is on disk when the method returns; its
        // boolean result is not checked.
        editor.commit();
    }

    /**
     * Stores the token, then copies it into the stored device info as its push token and saves
     * that again through setDeviceInfo, which also restamps the device id from uuid.
     */
    public final void setFcmToken(String token) {
        SharedPreferences sharedPreferences = this.prefs;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "prefs");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Null removes only fcm_token. The push token already copied into device_info stays as it
        // was.
        if (token == null) {
            editor.remove("fcm_token");
            editor.commit();
        } else {
            KClass type = Reflection.getOrCreateKotlinClass(String.class);
            if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                editor.putBoolean("fcm_token", (Boolean) (Object) token);
            } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                editor.putFloat("fcm_token", (Float) (Object) token);
            } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                editor.putInt("fcm_token", (Integer) (Object) token);
            } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                editor.putLong("fcm_token", (Long) (Object) token);
            } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
                // Stored as a raw string, the form getFcmToken reads back.
                editor.putString("fcm_token", token);
            } else {
                editor.putString("fcm_token", new Gson().toJson(token));
            }
            editor.commit();
        }
        // Runs only after the commit above. If no device info is stored, nothing is created, so
        // the push token reaches device_info only once device info has been saved.
        if (token != null) {
            DeviceInfo deviceInfo = getDeviceInfo();
            if (deviceInfo != null) {
                deviceInfo.setPushToken(token);
                setDeviceInfo(deviceInfo);
            }
        }
    }

    /**
     * Returns the value read at construction or last set, not a fresh read of "app_config".
     */
    public final AppConfigResponse getAppConfig() {
        return appConfig;
    }

    /** Keeps the app configuration the backend sent, for this instance and the next start. */
    public final void setAppConfig(AppConfigResponse config) {
        // The field is set before the write, so getAppConfig returns the new value immediately
        // even though apply persists it asynchronously.
        this.appConfig = config;
        // Written as JSON directly rather than through the dispatch chain, which is the form the
        // constructor's Gson branch expects. A null config is stored as the text null, not
        // removed.
        prefs.edit().putString("app_config", new Gson().toJson(config)).apply();
    }

    /**
     * Removes the filter key on null; otherwise it saves the request and commits synchronously.
     */
    public final void setFilter(FilterRequest item) {
        SharedPreferences sharedPreferences = this.prefs;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "prefs");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (item == null) {
            editor.remove("filter");
            editor.commit();
            return;
        }
        KClass type = Reflection.getOrCreateKotlinClass(FilterRequest.class);
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            editor.putBoolean("filter", (Boolean) (Object) item);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            editor.putFloat("filter", (Float) (Object) item);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            editor.putInt("filter", (Integer) (Object) item);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            editor.putLong("filter", (Long) (Object) item);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            editor.putString("filter", (String) (Object) item);
        } else {
            // FilterRequest reaches this branch and is saved as its Gson JSON.
            editor.putString("filter", new Gson().toJson(item));
        }
        editor.commit();
    }

    /**
     * Saves the language as a raw string through the String branch. Null clears it, so getLanguage
     * then returns null.
     */
    public final void setLanguage(String language) {
        SharedPreferences sharedPreferences = this.prefs;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "prefs");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (language == null) {
            editor.remove("language");
            editor.commit();
        } else {
            KClass type = Reflection.getOrCreateKotlinClass(String.class);
            if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                editor.putBoolean("language", (Boolean) (Object) language);
            } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                editor.putFloat("language", (Float) (Object) language);
            } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                editor.putInt("language", (Integer) (Object) language);
            } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                editor.putLong("language", (Long) (Object) language);
            } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
                editor.putString("language", language);
            } else {
                editor.putString("language", new Gson().toJson(language));
            }
            editor.commit();
        }
    }

    /**
     * Null removes register_status. Otherwise the status is saved as JSON and committed before the
     * method returns.
     */
    public final void setRegisterStatus(StatusResponse statusResponse) {
        SharedPreferences sharedPreferences = this.prefs;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "prefs");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (statusResponse == null) {
            editor.remove("register_status");
            editor.commit();
        } else {
            KClass type = Reflection.getOrCreateKotlinClass(StatusResponse.class);
            if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                editor.putBoolean("register_status", (Boolean) (Object) statusResponse);
            } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                editor.putFloat("register_status", (Float) (Object) statusResponse);
            } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                editor.putInt("register_status", (Integer) (Object) statusResponse);
            } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                editor.putLong("register_status", (Long) (Object) statusResponse);
            } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
                editor.putString("register_status", (String) (Object) statusResponse);
            } else {
                editor.putString("register_status", new Gson().toJson(statusResponse));
            }
            editor.commit();
        }
    }

    /**
     * Calls computeExpiresAt on the passed Token before serializing it, so the token is changed in
     * place and whatever that call sets is saved with it.
     */
    public final void setToken(Token token) {
        if (token != null) {
            token.computeExpiresAt();
        }
        SharedPreferences sharedPreferences = this.prefs;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "prefs");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Null removes only token and leaves user and fcm_token; clearAuth removes all three.
        if (token == null) {
            editor.remove("token");
            editor.commit();
            return;
        }
        KClass type = Reflection.getOrCreateKotlinClass(Token.class);
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            editor.putBoolean("token", (Boolean) (Object) token);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            editor.putFloat("token", (Float) (Object) token);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            editor.putInt("token", (Integer) (Object) token);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            editor.putLong("token", (Long) (Object) token);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            editor.putString("token", (String) (Object) token);
        } else {
            editor.putString("token", new Gson().toJson(token));
        }
        editor.commit();
    }

    /**
     * Null removes video_text. Otherwise the response is saved as JSON that getVideoText decodes,
     * and the write is committed synchronously.
     */
    public final void setVideoText(VideoTextResponse videoTextResponse) {
        SharedPreferences sharedPreferences = this.prefs;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "prefs");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (videoTextResponse == null) {
            editor.remove("video_text");
            editor.commit();
        } else {
            KClass type = Reflection.getOrCreateKotlinClass(VideoTextResponse.class);
            if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                editor.putBoolean("video_text", (Boolean) (Object) videoTextResponse);
            } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                editor.putFloat("video_text", (Float) (Object) videoTextResponse);
            } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                editor.putInt("video_text", (Integer) (Object) videoTextResponse);
            } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                editor.putLong("video_text", (Long) (Object) videoTextResponse);
            } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
                editor.putString("video_text", (String) (Object) videoTextResponse);
            } else {
                editor.putString("video_text", new Gson().toJson(videoTextResponse));
            }
            editor.commit();
        }
    }

    /**
     * Overwrites the count rather than adding to it. To increment, a caller reads
     * getWalkthroughShowCount and passes the sum, for example reading 2 and passing 3.
     */
    public final void setWalkthroughShowCount(int value) {
        SharedPreferences sharedPreferences = this.prefs;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "prefs");
        Integer valueOf = Integer.valueOf(value);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        KClass type = Reflection.getOrCreateKotlinClass(Integer.class);
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            editor.putBoolean("WALKTHROUGH_APPLICATION_SHOW_COUNT", (Boolean) (Object) valueOf);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            editor.putFloat("WALKTHROUGH_APPLICATION_SHOW_COUNT", (Float) (Object) valueOf);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            // This is the branch taken for Integer, by the KClass match used in
            // getWalkthroughShowCount, so the count is stored as a native int.
            editor.putInt("WALKTHROUGH_APPLICATION_SHOW_COUNT", valueOf.intValue());
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            editor.putLong("WALKTHROUGH_APPLICATION_SHOW_COUNT", (Long) (Object) valueOf);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            editor.putString("WALKTHROUGH_APPLICATION_SHOW_COUNT", (String) (Object) valueOf);
        } else {
            editor.putString("WALKTHROUGH_APPLICATION_SHOW_COUNT", new Gson().toJson(valueOf));
        }
        editor.commit();
    }

    /**
     * Takes no argument and always stores true under wifi.
     */
    public final void setWifi() {
        SharedPreferences sharedPreferences = this.prefs;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "prefs");
        Boolean valueOf = true;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            // Taken because Boolean matches the primitive Boolean class, so a native boolean is
            // written that isWifi reads with getBoolean.
            editor.putBoolean("wifi", valueOf);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            editor.putFloat("wifi", (Float) (Object) valueOf);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            editor.putInt("wifi", (Integer) (Object) valueOf);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            editor.putLong("wifi", (Long) (Object) valueOf);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            editor.putString("wifi", (String) (Object) valueOf);
        } else {
            editor.putString("wifi", new Gson().toJson(valueOf));
        }
        editor.commit();
    }

    /**
     * Writes true under any key the caller names, asynchronously. A name that this class stores as
     * a string, such as token, would make that key's getter fail when it reads the value with
     * getString.
     */
    public final void setFlagTrue(String flagName) {
        this.prefs.edit().putBoolean(flagName, true).apply();
    }

    /**
     * Stores false rather than removing the key, so contains still reports the flag as present.
     */
    public final void setFlagFalse(String flagName) {
        this.prefs.edit().putBoolean(flagName, false).apply();
    }

}
