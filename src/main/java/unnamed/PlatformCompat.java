/*
 * Static wrappers that each make one platform call. The text builder always lays out the text from
 * index 0 up to end. The app-ops service is returned as an Object. The other two set an icon's
 * tint mode and a print builder's duplex mode.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.print.PrintAttributes;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class PlatformCompat {
    public static StaticLayout.Builder obtainStaticLayoutBuilder(CharSequence text, int end, TextPaint paint, int width) {
        return StaticLayout.Builder.obtain(text, 0, end, paint, width);
    }

    public static Object getAppOpsManager(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static void setIconTintMode(Icon icon, PorterDuff.Mode mode) {
        icon.setTintMode(mode);
    }

    public static void setDuplexMode(PrintAttributes.Builder builder, int duplexMode) {
        builder.setDuplexMode(duplexMode);
    }
}
