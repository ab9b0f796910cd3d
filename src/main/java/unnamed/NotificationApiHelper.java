/*
 * Static wrappers over framework calls: building icons from a resource or from bytes, obtaining a
 * StaticLayout builder, setting hyphenation frequency and a big-picture large icon, and requesting
 * permissions.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.graphics.drawable.Icon;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class NotificationApiHelper {
    public NotificationApiHelper() {
    }

    public static Icon createIconWithResource(int resourceId, String packageName) {
        return Icon.createWithResource(packageName, resourceId);
    }

    public static Icon createIconWithData(byte[] data, int length) {
        // Always reads from offset 0, so length counts bytes from the start of data.
        return Icon.createWithData(data, 0, length);
    }

    public static StaticLayout.Builder obtainStaticLayoutBuilder(CharSequence source, int width, TextPaint paint) {
        return StaticLayout.Builder.obtain(source, 0, width, paint, Integer.MAX_VALUE);
    }

    public static void setHyphenationFrequency(StaticLayout.Builder builder, int hyphenationFrequency) {
        builder.setHyphenationFrequency(hyphenationFrequency);
    }

    public static void setBigLargeIcon(Notification.BigPictureStyle style, Icon icon) {
        style.bigLargeIcon(icon);
    }

    public static void requestActivityPermissions(Activity activity, String[] permissions) {
        // Uses request code 16, so the result reaches the activity's onRequestPermissionsResult
        // with that code.
        activity.requestPermissions(permissions, 16);
    }
}
