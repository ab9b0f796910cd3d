/*
 * Opens a named SharedPreferences file from the application context and exposes it through one
 * final field for the rest of the program to read and write.
 */
package unnamed;

import android.content.SharedPreferences;

public final class AccessTokenPreferences {

    public final SharedPreferences prefs;

    public AccessTokenPreferences() {
        // Mode 0 is Context.MODE_PRIVATE, so the file is private to this app.
        final SharedPreferences sharedPreferences =
                BackgroundExecutor.getApplicationContext()
                        .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "FacebookSdk.getApplicationContext()\n            .getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)");
        prefs = sharedPreferences;
    }
}
