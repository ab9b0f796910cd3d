/*
 * Static pass-through helpers, each forwarding to one Android framework call: a color state list
 * by resource id, the UserManager system service, StrictMode resource-mismatch detection, and
 * StaticLayout alignment. No state is kept between calls.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.StrictMode;
import android.os.UserManager;
import android.text.Layout;
import android.text.StaticLayout;

public final class AndroidApiHelper {
    public static ColorStateList getColorStateList(int i, Context context) {
        return context.getColorStateList(i);
    }

    public static Object getUserManager(Context context) {
        return context.getSystemService(UserManager.class);
    }

    public static void enableResourceMismatchDetection(StrictMode.ThreadPolicy.Builder receiver) {
        receiver.detectResourceMismatches();
    }

    public static void setAlignment(StaticLayout.Builder receiver, Layout.Alignment alignment) {
        receiver.setAlignment(alignment);
    }
}
