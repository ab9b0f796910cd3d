/* Stand-in for the Obsalio SDK (not served on Maven Central): the SDK's Gson (only @Expose fields). */
package com.obsalio;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class GsonUtil {
    private static final Gson GSON = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    private GsonUtil() {
    }

    public static Gson gson() {
        return GSON;
    }
}
