/*
 * Holds the app's private SharedPreferences file named Hawk2; mode 0 is MODE_PRIVATE.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class Hawk2Preferences {
    public final SharedPreferences preferences;

    public Hawk2Preferences(Context context) {
        preferences = context.getSharedPreferences("Hawk2", 0);
    }
}
