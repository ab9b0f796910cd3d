/* Stand-in for the Obsalio SDK (not served on Maven Central): its key/value store (shared preferences "obsalio"). */
package com.obsalio;

import android.content.Context;
import android.content.SharedPreferences;

public final class NMStorage {
    private final SharedPreferences prefs;

    NMStorage(Context context) {
        prefs = context.getSharedPreferences("obsalio", Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String get(String key) {
        return prefs.getString(key, null);
    }
}
