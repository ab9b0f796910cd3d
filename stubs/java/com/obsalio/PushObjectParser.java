/* Stand-in for the Obsalio SDK (not served on Maven Central): reads a push's data Bundle (its "_nm" JSON). */
package com.obsalio;

import android.os.Bundle;

import com.google.gson.JsonParseException;

public final class PushObjectParser {
    public static final String KEY_PUSH_DATA = "_nm";

    private PushObjectParser() {
    }

    /** The push, or null when the bundle holds no readable Obsalio data. */
    public static ObsalioPushObject parse(Bundle bundle) {
        String json = bundle == null ? null : bundle.getString(KEY_PUSH_DATA);
        if (json == null) return null;
        try {
            return GsonUtil.gson().fromJson(json, ObsalioPushObject.class);
        } catch (JsonParseException e) {
            NMSDKModule.getLogger().e("Push data cannot be read", e);
            return null;
        }
    }
}
