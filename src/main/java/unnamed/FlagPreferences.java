/*
 * Stores a single on/off flag in a private preferences file. Setting the flag writes boolean true
 * under one key, and clearing it removes that key. Both paths commit with apply, which updates
 * memory at once and writes to disk in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class FlagPreferences {

    public final SharedPreferences preferences;

    public final void setFlag(boolean flag) {
        SharedPreferences sharedPreferences = this.preferences;
        // Only true is ever written; clearing removes the key rather than storing false, so a
        // reader sees the key as absent.
        if (flag) {
            Object value = Boolean.TRUE;
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "pref.edit()");

            if (value instanceof String) {
                editor.putString("a1", (String) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean("a1", true);
            } else if (value instanceof Integer) {
                editor.putInt("a1", ((Number) value).intValue());
            } else if (value instanceof Long) {
                editor.putLong("a1", ((Number) value).longValue());
            } else if (value instanceof Float) {
                editor.putFloat("a1", ((Number) value).floatValue());
            }

            editor.apply();
        } else {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "pref.edit()");
            editor.remove("a1");
            editor.apply();
        }
    }

    public FlagPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("nmfcm", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…m\", Context.MODE_PRIVATE)");
        preferences = sharedPreferences;
    }
}
