/* Stand-in for the Insider SDK (not served on Maven Central; the tree holds only some of its files): its helpers. */
package com.pelteno.insider;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.pelteno.insider.config.RequestType;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.UUID;

public final class InsiderHelper {
    private InsiderHelper() {
    }

    /**
     * Keeps the request (Insider.Instance.requests()); its servers are not reached from here, so
     * there is no answer (null).
     */
    public static String sendRequest(String url, JSONObject body, Context context, boolean sync, RequestType type) {
        Insider.Instance.requests().add(new Insider.Request(url, body == null ? null : body.toString(), type));
        return null;
    }

    /** A string resource of the app by name, "" when it has none. */
    public static String getString(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }

    /**
     * names: the custom endpoint's name, the custom path's name, the default URL's name. With a
     * custom endpoint set, it and the custom path; otherwise the default URL.
     */
    public static String getEndpoint(Context context, String... names) {
        String custom = getString(context, names[0]);
        return custom.isEmpty() ? getString(context, names[2]) : custom + getString(context, names[1]);
    }

    public static String getEndpointUrl(Context context, String... names) {
        return getEndpoint(context, names);
    }

    public static JSONObject mapToJson(Map<String, ?> map) throws JSONException {
        JSONObject json = new JSONObject();
        if (map == null) return json;
        for (Map.Entry<String, ?> e : map.entrySet()) {
            Object v = e.getValue();
            json.put(e.getKey(), v instanceof Map ? mapToJson(castMap(v)) : JSONObject.wrap(v));
        }
        return json;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, ?> castMap(Object map) {
        return (Map<String, ?>) map;
    }

    /** The device id: ANDROID_ID, or an id made once and kept. */
    public static String getUdid(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id != null && !id.isEmpty()) return id;
        android.content.SharedPreferences prefs = context.getSharedPreferences("insider", Context.MODE_PRIVATE);
        id = prefs.getString("udid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("udid", id).apply();
        }
        return id;
    }

    /** The app sets no consent switch here (no caller turns it off), so it is allowed. */
    public static boolean isAdvertisingIdAllowed(Context context) {
        return true;
    }

    public static void cancelNotification(Context context, int notificationId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) manager.cancel(notificationId);
    }

    public static void switchComponent(PackageManager packageManager, ComponentName enable, ComponentName disable) {
        packageManager.setComponentEnabledSetting(enable, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(disable, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }

    /** The class name of the app's launcher component now enabled, or null. */
    public static String getIconAliasName(PackageManager packageManager) {
        Intent launch = ApiUrls.packageName == null ? null : packageManager.getLaunchIntentForPackage(ApiUrls.packageName);
        return launch == null || launch.getComponent() == null ? null : launch.getComponent().getClassName();
    }

    public static int getIconResId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /** A broadcast with the given action and the notification's id, sent when it is dismissed. */
    public static PendingIntent createDeletePendingIntent(Context context, String action, int notificationId) {
        Intent intent = new Intent(action).setPackage(context.getPackageName()).putExtra("notification_id", notificationId);
        return PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** The GIF stored for a notification (files/insider_gif_<id>). */
    public static InputStream openGifStream(Context context, int notificationId) throws IOException {
        return new FileInputStream(new File(context.getFilesDir(), "insider_gif_" + notificationId));
    }

    public static void closeStream(Closeable stream) {
        if (stream == null) return;
        try {
            stream.close();
        } catch (IOException ignored) {
            // nothing left to do with a stream that will not close
        }
    }
}
