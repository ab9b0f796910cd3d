/*
 * Holds fixed lists of Android permission names grouped by feature, and checks whether a context
 * has been granted every permission in a given list. The camera list is chosen once, when the
 * class loads, from the API level of the running device. All lists are built with Kotlin's listOf
 * and are read-only.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PermissionGroups {
    public static final List<String> locationPermissions = CollectionsKt.listOf(new String[]{"android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"});
    /**
     * The same two location permissions as above, plus permission to post notifications.
     */
    public static final List<String> locationNotificationPermissions = CollectionsKt.listOf(new String[]{"android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.POST_NOTIFICATIONS"});
    // WRITE_EXTERNAL_STORAGE is only requested below API 30.
    public static final List<String> cameraPermissions = Build.VERSION.SDK_INT < 30
            ? CollectionsKt.listOf(new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO",
            "android.permission.WRITE_EXTERNAL_STORAGE"})
            : CollectionsKt.listOf(new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"});
    public static final List<String> callPhonePermissions = CollectionsKt.listOf("android.permission.CALL_PHONE");
    public static final List<String> readContactsPermissions = CollectionsKt.listOf("android.permission.READ_CONTACTS");
    public static final List<String> wifiPermissions = CollectionsKt.listOf(new String[]{"android.permission.ACCESS_WIFI_STATE",
            "android.permission.CHANGE_WIFI_STATE"});

    /**
     * Stops at the first permission that is not granted and returns false. It returns true only
     * when all are granted, and an empty list yields true. Elements must be Strings, or the cast
     * throws ClassCastException.
     */
    public static boolean hasAllPermissions(Context context, List permissions) {
        for (Object permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, (String) permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
